/*
 * Draws a small price line that does not respond to touch, colored by the sign of a gain value.
 * setDataToChart stores the data and the gain, sets both y-axis ranges, builds one entry per list
 * item and passes the data set to invalidateD1Color, which picks colors and fill from the gain and
 * attaches the data set to the chart. applySkin refreshes the axis colors and, once data exists,
 * recolors the first data set through the same method. initChart only switches the right axis zero
 * line on or off.
 */
package views.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.utils.CommonUtil;
import com.link_wh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import manager.TimeLineChartData;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

/**
 * <h1>描述：迷你曲线图表</h1>
 */
public class MiniDayLineView extends BaseView implements SkinCompatSupportable {
    /**
     * Its sign picks the color set in invalidateD1Color; changing it alone does not recolor
     * anything until data or a skin is applied again.
     */
    private double mGain = 0;
    private final TimeLineChart lineChart;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    private TimeXAxis xAxisLine;
    private final Context mContext;
    private TimeLineChartData mData;

    public MiniDayLineView(Context context) {
        this(context, null);
    }

    public MiniDayLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_chart_dapan, this);
        lineChart = findViewById(R.id.line_chart);
        initView();
    }

    private void initView() {
        // With touch off, the highlight settings on the data set have no visible effect from taps.
        lineChart.setTouchEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setBorderWidth(1f, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        //设置不显示图例
        lineChart.getLegend().setEnabled(false);

        lineChart.setDescription(null);

        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        //----x轴参数------
        xAxisLine.setDrawLabels(false);
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setTextSize(10f);
        xAxisLine.setYOffset(4f);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setGridLineWidth(1f, "px");

        axisLeftLine = lineChart.getAxisLeft();
        axisLeftLine.setDrawLabels(false);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Labels are off on this axis; it only scales the price line between the minimum and
        // maximum set in setDataToChart.
        axisLeftLine.setValueFormatter((value, axis) -> new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));

        // The right axis carries no data set; the range that setDataToChart gives it places the
        // optional zero line.
        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setDrawLabels(false);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(false);

        axisRightLine.setGridLineWidth(1f, "px");
        // A 1dp value is passed for the first two arguments of enableGridDashedLine().
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 1), CommonUtil.dip2px(mContext, 1), 0);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(false);
        axisRightLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setZeroLineWidth(1, "px");
        axisRightLine.setValueFormatter((value, axis) -> new DecimalFormat("#0.00%", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));
        // Runs after every axis field is assigned, because refreshColor writes to each of them.
        refreshColor();
    }

    private void invalidateD1Color(LineDataSet lineDataSet) {
        // Positive gain uses the up colors and negative gain the down colors; zero and NaN fall
        // through to the equal colors, since both comparisons are false for NaN.
        if (mGain > 0) {
            lineDataSet.setCircleColor(SkinCompatResources.getColor(mContext, R.color.up_color));
            lineDataSet.setColor(SkinCompatResources.getColor(mContext, R.color.up_color));
            lineDataSet.setFillDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.gradient_up));
        } else if (mGain < 0) {
            lineDataSet.setCircleColor(SkinCompatResources.getColor(mContext, R.color.down_color));
            lineDataSet.setColor(SkinCompatResources.getColor(mContext, R.color.down_color));
            lineDataSet.setFillDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.gradient_down));
        } else {
            lineDataSet.setCircleColor(SkinCompatResources.getColor(mContext, R.color.equal_color));
            lineDataSet.setColor(SkinCompatResources.getColor(mContext, R.color.equal_color));
            lineDataSet.setFillDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.gradient_equal));
        }
        lineDataSet.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        // Wraps the data set in new chart data on each call, so this both recolors the data set
        // and attaches it to the chart.
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    private void refreshColor() {
        lineChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));

        xAxisLine.setAxisLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        xAxisLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));

        axisLeftLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));

        axisRightLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        axisRightLine.setZeroLineColor(SkinCompatResources.getColor(mContext, R.color.equal_color));

    }

    @Override
    public void applySkin() {
        LineData lineData = lineChart.getData();
        refreshColor();
        // No data set to recolor until data has been set once.
        if (lineData == null || lineData.getDataSets() == null || lineData.getDataSets().size() <= 0) {
            return;
        }
        // The cast holds because this class only puts LineDataSet instances into the chart.
        invalidateD1Color((LineDataSet) lineData.getDataSetByIndex(0));
    }

    public double getGain() {
        return mGain;
    }

    /**
     * 初始化图表的方法
     */
    public void initChart(boolean landscape, boolean showRightAxis) {
        // Stored in the base view field; here only the zero line setting changes, while colors and
        // ranges stay as they are.
        this.landscape = landscape;
        // The zero line sits at 0 within the right axis range, so showing it marks where the rate
        // crosses zero.
        axisRightLine.setDrawZeroLine(showRightAxis);
    }


    public void setDataToChart(TimeLineChartData data, double gain) {
        // Null keeps the previous data, gain and chart contents.
        if (data == null) {
            return;
        }
        mData = data;
        mGain = gain;
        // An empty list changes the no-data text and clears the chart so that text is shown.
        if (data.getList().size() == 0) {
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
            lineChart.clear();
            return;
        }
        //使y轴不是从0开始
        axisLeftLine.setAxisMinimum(data.getMinValue());
        axisLeftLine.setAxisMaximum(data.getMaxValue());
        // The rate bounds are used only if max, min and base rate are all numbers; otherwise the
        // right axis falls back to -0.01 to 0.01, which puts zero in the middle.
        if (!Float.isNaN(data.getMaxRate()) && !Float.isNaN(data.getMinRate()) && !Float.isNaN(data.getBaseRate())) {
            axisRightLine.setAxisMinimum(data.getMinRate());
            axisRightLine.setAxisMaximum(data.getMaxRate());
        } else {
            axisRightLine.setAxisMinimum(-0.01f);
            axisRightLine.setAxisMaximum(0.01f);
        }

        List<Entry> yVals1 = new ArrayList<>();
        // i and j move together; a null item becomes a NaN entry at its own index, so later items
        // keep their x positions.
        for (int i = 0, j = 0; i < data.getList().size(); i++, j++) {
            if (data.getList().get(j) == null) {
                yVals1.add(new Entry(i, i, Float.NaN));
            } else {
                yVals1.add(new Entry(i, i, (float) data.getList().get(i).getPrice()));
            }
        }
        LineDataSet mLineDataSet = new LineDataSet(yVals1, "分时线");
        // A single point cannot form a line, so it is drawn as a small circle without fill; two or
        // more points draw a thin filled line.
        if (yVals1.size() > 1) {
            mLineDataSet.setLineWidth(0.5f);
            mLineDataSet.setDrawCircles(false);
            mLineDataSet.setDrawFilled(true);
        } else {
            mLineDataSet.setCircleRadius(1.1F);
            mLineDataSet.setDrawCircles(true);
            mLineDataSet.setDrawFilled(false);
        }
        mLineDataSet.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        mLineDataSet.setDrawCircleHole(false);
        mLineDataSet.setDrawCircleDashMarker(false);
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mLineDataSet.setPrecision(precision);
        mLineDataSet.setHighlightEnabled(true);
        mLineDataSet.setTimeDayType(1);
        // Applies the gain colors and attaches the data, so the range and scroll calls below act
        // on data that is already on the chart.
        invalidateD1Color(mLineDataSet);
        // 1dp inset on every side.
        lineChart.setViewPortOffsets(NumberUtils.dpToPx(1), NumberUtils.dpToPx(1), NumberUtils.dpToPx(1), NumberUtils.dpToPx(1));
        int c = data.getPointCount(1);
        // Equal minimum and maximum visible range keep the x span fixed at this count, whatever
        // the list length.
        lineChart.setVisibleXRange(c, c);
        // Scrolls so the last entry is in view.
        lineChart.moveViewToX(data.getList().size() - 1);

    }

    /**
     * Only stores the value; colors change on the next setDataToChart or applySkin.
     */
    public void setGain(double gain) {
        this.mGain = gain;
    }

}
