/*
 * Draws a five-day line of numeric values on a LineChart inflated from a layout, with the legend,
 * description, markers and axis lines hidden. initChart configures the chart and stores its axes
 * in fields. setDataToChart then turns a TimeLineChartData into a single data set, sizes the
 * viewport offsets by orientation and scrolls to the latest point. initColor runs at the end of
 * initChart and again from applySkin on a skin change, reading colors from the current skin into
 * the axes and into the shared Colors list. The axis fields are assigned only in initChart, so
 * initChart must run before applySkin.
 */
package views.chart;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.stockChart.MinMaxLineChartRenderer;
import com.github.mikephil.charting.utils.CommonUtil;
import com.github.mikephil.charting.utils.FontCache;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Utils;
import com.link_wh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import manager.TimeLineChartData;

import skin.support.widget.SkinCompatSupportable;
import skin.support.content.res.SkinCompatResources;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class OrderFiveDayView extends BaseView implements SkinCompatSupportable {

    private final Context mContext;
    private final LineChart lineChart;
    /**
     * Line colors (white, then the kline color), cleared and refilled in place by initColor;
     * setDataToChart passes this same list to the data set.
     */
    private final List<Integer> Colors;
    private final Typeface defaultTypeFace;

    /**
     * Null until initChart assigns them from the chart; initColor dereferences all three.
     */
    private YAxis axisLeftLine, axisRightLine;
    private XAxis xAxisLine;

    public OrderFiveDayView(Context context) {
        this(context, null);
    }

    public OrderFiveDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_chart_order_profit, this, true);
        lineChart = findViewById(R.id.line_chart);
        Colors = new ArrayList<>();
        defaultTypeFace = FontCache.getTypeface(mContext, "fonts/D-DIN.otf");
    }

    /**
     * Resolves each color through SkinCompatResources so the values follow the active skin,
     * overriding the ContextCompat colors that initChart sets first.
     */
    private void initColor() {
        lineChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));

        axisLeftLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        xAxisLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        Colors.clear();
        Colors.add(SkinCompatResources.getColor(mContext, R.color.color_white));
        Colors.add(SkinCompatResources.getColor(mContext, R.color.color_kline));
    }

    @Override
    public void applySkin() {
        initColor();
        // postInvalidate schedules a redraw so the new colors show without new data.
        lineChart.postInvalidate();
    }

    /**
     * Safe to call again: existing data is cleared first and the axes are re-fetched and
     * reconfigured from scratch.
     */
    public void initChart() {
        if (lineChart.getData() != null) {
            lineChart.clear();
        }

        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setBorderWidth(0.7f);
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.setDrawMarkers(false);//标记线
        lineChart.setRenderer(new MinMaxLineChartRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler(), defaultTypeFace));
        lineChart.getLegend().setEnabled(false);

        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);

        xAxisLine = lineChart.getXAxis();
        xAxisLine.setDrawLabels(false);
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setLabelCount(0);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setTextColor(ContextCompat.getColor(mContext, R.color.label_text));
        xAxisLine.setDrawLabels(false);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setGridColor(ContextCompat.getColor(mContext, R.color.grid_color));
        xAxisLine.setGridLineWidth(0f);

        axisLeftLine = lineChart.getAxisLeft();
        axisLeftLine.setDrawLabels(false);
        // Passing true forces exactly three evenly spaced label positions between the axis minimum
        // and maximum.
        axisLeftLine.setLabelCount(3, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(false);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(false);
        // landscape comes from BaseView and moves the labels outside the plot area, where
        // setDataToChart reserves room for them with viewport offsets.
        axisLeftLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // left axis labels: value with three decimals
        axisLeftLine.setValueFormatter((v, axis) -> {
            // Locale.ENGLISH fixes '.' as the decimal separator; for example 1.5 formats as
            // "1.500".
            DecimalFormat format = new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.ENGLISH));
            return format.format(v);
        });

        axisRightLine = lineChart.getAxisRight();
        axisRightLine.setDrawLabels(false);
        axisRightLine.setLabelCount(3, true);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setGridLineWidth(0.7f);
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4), CommonUtil.dip2px(mContext, 3), 0f);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(false);
        axisRightLine.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);

        // right axis labels: percentage
        axisRightLine.setValueFormatter((v, axis) -> {
            // The % pattern multiplies by 100, so 0.0123 formats as "1.23%".
            DecimalFormat format = new DecimalFormat("#0.00%", new DecimalFormatSymbols(Locale.ENGLISH));
            return format.format(v);
        });
        // Runs after the axes above are assigned, which initColor needs.
        initColor();

    }

    /**
     * Does nothing for null input; for an empty item list it shows the no-data text and clears the
     * chart instead of drawing.
     */
    public void setDataToChart(TimeLineChartData result) {
        if (result == null) {
            return;
        }
        lineChart.clearAnimation();

        if (result.getItems().size() == 0) {
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
            lineChart.clear();
            return;
        } else {
            lineChart.moveViewToX(0f);//跳转到最左侧
        }

        setPrecision(result.getPrecision());

        List<Entry> zb = new ArrayList<>();
        // z advances with i, so both always index the same item; a null item becomes an entry with
        // NaN as its value. For example, items [1.2, null, 1.5] give x 0, 1, 2 with values 1.2,
        // NaN, 1.5.
        for (int i = 0, z = 0; i < result.getItems().size(); i++, z++) {
            if (result.getItems().get(z) == null) {
                zb.add(new Entry(i, i, Float.NaN));
            } else {
                float left = (float) result.getItems().get(i).getValue();
                zb.add(new Entry(i, i, left));
            }
        }
        LineDataSet zbLine = new LineDataSet(zb, "分时线");
        // Computes the data set's min and max from the entries just built, before the set is
        // handed to the chart.
        zbLine.calcMinMax();
        zbLine.setDrawCircleDashMarker(false);
        zbLine.setDrawValues(false);
        zbLine.setDrawCircles(false);
        zbLine.setLineWidth(1f);
        zbLine.setColors(Colors);
        zbLine.setHighlightEnabled(false);
        zbLine.setPrecision(precision);
        zbLine.setTimeDayType(5);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(zbLine);

        LineData zVolumData = new LineData(dataSets);
        lineChart.setData(zVolumData);

        if (landscape) {
            float jdlWidth = Utils.calcTextWidthForVol(mPaint, result.getLabelText());
            // A NaN maximum is replaced by "0", and the result is rounded to precision; the "#"
            // appended below adds one character of width as margin.
            String maxLiu = NumberUtils.keepPrecision(Float.isNaN(result.getMaxValue()) ? "0" : result.getMaxValue() + "", precision);
            float proWidth = Utils.calcTextWidth(mPaint, maxLiu + "#");
            // The left offset must fit the wider of the label text and the maximum value, so
            // neither is clipped outside the chart.
            float width = CommonUtil.dip2px(mContext, Math.max(proWidth, jdlWidth));
            // The right offset is sized to fit the sample "-10.00%", matching the percentage
            // format of the right axis labels.
            float percentage = CommonUtil.dip2px(mContext, Utils.calcTextWidth(mPaint, "-10.00%"));
            // Offsets are left, top, right and bottom; portrait uses a uniform 5 dp margin because
            // the labels sit inside the chart.
            lineChart.setViewPortOffsets(width, CommonUtil.dip2px(mContext, 5), percentage, CommonUtil.dip2px(mContext, 15));
        } else {
            lineChart.setViewPortOffsets(
                    CommonUtil.dip2px(mContext, 5),
                    CommonUtil.dip2px(mContext, 5),
                    CommonUtil.dip2px(mContext, 5),
                    CommonUtil.dip2px(mContext, 5)
            );
        }

        int span = result.getPointCount(5);
        // Setting the same minimum and maximum fixes the window at exactly span points for a
        // five-day range.
        lineChart.setVisibleXRange(span, span);
        // Scrolls to the last entry; with 10 items the view moves to x = 9, showing the newest
        // data.
        lineChart.moveViewToX(result.getItems().size() - 1);
        // Animates along X for 600 ms; the Y duration of 0 means no vertical animation.
        lineChart.animateXY(600, 0);
    }

}
