/*
 * Draws an intraday chart: a price and average-price line chart above a volume bar chart, a volume
 * text for the selected or latest point, a pulsing circle on the latest price and an empty
 * placeholder. initChart configures the axes and registers this view as gesture and selection
 * listener on both charts, and setDataToChart then builds the entries from a TimeLineDataManage,
 * so initChart must run first. Every gesture copies the touched chart's touch matrix to the other
 * chart. A selection in one chart is mirrored in the other, updates the text and reports to
 * OnMoveCallBack. Handler message 1 later clears a highlight that is not on the latest point.
 */
package views.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.VolFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnChartCustomGestureListener;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.LeftMarkerView;
import com.github.mikephil.charting.stockChart.TimeRightMarkerView;
import com.github.mikephil.charting.stockChart.ColorContentYAxisRenderer;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.utils.CommonUtil;
import com.github.mikephil.charting.utils.FontCache;
import com.github.mikephil.charting.utils.Transformer;
import com.link_wh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import com.github.mikephil.charting.stockChart.enums.TimeType;

import manager.TimeLineDataManage;

import entity.ChartPoint;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 一日的视图
 */
public class OneDayView extends BaseView implements OnChartGestureListener, SkinCompatSupportable {

    /**
     * Set by setDataToChart and read by cancelHighLight, updateText, the selection listeners and
     * applySkin, which rebuilds the charts from it; it stays null until the first non-null
     * setDataToChart call.
     */
    public TimeLineDataManage mData;
    private final Typeface defaultTypeFace;
    /**
     * Up, equal and down colors in that order, read once in the constructor and given to both axis
     * renderers in setDataToChart; applySkin does not rebuild this array, it only re-runs
     * initChart and setDataToChart.
     */
    private final int[] colorArray;

    /**
     * Assigned in initChart; setDataToChart dereferences them, so it must not run before
     * initChart.
     */
    private YAxis axisLeftLine;
    private YAxis axisLeftBar;
    private YAxis axisRightLine;
    /**
     * isSelect is true while a selection highlight is shown; isLatest marks that the highlight
     * sits on the last data point, which keeps it pinned across data reloads and exempts it from
     * the delayed cancel; isDown is true between gesture start and gesture end.
     */
    private boolean isSelect;
    private boolean isLatest;
    private boolean isDown;//是否按下

    /**
     * move() receives the picked entry and highlight on each selection; cancel() runs when
     * cancelHighLight clears a highlight or a chart reports nothing selected.
     */
    public interface OnMoveCallBack {
        void move(Entry e, Highlight h);

        void cancel();
    }

    private final TextView tv2;
    private final View hpView;
    private final TimeLineChart lineChart;
    private final TimeBarChart barChart;
    private final FrameLayout cirCleView;
    private final LinearLayout chartLayout;
    private final LinearLayout empty;
    private TimeXAxis xAxisLine;
    /**
     * Filled lazily by syncCharts with the line chart and the bar chart.
     */
    private Chart[] charts;
    private TimeXAxis xAxisBar;
    private OnMoveCallBack onMoveCallBack;
    private OnChartCustomGestureListener onChartCustomGestureListener;
    /**
     * Time in ms of the last cancelHighLight that cleared a selection; onChartDoubleTapped
     * compares it with the current time.
     */
    private long cancelTime;
    /**
     * Message 1 clears the highlight; onChartGestureEnd posts it with a 3000 ms delay and
     * onChartSingleTapped checks whether one is pending.
     */
    private final Handler mHandler;
    private final Context mContext;
    /**
     * X index that last triggered haptic feedback; starting at -1 means the first selection on a
     * supported device always vibrates.
     */
    private int mFeedbackIndex = -1;

    public OneDayView(Context context) {
        this(context, null);
    }

    public OneDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        mHandler = new Handler(Looper.myLooper() != null ? Objects.requireNonNull(Looper.myLooper()) : Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    cancelHighLight();
                }
            }
        };
        this.mContext = context;
        // Inflating into this view must come before the findViewById calls below, which look the
        // children up in the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_chart_time, this);
        tv2 = findViewById(R.id.tv2);
        lineChart = findViewById(R.id.line_chart);
        barChart = findViewById(R.id.bar_chart);
        cirCleView = findViewById(R.id.circle_frame_time);
        hpView = findViewById(R.id.hp_view);
        chartLayout = findViewById(R.id.chart_layout);
        empty = findViewById(R.id.empty);
        // The font can be missing, so every use of defaultTypeFace in this class is guarded by a
        // null check.
        defaultTypeFace = FontCache.getTypeface(context, "fonts/D-DIN.otf");
        if (defaultTypeFace != null) {
            tv2.setTypeface(defaultTypeFace);
        }
        colorArray = new int[]{SkinCompatResources.getColor(context, R.color.up_color), SkinCompatResources.getColor(context, R.color.equal_color), SkinCompatResources.getColor(context, R.color.down_color)};
        playHeartbeatAnimation(cirCleView.findViewById(R.id.anim_view));
    }

    /**
     * 用于振动
     */
    private void feedBackVibrate(View view, Entry entry) {
        // Vibrates only from API 27 (O_MR1) on, and only when the x index differs from the last
        // one that vibrated, so dragging within one point vibrates once; moving from index 10 to
        // 10 does nothing, 10 to 11 vibrates.
        if (entry != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (mFeedbackIndex != entry.getXIndex()) {
                mFeedbackIndex = entry.getXIndex();
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
    }

    //视图是否点击在view内
    private boolean isTouchPointInView(View view, float x, float y) {
        // x and y must be raw screen coordinates because the bounds come from getLocationOnScreen,
        // and edges count as inside; for a view at screen (0, 900) measured 1080x300, y from 900
        // to 1200 is inside and 1201 is not.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Rebuilt on every data load so the left marker takes the precision just set by setPrecision;
     * the markers also get mData, so this runs after mData is assigned.
     */
    private void setMarkerView() {
        // 设置自定义的MarkerView
        LeftMarkerView leftMarkerView = new LeftMarkerView(mContext, R.layout.my_markerview, precision);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(mContext, R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        lineChart.setMarker(leftMarkerView, rightMarkerView, bottomMarkerView, TimeType.DATE_HOUR, mData);
    }

    //设置左右list标签是否可见
    private void setShowLabels(boolean enabled) {
        lineChart.getAxisLeft().setDrawLabels(enabled);
        lineChart.getAxisRight().setDrawLabels(enabled);
        lineChart.getXAxis().setDrawLabels(enabled);
        barChart.getAxisLeft().setDrawLabels(enabled);
    }

    /**
     * 设置同步
     */
    private void syncCharts(MotionEvent event) {
        // The array is created on first use and reused afterwards.
        if (charts == null) {
            charts = new BarLineChartBase[]{lineChart, barChart};
        }
        float[] matrixes1 = new float[9];
        float[] matrixes2 = new float[9];
        // The touched chart is the source: the bar chart when the raw point lies within it,
        // otherwise the line chart.
        Chart barlinecahrt = lineChart;//选中的图
        if (isTouchPointInView(barChart, event.getRawX(), event.getRawY())) {
            barlinecahrt = barChart;
        }
        barlinecahrt.getViewPortHandler().getMatrixTouch().getValues(matrixes1);
        // All nine matrix values of the source are written into every visible chart, the source
        // included, so both charts end up with the same scale and translation; refresh with true
        // redraws each chart.
        for (Chart item : charts) {
            if (item.getVisibility() == View.VISIBLE) {
                Matrix matrix = item.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrixes2);
                matrixes2[Matrix.MSCALE_X] = matrixes1[Matrix.MSCALE_X];
                matrixes2[Matrix.MTRANS_X] = matrixes1[Matrix.MTRANS_X];
                matrixes2[Matrix.MSKEW_X] = matrixes1[Matrix.MSKEW_X];
                matrixes2[Matrix.MSKEW_Y] = matrixes1[Matrix.MSKEW_Y];
                matrixes2[Matrix.MSCALE_Y] = matrixes1[Matrix.MSCALE_Y];
                matrixes2[Matrix.MTRANS_Y] = matrixes1[Matrix.MTRANS_Y];
                matrixes2[Matrix.MPERSP_0] = matrixes1[Matrix.MPERSP_0];
                matrixes2[Matrix.MPERSP_1] = matrixes1[Matrix.MPERSP_1];
                matrixes2[Matrix.MPERSP_2] = matrixes1[Matrix.MPERSP_2];
                matrix.setValues(matrixes2);
                item.getViewPortHandler().refresh(matrix, item, true);
            }
        }
    }

    @Override
    public void applySkin() {
        // Re-running initChart reads all axis and border colors again from the skin resources, and
        // setDataToChart rebuilds the data sets with the new line and bar colors; with no data yet
        // setDataToChart returns at once.
        initChart(landscape);
        setDataToChart(mData);
    }

    public void cancelHighLight() {
        // Does nothing unless a selection is active, so a second call with no new selection in
        // between has no effect.
        if (isSelect) {
            isSelect = false;
            isLatest = false;
            isDown = false;
            // Read by onChartDoubleTapped to tell how recently a highlight was cleared.
            cancelTime = System.currentTimeMillis();
            lineChart.highlightValues(null);
            barChart.highlightValues(null);
            // The text falls back to the last point's volume once the highlight is gone.
            updateText(mData.getDatas().size() - 1);
            if (onMoveCallBack != null) {
                onMoveCallBack.cancel();
            }
        }
    }

    public void cleanData() {
        // Clears only when the line chart holds data, while the circle is hidden either way; the
        // empty placeholder is shown only by setDataToChart.
        if (lineChart != null && lineChart.getLineData() != null) {
            setShowLabels(false);
            lineChart.clearValues();
            barChart.clearValues();
        }
        if (cirCleView != null) {
            cirCleView.setVisibility(GONE);
        }
    }

    public void initChart(boolean land) {
        // Stored for applySkin and for setDataToChart, which chooses viewport offsets and x labels
        // by it.
        landscape = land;
        //--------------------分时线的配置start----------------------------//
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        lineChart.setBorderWidth(1f, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);
        // Axis text sizes are given in dp, so the 10dp dimension, which getDimension returns in
        // pixels, is converted back.
        float textSize = NumberUtils.pxToDp(mContext.getResources().getDimension(R.dimen.size_10dp));

        xAxisLine = (TimeXAxis) lineChart.getXAxis();//x轴的设置
        if (defaultTypeFace != null) {
            xAxisLine.setTypeface(defaultTypeFace);
        }
        xAxisLine.setDrawAxisLine(false);//不显示x轴图例
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setAxisLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));//x轴颜色
        xAxisLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));//字体颜色（跟x轴分层）
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setTextSize(textSize);
        xAxisLine.setYOffset(4);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));//轴线颜色
        xAxisLine.setGridLineWidth(1f, "px");

        axisLeftLine = lineChart.getAxisLeft();//左轴线的设置
        if (defaultTypeFace != null) {
            axisLeftLine.setTypeface(defaultTypeFace);//图例数字为其他字体
            axisLeftLine.setTextScale(1f);//图例数字缩放
        }
        // Five labels forced at even steps between the minimum and maximum, so they fall on the
        // quarters of the price range.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);//是否绘制网格线
        axisLeftLine.setDrawTopBottomGridLine(false);//是否绘制左轴轴线图例
        axisLeftLine.setDrawAxisLine(false);//是否绘制左轴线刻度图例
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        axisLeftLine.setTextSize(textSize);
        axisLeftLine.setXOffset(2);
        axisLeftLine.setYOffset(2);
        // Three decimals with a dot separator on any device locale, e.g. 12.3456 is shown as
        // 12.346; a new DecimalFormat is built for each label.
        axisLeftLine.setValueFormatter((value, axis) -> new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));

        axisRightLine = lineChart.getAxisRight();//右轴的设置
        if (defaultTypeFace != null) {
            axisRightLine.setTypeface(defaultTypeFace);
            axisRightLine.setTextScale(1f);
        }
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(false);
        axisRightLine.setGridLineWidth(1f, "px");//y轴线的宽度
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f), 0f);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(true);//是否绘制网格线
        axisRightLine.setTextSize(textSize);
        axisRightLine.setXOffset(2);
        axisRightLine.setYOffset(2);
        axisRightLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        axisRightLine.setDrawZeroLine(true);//是否绘制基准线
        axisRightLine.setZeroLineColor(SkinCompatResources.getColor(mContext, R.color.equal_color));//基准线颜色
        axisRightLine.setZeroLineWidth(1f, "px");//基准线宽度
        // Right axis values are fractions shown as percent, e.g. 0.0123 is shown as 1.23% and
        // -0.01 as -1.00%.
        axisRightLine.setValueFormatter((value, axis) -> new DecimalFormat("#0.00%", new DecimalFormatSymbols(Locale.ENGLISH)).format(value));

        barChart.setDrawBorders(true);
        barChart.setBorderWidth(1f, "px");
        barChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        barChart.setScaleEnabled(false);//是否支持缩放
        barChart.setHardwareAccelerationEnabled(true);
        barChart.setNoDataText(getResources().getString(R.string.loading));
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);

        //--------成交量柱状图配置
        xAxisBar = (TimeXAxis) barChart.getXAxis();//x轴的设置
        xAxisBar.setDrawLabels(false);//不显示x轴数值标签
        xAxisBar.setDrawAxisLine(false);//不显示x轴图例
        xAxisBar.setDrawGridLines(false);//不显示x轴线
        xAxisBar.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        xAxisBar.setGridLineWidth(1f, "px");

        axisLeftBar = barChart.getAxisLeft();//左轴的设置
        if (defaultTypeFace != null) {
            axisLeftBar.setTypeface(defaultTypeFace);
        }
        axisLeftBar.setDrawGridLines(false);//是否绘制左轴线
        axisLeftBar.setDrawAxisLine(false);//是否绘制左轴线刻度图例
        axisLeftBar.setTextColor(SkinCompatResources.getColor(mContext, R.color.white));
        axisLeftBar.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(true);//显示左边的值
        // Two forced labels: the minimum 0 and the maximum set in setDataToChart, which is the
        // volume maximum or 0 when the data bounds are NaN.
        axisLeftBar.setLabelCount(2, true);
        axisLeftBar.setTextSize(textSize);
        axisLeftBar.setXOffset(2);//值距离到左边框的margin
        axisLeftBar.setYOffset(2);//值距离到底线的margin
        axisLeftBar.setAxisMinimum(0);//设置以0为最小值。便于居中点从0开始
        axisLeftBar.setValueLineInside(true);//是否绘制网格线
        //-------------------------end

        YAxis axisRightBar = barChart.getAxisRight();//右轴的设置
        if (defaultTypeFace != null) {
            axisRightBar.setTypeface(defaultTypeFace);
        }
        axisRightBar.setDrawLabels(false);//不显示右边的值
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightBar.setTextSize(textSize);
        axisRightBar.setXOffset(2);
        axisRightBar.setYOffset(2);
        axisRightBar.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f), 0f);
        //-------成交量柱状图配置

        lineChart.setOnChartGestureListener(this);

        // Both charts report gestures to this view so that syncCharts can keep them aligned.
        barChart.setOnChartGestureListener(this);

        // Type 1 events carry the screen point of the latest price; the circle is centered on it
        // by subtracting half its size, e.g. point (300, 120) with a 40x40 frame puts it at (280,
        // 100).
        lineChart.setOnLatestPositionCallBack(event -> {
            if (event.type == 1) {
                ChartPoint chartPoint = (ChartPoint) event.data;
                cirCleView.setX(chartPoint.x - cirCleView.getWidth() / 2f);
                cirCleView.setY(chartPoint.y - cirCleView.getHeight() / 2f);
            }
        });
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                isSelect = true;
                // True only when the pick is the last point; with 241 points, index 240 counts as
                // latest.
                isLatest = mData.getDatas().size() - 1 == e.getXIndex();
                // The line chart selection is copied onto the bar chart at the same x and data set
                // index.
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                updateText(e.getXIndex());
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, h);
                    // Haptics run only when a move callback is registered.
                    feedBackVibrate(lineChart, e);
                }
            }

            @Override
            public void onNothingSelected() {
                if (onMoveCallBack != null) {
                    onMoveCallBack.cancel();
                } else {
                    isSelect = false;
                    isLatest = false;
                    barChart.highlightValue(null);
                    updateText(mData.getDatas().size() - 1);
                }
            }
        });
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same handling as the line chart listener, with the roles reversed: the bar chart
                // selection is copied onto the line chart.
                isSelect = true;
                isLatest = mData.getDatas().size() - 1 == e.getXIndex();
                lineChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                updateText(e.getXIndex());
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, h);
                    feedBackVibrate(barChart, e);
                }
            }

            @Override
            public void onNothingSelected() {
                if (onMoveCallBack != null) {
                    onMoveCallBack.cancel();
                } else {
                    isSelect = false;
                    isLatest = false;
                    lineChart.highlightValue(null);
                    updateText(mData.getDatas().size() - 1);
                }
            }
        });
        // The full-screen toggle view is hidden in landscape; its click is passed to the custom
        // gesture listener.
        hpView.setVisibility(land ? GONE : VISIBLE);
        hpView.setOnClickListener(v -> {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        });
    }

    /**
     * Each gesture callback below first calls syncCharts so the other chart follows the touched
     * one.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts(me);
        // A double tap is forwarded through onChartTapped() only when an auto-cancel is still pending and the
        // last cancel was at most 200 ms ago. In every other case it goes through onFullScreenToggle(). cancelTime
        // is set only in cancelHighLight.
        if (!mHandler.hasMessages(1) || System.currentTimeMillis() - cancelTime > 200) {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        } else {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts(me1);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // When a gesture leaves a highlight that is not on the latest point, a cancel is posted 3
        // s later; removing message 1 first keeps one pending cancel, so each gesture restarts the
        // timer. A highlight on the latest point stays until cleared some other way.
        isDown = false;
        syncCharts(me);
        if (isSelect && !isLatest) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 3000L);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts(me);
        // A new gesture clears any current highlight first, which also calls the move callback's
        // cancel().
        if (isSelect) {
            cancelHighLight();
        }
        isDown = true;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts(me);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts(me);
    }

    @Override
    public void onChartSingleTapped(final MotionEvent me) {
        syncCharts(me);
        // While a delayed cancel is pending, a tap clears the highlight at once; otherwise the tap
        // is passed on only when it lands inside the volume chart.
        if (!mHandler.hasMessages(1)) {
            if (onChartCustomGestureListener != null && isTouchPointInView(barChart, me.getRawX(), me.getRawY())) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        } else {
            cancelHighLight();
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts(me);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending delayed cancel so it cannot run after the view has left the window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void release() {
        // Stops the animation through the base class and clears both charts' animations and
        // drawing caches.
        releaseAnim();
        if (barChart != null) {
            barChart.clearAnimation();
            barChart.destroyDrawingCache();
        }
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.destroyDrawingCache();
        }
    }

    /**
     * 开始装载数据
     */
    public void setDataToChart(TimeLineDataManage data) {
        // A null argument keeps the current data and display unchanged.
        if (data == null) {
            return;
        }
        mData = data;
        // With no points the placeholder replaces the charts only if the line chart has no data
        // sets yet; once data has been drawn, an empty update leaves the previous chart on screen.
        if (mData.getDatas() == null || mData.getDatas().size() == 0) {
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null || lineChart.getData().getDataSets().size() == 0) {
                cirCleView.setVisibility(GONE);
                empty.setVisibility(VISIBLE);
                chartLayout.setVisibility(INVISIBLE);
            }
            return;
        } else {
            cirCleView.setVisibility(VISIBLE);
            chartLayout.setVisibility(VISIBLE);
            empty.setVisibility(GONE);
        }
        // Precision is set before the markers and the price data set are built, since both read
        // it.
        setPrecision(data.getPrecision());
        //设置显示标签
        setShowLabels(true);
        //自定义马克
        setMarkerView();
        // Price axis bounds come from the data; the renderers below color their labels from
        // colorArray relative to the previous close given as base value, for both the price and
        // the percent axis.
        axisLeftLine.setAxisMinimum(data.getMin());
        axisLeftLine.setAxisMaximum(data.getMax());
        Transformer transformer = lineChart.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer axisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisLeftLine, transformer);
        axisRenderer.setLabelColor(colorArray);
        //绝对中间线跟随调整
        axisRenderer.setBaseValue(data.getPreClose());
        axisRenderer.setLabelColorEnabled(true);
        lineChart.setRendererLeftYAxis(axisRenderer);
        Transformer rightPercent = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightAxisRenderer = new ColorContentYAxisRenderer(lineChart.getViewPortHandler(), axisRightLine, rightPercent);
        rightAxisRenderer.setLabelColor(colorArray);
        rightAxisRenderer.setBaseValue(data.getPreClose());
        rightAxisRenderer.setLabelColorEnabled(true);
        lineChart.setRendererRightYAxis(rightAxisRenderer);

        //要计算bar的值，设置y轴的最值
        if (Float.isNaN(data.getPercentMax()) || Float.isNaN(data.getPercentMin()) || Float.isNaN(data.getVolMax())) {
            // With NaN bounds the volume axis collapses to 0..0 and the percent axis falls back to
            // -1.00%..1.00%.
            axisLeftBar.setAxisMaximum(0f);
            axisRightLine.setAxisMinimum(-0.01f);
            axisRightLine.setAxisMaximum(0.01f);
        } else {
            axisLeftBar.setAxisMaximum(data.getVolMax());
            axisRightLine.setAxisMinimum(data.getPercentMin());
            axisRightLine.setAxisMaximum(data.getPercentMax());
        }
        // Volume axis labels use the data's volume unit.
        axisLeftBar.setValueFormatter(new VolFormatter(mContext, data.getVolumeUnit(mContext)));
        //准备折线图的集合
        ArrayList<Entry> valuesLine1 = new ArrayList<>();
        ArrayList<Entry> ma5Values = new ArrayList<>();
        ArrayList<BarEntry> volumeValues = new ArrayList<>();
        int volSize = data.getDatas().size();
        // Null points become NaN entries at the same index, which breaks the lines there and keeps
        // each entry's index equal to its position in getDatas, so a selected xIndex can go
        // straight to updateText; k always equals i.
        for (int i = 0, k = 0; i < volSize; i++, k++) {
            //数据为空时断开连线
            if (data.getDatas().get(k) == null) {
                valuesLine1.add(new Entry(i, i, Float.NaN));
                ma5Values.add(new Entry(i, i, Float.NaN));
                volumeValues.add(new BarEntry(i, i, Float.NaN));
            } else {
                valuesLine1.add(new Entry(i, i, (float) data.getDatas().get(i).getPrice()));
                ma5Values.add(new Entry(i, i, (float) data.getDatas().get(i).getAveragePrice()));
                // Bar entries carry the price as a second value next to the volume.
                volumeValues.add(new BarEntry(i, i, (float) data.getDatas().get(i).getVolume(), (float) data.getDatas().get(i).getPrice()));
            }
        }
        // create a dataset and give it a type
        LineDataSet minuData = new LineDataSet(valuesLine1, "分时线");
        LineDataSet avg = new LineDataSet(ma5Values, "均价");
        minuData.setDrawCircleDashMarker(true);
        avg.setDrawCircleDashMarker(false);
        minuData.setDrawValues(false);
        avg.setDrawValues(false);
        minuData.setLineWidth(0.7f);
        avg.setLineWidth(0.7f);
        minuData.setColor(SkinCompatResources.getColor(mContext, R.color.minute_blue));
        avg.setColor(SkinCompatResources.getColor(mContext, R.color.minute_yellow));
        minuData.setDrawFilled(true);
        minuData.setFillDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.gradient_448));
        minuData.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        minuData.setHighlightEnabled(true);
        // Only the price set, index 0 in dataSets, can be highlighted, which is why the
        // re-highlight below uses data set index 0.
        avg.setHighlightEnabled(false);
        minuData.setDrawCircles(false);
        avg.setDrawCircles(false);
        minuData.setAxisDependency(YAxis.AxisDependency.LEFT);
        minuData.setPrecision(precision);
        minuData.setTimeDayType(1);
        avg.setTimeDayType(1);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(minuData); // add the datasets
        dataSets.add(avg); // add the datasets
        LineData combinedData = new LineData(dataSets);
        lineChart.setData(combinedData);

        BarDataSet dataSet = new BarDataSet(volumeValues, "成交量");
        dataSet.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawValues(false);
        dataSet.setNeutralColor(SkinCompatResources.getColor(mContext, R.color.equal_color));//不涨带颜色
        dataSet.setIncreasingColor(SkinCompatResources.getColor(mContext, R.color.up_color));
        dataSet.setDecreasingColor(SkinCompatResources.getColor(mContext, R.color.down_color));
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        BarData volumeData = new BarData(dataSet);
        // The previous close goes to the bar chart as well as to the axis renderers.
        barChart.setClose((float) data.getPreClose());
        barChart.setData(volumeData);
        // A highlight on the latest point moves to the new last point on every reload; while a
        // finger is down only the text is updated, so the gesture in progress is not overridden.
        if (isLatest) {//如果高亮标记在最新的位置，加载新的点也要把十字架刷新到最新位置
            updateText(mData.getDatas().size() - 1);
            if (!isDown && onMoveCallBack != null) {
                // Only the x index is set on this entry, e.g. 240 for 241 points; move() receives
                // no price in it.
                Entry entry = new Entry();
                entry.setXIndex(data.getDatas().size() - 1);
                Highlight high = new Highlight(combinedData.getXMax(), 0, -1);
                lineChart.highlightValue(high);
                barChart.highlightValue(high);
                onMoveCallBack.move(entry, high);
            }
        } else if (!isSelect) {
            updateText(mData.getDatas().size() - 1);
        }
        if (landscape) {
            // Landscape uses a smaller left inset for the price chart and none for the volume
            // chart; top, right and bottom insets match in both orientations.
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_2dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            barChart.setViewPortOffsets(0f, mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
        } else {
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_8dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            barChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
        }

        //自定义x坐标轴的坐标值
        SparseArray<String> mLabels = data.getXLabels(landscape);
        // Both x axes get the same labels from the data and a label count equal to their number,
        // not forced to even spacing.
        xAxisLine.setXLabels(mLabels);
        xAxisLine.setLabelCount(mLabels.size(), false);

        xAxisBar.setXLabels(mLabels);
        xAxisBar.setLabelCount(mLabels.size(), false);

        // Equal minimum and maximum fix the visible x window at data.getVisibleRange(1), and
        // moving to the last index keeps the newest point in view.
        lineChart.setVisibleXRange(data.getVisibleRange(1), data.getVisibleRange(1));
        barChart.setVisibleXRange(data.getVisibleRange(1), data.getVisibleRange(1));
        lineChart.moveViewToX(data.getDatas().size() - 1);
        barChart.moveViewToX(data.getDatas().size() - 1);
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener onChartCustomGestureListener) {
        // Receives tap and full-screen toggle events from the chart gestures and from the toggle
        // view.
        this.onChartCustomGestureListener = onChartCustomGestureListener;
    }

    public void setOnMoveCallBack(OnMoveCallBack onMoveCallBack) {
        // Without a callback, selection reports, haptics and the latest-point re-highlight on
        // reload are skipped.
        this.onMoveCallBack = onMoveCallBack;
    }

    /**
     * Shows the volume name and the volume at position formatted with the data's unit; a position
     * outside 0..size-1, such as -1 when the list is empty, shows a volume of 0.
     */
    @SuppressLint("SetTextI18n")
    public void updateText(int position) {
        if (mData != null && position >= 0 && mData.getDatas().size() > position) {
            tv2.setText(getResources().getString(R.string.vol_name) + " " + com.github.mikephil.charting.utils.NumberUtils.formatVolWithUnit(mContext, mData.getVolumeUnit(mContext), mData.getDatas().get(position).getVolume()));
        } else {
            tv2.setText(getResources().getString(R.string.vol_name) + " " + com.github.mikephil.charting.utils.NumberUtils.formatVolWithUnit(mContext, mData.getVolumeUnit(mContext), 0.0));
        }
    }
}
