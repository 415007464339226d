/*
 * Shows a daily profit chart that plots an account's return rate against a market index change as
 * two lines on the left percentage axis, with a dot and a vertical line laid over the touched
 * point. initChart must run before setDataToChart, because it assigns the axis fields that
 * setDataToChart writes to. applySkin repeats both calls with the stored landscape flag and the
 * last data, so skin colors are read again. Touch selection becomes callbacks on
 * OnDayProfitValueSelectedListener, and the overlay views are hidden again when the gesture ends.
 */
package views.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.DayProfitLineChart;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.utils.FontCache;
import com.link_wh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import manager.ProfitChartManager;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * <h1>描述：收益图表</h1>
 */
public class DayProfitView extends BaseView implements SkinCompatSupportable {

    /**
     * Vertical marker line placed at the selected x position; it is hidden when the selection or
     * the gesture ends.
     */
    private final View line;
    /**
     * Dot centered on the selected point through the margin offsets set in onValueSelected.
     */
    private final View circleView;
    private final DayProfitLineChart lineChart;
    /**
     * Made visible only when the data list is empty and the chart holds no data sets yet.
     */
    private final LinearLayout empty;
    /**
     * Both axis fields are assigned in initChart and stay null until it runs.
     */
    private YAxis axisLeftLine;
    private TimeXAxis xAxisLine;
    private final Context mContext;
    private final Typeface defaultTypeFace;
    /**
     * Last data passed to setDataToChart; it is handed back to the listener and redrawn by
     * applySkin.
     */
    private ProfitChartManager mData;
    /**
     * Null means selection callbacks are skipped, but the dot and line overlay still move.
     */
    public OnDayProfitValueSelectedListener mOnDayProfitValueSelectedListener;

    //保存x轴坐标index和String
    private SparseArray<String> xLabels = new SparseArray<>();

    public DayProfitView(Context context) {
        this(context, null);
    }

    public DayProfitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The found child views must sit in a FrameLayout, because onValueSelected casts their
        // layout params to FrameLayout.LayoutParams.
        LayoutInflater.from(context).inflate(R.layout.view_chart_day_profit, this);
        lineChart = findViewById(R.id.line_chart);
        circleView = findViewById(R.id.v);
        line = findViewById(R.id.line);
        empty = findViewById(R.id.empty);
        // initChart checks this for null before applying it to the axes.
        defaultTypeFace = FontCache.getTypeface(context, "fonts/D-DIN.otf");
    }

    @Override
    public void applySkin() {
        // Rebuilds the axes with fresh skin colors, then redraws the stored data; if no data is
        // stored yet, setDataToChart returns at once.
        initChart(landscape);
        setDataToChart(mData);
    }

    public void cleanData() {
        // Clears only when line data exists, so calling this before any data was set does nothing.
        if (lineChart != null && lineChart.getLineData() != null) {
            lineChart.clearValues();
        }
    }


    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * 初始化图表的方法
     */
    public void initChart(boolean landscape) {
        // Stored so that applySkin can repeat the same call.
        this.landscape = landscape;
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);

        lineChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));

        lineChart.setBorderWidth(1f, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));

        /* 设置不显示图例 */
        lineChart.getLegend().setEnabled(false);

        lineChart.setDescription(null);

        // The cast requires the chart's x axis to be a TimeXAxis, which setDataToChart later gives
        // the label map.
        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        if (defaultTypeFace != null) {
            xAxisLine.setTypeface(defaultTypeFace);
        }
        xAxisLine.setDrawAxisLine(true);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setAxisLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        xAxisLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setTextSize(10f);
        xAxisLine.setDrawLabels(true);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        xAxisLine.setGridLineWidth(1f, "px");


        axisLeftLine = lineChart.getAxisLeft();
        if (defaultTypeFace != null) {
            axisLeftLine.setTypeface(defaultTypeFace);
        }
        // Forces exactly five evenly spaced labels between the minimum and maximum that
        // setDataToChart sets.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setGridLineWidth(1f, "px");
        axisLeftLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(true);
        axisLeftLine.setAxisLineWidth(1f, "px");
        axisLeftLine.setAxisLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeftLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        axisLeftLine.setTextSize(10f);
        axisLeftLine.setDrawLabels(true);
        axisLeftLine.setXOffset(2f);
        axisLeftLine.setYOffset(2f);
        // The percent pattern multiplies by 100, so 0.0123 shows as 1.23% and -0.05 as -5.00%;
        // English symbols keep the decimal separator a dot in every locale.
        axisLeftLine.setValueFormatter((value, axis) -> new DecimalFormat("#0.00%", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));

        // 设置右侧y轴
        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is shown, and both data sets scale against it.
        rightAxis.setEnabled(false);

        // Dot radius in pixels, subtracted from the dot's top-left margin so that its center lands
        // on the touched point.
        int radius = dp2px(3);
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // The overlay is kept only while the finger is down; releasing hides it and clears
                // any highlight.
                circleView.setVisibility(GONE);
                line.setVisibility(GONE);
                lineChart.highlightValue(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                                     float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Clears the chart's own highlight at once, so only the dot and line overlay mark
                // the selection.
                lineChart.highlightValue(null);
                if (mOnDayProfitValueSelectedListener != null) {
                    // The index passed on is the entry's x index, which matches its position in
                    // data.getData().
                    mOnDayProfitValueSelectedListener.onDayProfit(mData, e.getXIndex(), true);
                }
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) circleView.getLayoutParams();
                // Example: a touch at (200, 120) px with a radius of 9 px puts the dot's top-left
                // corner at (191, 111).
                layoutParams.setMargins((int) h.getXPx() - radius, (int) h.getYPx() - radius, 0, 0);
                circleView.setLayoutParams(layoutParams);
                circleView.setVisibility(VISIBLE);

                FrameLayout.LayoutParams layoutParams2 =
                        (FrameLayout.LayoutParams) line.getLayoutParams();
                // The line starts at the touched x and is inset 15dp from the top and the bottom.
                layoutParams2.setMargins((int) h.getXPx(), dp2px(15), 0,
                                         dp2px(15));
                line.setLayoutParams(layoutParams2);
                line.setVisibility(VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                lineChart.highlightValue(null);
                circleView.setVisibility(GONE);
                line.setVisibility(GONE);
                if (mOnDayProfitValueSelectedListener != null) {
                    // Index 0 together with highLight false tells the listener that nothing is
                    // selected.
                    mOnDayProfitValueSelectedListener.onDayProfit(mData, 0, false);
                }
            }
        });
    }

    /**
     * Uses the system display density, not the view's context; adding 0.5 before truncating rounds
     * to the nearest pixel, e.g. 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated to 8.
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void release() {
        releaseAnim();
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.destroyDrawingCache();
        }
    }

    public void setDataToChart(ProfitChartManager data) {
        // Null input leaves the stored data and the chart unchanged.
        if (data == null) {
            return;
        }
        // Stored before the empty check, so applySkin and the listener also see an empty result.
        mData = data;
        if (data.getData() == null || data.getData().size() == 0) {
            // If the chart already shows earlier data, that data stays on screen and the empty
            // view is not shown.
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null
                || lineChart.getData().getDataSets().size() == 0) {
                empty.setVisibility(VISIBLE);
            }

        } else {
            empty.setVisibility(GONE);
            setPrecision(2);
            // The new label map replaces the previous one and is given to the x axis after
            // setData.
            setXLabels(data.getXLabels());
            //使y轴不是从0开始
            axisLeftLine.setAxisMinimum(data.getMin());
            axisLeftLine.setAxisMaximum(data.getMax());
            List<Entry> yVals1 = new ArrayList<>();
            List<Entry> baseVals = new ArrayList<>();
            // i and j advance together, so the null check and the value read address the same
            // element; a null element becomes a NaN entry in both lines at the same x.
            for (int i = 0, j = 0; i < data.getData().size(); i++, j++) {
                if (data.getData().get(j) == null) {
                    yVals1.add(new Entry(i, i, Float.NaN));
                    baseVals.add(new Entry(i, i, Float.NaN));
                } else {
                    yVals1.add(new Entry(i, i, data.getData().get(i).getProfitRate()));
                    baseVals.add(new Entry(i, i, data.getData().get(i).getIndexGain()));
                }
            }
            // These labels are never displayed, because initChart disables the legend.
            LineDataSet lineDataSet = new LineDataSet(yVals1, "账户收益率");
            LineDataSet lineDataSetBase = new LineDataSet(baseVals, "大盘涨跌幅");

            lineDataSet.setDrawCircleDashMarker(false);
            lineDataSetBase.setDrawCircleDashMarker(false);

            lineDataSet.setDrawValues(false);
            lineDataSetBase.setDrawValues(false);

            lineDataSet.setLineWidth(1f);
            lineDataSetBase.setLineWidth(1f);

            lineDataSet.setColor(SkinCompatResources.getColor(mContext, R.color.minute_blue));
            lineDataSetBase.setColor(SkinCompatResources.getColor(mContext, R.color.up_color));

            lineDataSet.setDrawFilled(false);
            lineDataSet.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
            lineDataSet.setHighlightEnabled(true);
            // Highlighting is enabled only on the account line, so selections and their reported
            // index come from it.
            lineDataSetBase.setHighlightEnabled(false);
            lineDataSet.setDrawCircles(false);
            lineDataSetBase.setDrawCircles(false);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setPrecision(precision);

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            // The index line is added first and the account line last, so the account line is
            // drawn on top.
            dataSets.add(lineDataSetBase);
            dataSets.add(lineDataSet);

            LineData lineData = new LineData(dataSets);
            lineChart.destroyDrawingCache();
            lineChart.setData(lineData);
            xAxisLine.setXLabels(getXLabels());
            // One x-axis label per map entry; false lets the axis place them without forcing even
            // spacing.
            xAxisLine.setLabelCount(getXLabels().size(), false);
            // The minimum and maximum visible range both equal the point count minus one, so every
            // point fits; e.g. 20 points give a range of 19, covering x 0 to 19.
            lineChart.setVisibleXRange(data.getData().size() - 1, data.getData().size() - 1);
            // Scrolls the view to the last point.
            lineChart.moveViewToX(data.getData().size() - 1);
        }
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    public void setOnDayProfitValueSelectedListener(OnDayProfitValueSelectedListener listener) {
        this.mOnDayProfitValueSelectedListener = listener;
    }

    /**
     * <h1>描述：图表触摸事件返回值</h1>
     */
    public interface OnDayProfitValueSelectedListener {
        /**
         * data is the value last passed to setDataToChart.
         */
        void onDayProfit(ProfitChartManager data, int index, boolean highLight);//highLight==true->高亮显示，否则不显示。
    }
}
