/*
 * Shows a five-day intraday price line chart above a volume bar chart and keeps the two charts in
 * step. initChart must run before setDataToChart, because it assigns the axis fields that
 * setDataToChart then sets ranges on. setDataToChart builds line and bar entries from a
 * TimeLineDataManage, sets axis ranges and colour renderers, and scrolls both charts to the newest
 * point. A selection on either chart is copied to the other chart, refreshes the volume text and
 * is reported to an OnMoveCallBack. Every gesture callback copies the touched chart's matrix to
 * both charts, and a delayed handler message clears a selection that is not on the newest point.
 */
package views.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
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
import com.github.mikephil.charting.data.ChartData;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import manager.TimeLineDataManage;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.stockChart.enums.TimeType;

import entity.ChartPoint;

/**
 * Registers itself as the gesture listener of both charts, and rebuilds styling and data from the
 * stored mData when the skin changes.
 */
public class FiveDayView extends BaseView implements OnChartGestureListener, SkinCompatSupportable {
    private final TimeLineChart lineChart;
    private final TimeBarChart barChart;
    /**
     * Moved by the line chart's latest-position callback so it sits on the newest point, and
     * hidden when there is no data to show.
     */
    private final FrameLayout cirCleView;
    private final LinearLayout chartLayout;
    private final TextView volumeText;
    /**
     * Shown in place of chartLayout only when the data is empty and the line chart has never held
     * data sets.
     */
    private final LinearLayout empty;
    private final Typeface defaultTypeFace;
    private YAxis axisLeftLine;
    private YAxis axisRightLine;
    private YAxis axisLeftBar;
    /**
     * Holds the up, equal and down colours in that order, and is given to both price-chart axis
     * renderers as label colours.
     */
    private final int[] colorArray;
    private TimeXAxis xAxisBar;
    private TimeXAxis xAxisLine;
    private OnChartCustomGestureListener onChartCustomGestureListener;
    /**
     * Toggles full screen when clicked, and is hidden in landscape.
     */
    private final View hpView;
    private TimeLineDataManage mData;
    /**
     * Labels keyed by x index and shared by both line data sets and both x axes; setDataToChart
     * replaces it on every load.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * True while a point is highlighted through a value-selected listener; cleared by
     * cancelHighLight, or by onNothingSelected when no OnMoveCallBack is set.
     */
    private boolean isSelect;
    /**
     * True when the selected index is the last stock item, e.g. index 299 of 300 items; such a
     * selection is not auto-cleared and follows new data.
     */
    private boolean isLatest;
    /**
     * True between gesture start and gesture end; while it is set, setDataToChart does not
     * re-highlight the newest point.
     */
    private boolean isDown;
    private long cancelTime;
    /**
     * Built lazily on the first syncCharts call and holds both charts.
     */
    private Chart[] charts;
    private final Context mContext;
    private OnMoveCallBack onMoveCallBack;
    /**
     * Message what 1 is the only message handled; it clears the current highlight.
     */
    private final Handler mHandler;
    /**
     * The last x index that triggered a vibration; -1 means none yet, so the first selection
     * always vibrates.
     */
    private int mFeedbackIndex = -1;

    public FiveDayView(Context context) {
        this(context, null);
    }

    public FiveDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Binds to the calling thread's looper when it has one, otherwise to the main looper, so
        // the delayed clear runs on that thread.
        this.mHandler = new Handler(Looper.myLooper() != null ? Objects.requireNonNull(Looper.myLooper()) : Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    cancelHighLight();
                }

            }
        };
        mContext = context;
        // Inflating into this view lets the findViewById calls below find its children, so the
        // layout must contain every id looked up here.
        LayoutInflater.from(context).inflate(R.layout.view_chart_time, this);
        volumeText = findViewById(R.id.tv2);
        lineChart = findViewById(R.id.line_chart);
        barChart = findViewById(R.id.bar_chart);
        cirCleView = findViewById(R.id.circle_frame_time);
        chartLayout = findViewById(R.id.chart_layout);
        empty = findViewById(R.id.empty);
        hpView = findViewById(R.id.hp_view);
        // When the font cannot be loaded, views keep their default typeface; every typeface call
        // below checks for this.
        defaultTypeFace = FontCache.getTypeface(context, "fonts/D-DIN.otf");
        if (defaultTypeFace != null) {
            volumeText.setTypeface(defaultTypeFace);
        }
        colorArray = new int[]{SkinCompatResources.getColor(context, R.color.up_color), SkinCompatResources.getColor(context,
                R.color.equal_color), SkinCompatResources.getColor(context, R.color.down_color)};
        // Starts the animation on the circle frame's child; release stops it again through
        // releaseAnim.
        playHeartbeatAnimation(cirCleView.findViewById(R.id.anim_view));
    }

    /**
     * Vibrates only on API 27 and up, and only when the x index changes, so dragging over indices
     * 10, 10, 11 vibrates at 10 and at 11.
     */
    private void feedBackVibrate(View view, Entry e) {
        if (e != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (mFeedbackIndex == e.getXIndex()) {
                return;
            }
            mFeedbackIndex = e.getXIndex();
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle built from its measured
     * size, edges included; for a view at top 400 with height 300, y 700 is inside and y 701 is
     * not.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Uses the current precision and mData, so it must run after setPrecision and after mData is
     * stored, as setDataToChart does.
     */
    private void setMarkerView() {
        LeftMarkerView leftMarkerView = new LeftMarkerView(mContext, R.layout.my_markerview, precision);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(mContext, R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        lineChart.setMarker(leftMarkerView, rightMarkerView, bottomMarkerView, TimeType.DATE_HOUR, mData);
    }

    /**
     * Runs on every data load and turns labels back on; the bar chart's x labels stay off.
     */
    private void setShowLabels() {
        lineChart.getAxisLeft().setDrawLabels(true);//显示左侧Y轴值
        lineChart.getAxisRight().setDrawLabels(true);//显示右侧Y轴值
        lineChart.getXAxis().setDrawLabels(true);//显示X轴值
        barChart.getAxisLeft().setDrawLabels(true);//显示左侧Y轴值
    }

    /**
     * move receives the selected entry and its highlight, and cancel is called when the selection
     * is dropped; when a callback is set, onNothingSelected leaves the selection state to it.
     */
    public interface OnMoveCallBack {
        void move(Entry e, Highlight h);

        void cancel();
    }

    /**
     * Takes the bar chart as the source when the raw touch point lies inside it, and the line
     * chart otherwise.
     */
    private void syncCharts(MotionEvent event) {
        if (charts == null) {
            charts = new BarLineChartBase[]{lineChart, barChart};
        }
        float[] matrixValues = new float[9];
        float[] values = new float[9];
        Chart chart;
        if (isTouchPointInView(barChart, event.getRawX(), event.getRawY())) {
            chart = barChart;
        } else {
            chart = lineChart;
        }
        Matrix srcMatrix;
        // get src chart translation matrix:
        srcMatrix = chart.getViewPortHandler().getMatrixTouch();
        srcMatrix.getValues(matrixValues);
        // apply scaling and position to dst charts:
        for (Chart seekbar : charts) {
            if (seekbar.getVisibility() == VISIBLE) {
                Matrix dstMatrix = seekbar.getViewPortHandler().getMatrixTouch();
                dstMatrix.getValues(values);
                values[0] = matrixValues[0];
                values[1] = matrixValues[1];
                values[2] = matrixValues[2];
                values[3] = matrixValues[3];
                values[4] = matrixValues[4];
                values[5] = matrixValues[5];
                values[6] = matrixValues[6];
                values[7] = matrixValues[7];
                values[8] = matrixValues[8];
                dstMatrix.setValues(values);
                // Refreshes with invalidate set to true so each chart redraws with the new matrix.
                seekbar.getViewPortHandler().refresh(dstMatrix, seekbar, true);
            }
        }
    }

    /**
     * Re-reads skin colours by running initChart again with the current orientation, then redraws
     * the stored mData; when mData is null, setDataToChart returns at once.
     */
    @Override
    public void applySkin() {
        initChart(landscape);
        setDataToChart(mData);
    }

    /**
     * Does nothing unless a point is selected. cancelTime is read by onChartDoubleTapped for its
     * 200 ms window. The text is reset to the last stock item, if there is one.
     */
    public void cancelHighLight() {//取消高亮
        if (isSelect) {
            isSelect = false;
            isLatest = false;
            isDown = false;
            cancelTime = System.currentTimeMillis();
            lineChart.highlightValues(null);
            barChart.highlightValues(null);
            updateText(mData.getDatas().size() - 1);
            if (onMoveCallBack != null) {
                onMoveCallBack.cancel();
            }
        }
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * Assigns the axis fields that setDataToChart uses and registers all listeners; calling it
     * again, as applySkin does, replaces the listeners.
     */
    public void initChart(boolean landscape) {
        this.landscape = landscape;
        lineChart.setScaleEnabled(false);//是否可以缩放 x和y轴
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        lineChart.setBorderWidth(1f, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);

        // Text size used for every axis, derived from the size_10dp dimension through
        // NumberUtils.pxToDp.
        float size = NumberUtils.pxToDp(mContext.getResources().getDimension(R.dimen.size_10dp));
        // The cast needs the chart's x axis to be a TimeXAxis, otherwise it throws
        // ClassCastException.
        xAxisLine = (TimeXAxis) lineChart.getXAxis();
        if (defaultTypeFace != null) {
            xAxisLine.setTypeface(defaultTypeFace);
        }
        xAxisLine.setDrawAxisLine(false);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setAxisLineColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        xAxisLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setTextSize(size);
        xAxisLine.setYOffset(4f);
        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLines(true);
        xAxisLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        xAxisLine.setGridLineWidth(1f, "px");

        axisLeftLine = lineChart.getAxisLeft();
        if (defaultTypeFace != null) {
            axisLeftLine.setTypeface(defaultTypeFace);
            axisLeftLine.setTextScale(1f);
        }
        // Forces exactly five evenly spaced labels from the axis minimum to its maximum.
        axisLeftLine.setLabelCount(5, true);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);
        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawAxisLine(false);
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        axisLeftLine.setTextSize(size);
        axisLeftLine.setXOffset(2f);
        axisLeftLine.setYOffset(2f);
        // Price labels always show three decimals with a '.' separator whatever the device locale,
        // e.g. 12.5 becomes "12.500"; a new DecimalFormat is built for each label.
        axisLeftLine.setValueFormatter((v, axis) -> new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.ENGLISH)).format(v));
        //右侧指标轴
        axisRightLine = lineChart.getAxisRight();
        if (defaultTypeFace != null) {
            axisRightLine.setTypeface(defaultTypeFace);
            axisRightLine.setTextScale(1f);
        }
        axisRightLine.setLabelCount(5, true);
        axisRightLine.setDrawTopBottomGridLine(false);
        axisRightLine.setDrawGridLines(true);
        axisRightLine.setGridLineWidth(1f, "px");
        // The grid lines are dashed, 4dp drawn and 3dp gap, with phase 0.
        axisRightLine.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f), 0f);
        axisRightLine.setDrawAxisLine(false);
        axisRightLine.setValueLineInside(true);
        axisRightLine.setTextSize(size);
        axisRightLine.setXOffset(2f);
        axisRightLine.setYOffset(2f);
        axisRightLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightLine.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightLine.setTextColor(SkinCompatResources.getColor(mContext, R.color.axis_text));
        // Axis values are fractions shown as percentages, e.g. 0.0123 becomes "1.23%".
        axisRightLine.setValueFormatter((v, axis) -> new DecimalFormat("#0.00%", new DecimalFormatSymbols(Locale.ENGLISH)).format(v));

        //柱形图
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(1f, "px");
        barChart.setBorderColor(SkinCompatResources.getColor(mContext, R.color.border_color));
        barChart.setScaleEnabled(false);//是否可以缩放 x和y轴
        barChart.setHardwareAccelerationEnabled(true);
        barChart.setNoDataText(getResources().getString(R.string.loading));
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);
        xAxisBar = (TimeXAxis) barChart.getXAxis();
        xAxisBar.setDrawLabels(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        xAxisBar.setGridLineWidth(1f, "px");
        axisLeftBar = barChart.getAxisLeft();
        if (defaultTypeFace != null) {
            axisLeftBar.setTypeface(defaultTypeFace);
        }
        axisLeftBar.setDrawGridLines(false);
        axisLeftBar.setDrawAxisLine(false);
        axisLeftBar.setTextColor(SkinCompatResources.getColor(mContext, R.color.label_text));
        axisLeftBar.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeftBar.setDrawLabels(true);
        // With the minimum fixed at 0 below, the two forced labels are 0 and the volume maximum.
        axisLeftBar.setLabelCount(2, true);
        axisLeftBar.setTextSize(size);
        axisLeftBar.setXOffset(2f);
        axisLeftBar.setYOffset(2f);
        axisLeftBar.setAxisMinimum(0);
        axisLeftBar.setValueLineInside(true);
        YAxis axisRightBar = barChart.getAxisRight();
        if (defaultTypeFace != null) {
            axisRightBar.setTypeface(defaultTypeFace);
        }
        axisRightBar.setDrawLabels(false);
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);
        axisRightBar.setDrawTopBottomGridLine(false);
        axisRightBar.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRightBar.setTextSize(size);
        axisRightBar.setXOffset(2f);
        axisRightBar.setYOffset(2f);
        axisRightBar.setGridColor(SkinCompatResources.getColor(mContext, R.color.grid_color));
        axisRightBar.enableGridDashedLine(CommonUtil.dip2px(mContext, 4f), CommonUtil.dip2px(mContext, 3f), 0f);
        //事件绑定
        lineChart.setOnChartGestureListener(this);
        barChart.setOnChartGestureListener(this);
        // Only event type 5 is handled; its ChartPoint is used to centre the frame, e.g. point
        // (200, 80) with a 20x20 frame puts the frame at (190, 70).
        lineChart.setOnLatestPositionCallBack(event -> {
            if (event.type == 5) {
                ChartPoint point = (ChartPoint) event.data;
                cirCleView.setX(point.x - cirCleView.getWidth() / 2f);
                cirCleView.setY(point.y - cirCleView.getHeight() / 2f);
            }
        });
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                isSelect = true;
                // The selection counts as latest only when its x index equals the last stock
                // item's index.
                isLatest = mData.getDatas().size() - 1 == e.getXIndex();
                // Mirrors the selection onto the bar chart at the same x and data set index, with
                // -1 as the third argument.
                barChart.highlightValue(new Highlight(h.getX(), h.getDataSetIndex(), -1));
                updateText(e.getXIndex());
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, h);
                    // Vibration is only tried when a callback is set.
                    feedBackVibrate(lineChart, e);
                }
            }

            @Override
            public void onNothingSelected() {
                // With a callback set, the callback alone is told and isSelect keeps its value;
                // without one, the state and the other chart's highlight are cleared here.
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
        // Mirror of the line chart listener: a selection on the volume bars highlights the same x
        // on the price chart.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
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
        // The full-screen button is hidden in landscape, so the toggle is only reachable there
        // through a double tap.
        hpView.setVisibility(landscape ? View.GONE : View.VISIBLE);
        hpView.setOnClickListener(v -> {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        });
    }

    /**
     * Toggles full screen unless a clear message is pending and the last cancel was at most 200 ms
     * ago, in which case it is passed on as a tap. Example: with a cancel at t=1000 and a message
     * pending, a double tap at 1150 calls onChartTapped and one at 1300 toggles full screen.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts(me);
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
        // The first motion event decides which chart is the source.
        syncCharts(me1);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Clears isDown before the check below, so a later setDataToChart may re-highlight the
        // newest point again.
        isDown = false;
        syncCharts(me);
        // Schedules a clear 3 s after each gesture ends on a point that is not the newest;
        // removing the old message first restarts the delay instead of stacking messages.
        if (isSelect && !isLatest) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 3000L);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts(me);
        // A new gesture first drops any existing selection, then marks the finger as down.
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
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts(me);
        // With no clear pending, only a tap inside the bar chart is reported. With one pending,
        // the tap clears the highlight at once, and the message later finds isSelect false and
        // does nothing.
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

        // Dropping pending messages keeps cancelHighLight from running after the view is detached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Stops the heartbeat animation and drops both charts' drawing caches.
     */
    public void release() {
        releaseAnim();
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.destroyDrawingCache();
        }

        if (barChart != null) {
            barChart.clearAnimation();
            barChart.destroyDrawingCache();
        }

    }

    public void setDataToChart(TimeLineDataManage data) {

        // A null argument is ignored and the previous mData is kept.
        if (data == null) {
            return;
        }
        this.mData = data;
        // An empty item list is still stored as mData. The empty view is shown only if the chart
        // has never had data sets; otherwise the old chart stays on screen.
        if (data.getDatas() == null || data.getDatas().size() == 0) {
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null || lineChart.getData().getDataSets().size() == 0) {
                cirCleView.setVisibility(View.GONE);
                empty.setVisibility(VISIBLE);
                chartLayout.setVisibility(INVISIBLE);
                return;
            } else {
                return;
            }
        }
        cirCleView.setVisibility(VISIBLE);
        chartLayout.setVisibility(VISIBLE);
        empty.setVisibility(GONE);

        // The order matters: precision and xLabels must be set before setMarkerView and before the
        // data sets below read them.
        setPrecision(data.getPrecision());//设置显示精度
        setXLabels(data.getXLabels(landscape));
        setShowLabels();
        setMarkerView();
        //设置左侧价格轴的内容
        axisLeftLine.setAxisMinimum(data.getMin());
        axisLeftLine.setAxisMaximum(data.getMax());
        Transformer leftTransformer = lineChart.getRendererLeftYAxis().getTransformer();
        // A new renderer replaces the old one on every load, with the previous close as base
        // value, so label colours follow each label's value relative to it.
        ColorContentYAxisRenderer leftYAxisRenderer = new ColorContentYAxisRenderer
                (lineChart.getViewPortHandler(), axisLeftLine, leftTransformer);
        leftYAxisRenderer.setLabelColor(colorArray);
        leftYAxisRenderer.setBaseValue(data.getPreClose());
        leftYAxisRenderer.setLabelColorEnabled(true);
        lineChart.setRendererLeftYAxis(leftYAxisRenderer);
        //设置右侧百分比显示
        Transformer rightTransformer = lineChart.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer rightYAxisRenderer = new ColorContentYAxisRenderer
                (lineChart.getViewPortHandler(), axisRightLine, rightTransformer);
        rightYAxisRenderer.setLabelColor(colorArray);
        rightYAxisRenderer.setBaseValue(data.getPreClose());
        rightYAxisRenderer.setLabelColorEnabled(true);
        lineChart.setRendererRightYAxis(rightYAxisRenderer);

        // If any of percent max, percent min or volume max is NaN, the volume axis maximum becomes
        // 0 and the percent axis falls back to -1% to +1%.
        if (Float.isNaN(data.getPercentMax()) || Float.isNaN(data.getPercentMin()) || Float.isNaN(data.getVolMax())) {
            axisLeftBar.setAxisMaximum(0f);
            axisRightLine.setAxisMinimum(-0.01f);
            axisRightLine.setAxisMaximum(0.01f);
        } else {
            axisLeftBar.setAxisMaximum(data.getVolMax());
            axisRightLine.setAxisMinimum(data.getPercentMin());
            axisRightLine.setAxisMaximum(data.getPercentMax());
        }
        axisLeftBar.setValueFormatter(new VolFormatter(mContext, data.getVolumeUnit(mContext)));
        ArrayList<Entry> lineEntries = new ArrayList<>();
        ArrayList<Entry> averageEntries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        int index = 0;

        // Builds one entry per stock item at x = i, and i and index always advance together. A
        // null item becomes NaN in all three lists so x positions stay aligned; for items [a,
        // null, c], x 1 is NaN.
        for (int i = 0; i < data.getDatas().size(); i++, index++) {
            if (data.getDatas().get(index) == null) {
                lineEntries.add(new Entry(i, i, Float.NaN));
                averageEntries.add(new Entry(i, i, Float.NaN));
                barEntries.add(new BarEntry(i, i, Float.NaN));
            } else {
                lineEntries.add(new Entry(i, i, (float) data.getDatas().get(i).getPrice()));
                averageEntries.add(new Entry(i, i, (float) data.getDatas().get(i).getAveragePrice()));
                barEntries.add(new BarEntry(i, i, (float) data.getDatas().get(i).getVolume(), (float) data.getDatas().get(i).getPrice()));
            }
        }

        // Only the price set is filled, highlightable and bound to the left axis; the average set
        // is a plain line with highlighting off.
        LineDataSet set1 = new LineDataSet(lineEntries, "分时线");
        LineDataSet set2 = new LineDataSet(averageEntries, "均价");
        set1.setXLabels(getXLabels());
        set2.setXLabels(getXLabels());
        set1.setDrawCircleDashMarker(true);
        set2.setDrawCircleDashMarker(false);
        set1.setDrawValues(false);
        set2.setDrawValues(false);
        // 設置折線寬度
        set1.setLineWidth(0.7f);
        set2.setLineWidth(0.7f);
        // 設置顏色
        set1.setColor(SkinCompatResources.getColor(mContext, R.color.minute_blue));
        set2.setColor(SkinCompatResources.getColor(mContext, R.color.minute_yellow));
        // 設置漸變效果
        set1.setDrawFilled(true);
        Drawable drawable = SkinCompatResources.getDrawable(mContext, R.drawable.gradient_448);
        set1.setFillDrawable(drawable);
        set1.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        set1.setHighlightEnabled(true);
        set2.setHighlightEnabled(false);
        //隐藏点
        set1.setDrawCircles(false);
        set2.setDrawCircles(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setPrecision(precision);//设置显示精度
        set1.setTimeDayType(5);
        set2.setTimeDayType(5);

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(set1);
        lineDataSets.add(set2);
        // The price set is added first, so it is data set 0, which the Highlight built for the
        // newest point relies on.
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

        BarDataSet set = new BarDataSet(barEntries, "成交量");
        set.setHighLightColor(SkinCompatResources.getColor(mContext, R.color.highLight_Color));
        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setNeutralColor(SkinCompatResources.getColor(mContext, R.color.equal_color));
        set.setIncreasingColor(SkinCompatResources.getColor(mContext, R.color.up_color));
        set.setDecreasingColor(SkinCompatResources.getColor(mContext, R.color.down_color));
        set.setIncreasingPaintStyle(Paint.Style.FILL);
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        BarData barData = new BarData(set);
        // The previous close is handed to the bar chart before its data is set.
        barChart.setClose((float) data.getPreClose());
        barChart.setData(barData);
        // A selection on the newest point moves to the new last index, unless a finger is down or
        // no callback is set. With no selection the text shows the last item; a selection
        // elsewhere keeps its text.
        if (isLatest) {
            updateText(data.getDatas().size() - 1);
            if (!isDown && onMoveCallBack != null) {
                Entry move = new Entry();
                move.setXIndex(data.getDatas().size() - 1);
                // Highlights the line chart's largest x in data set 0; the Entry passed to the
                // callback carries only its x index.
                Highlight highlight = new Highlight(lineData.getXMax(), 0, -1);
                lineChart.highlightValue(highlight);
                onMoveCallBack.move(move, highlight);
            }
        } else if (!isSelect) {
            updateText(data.getDatas().size() - 1);
        }
        // Both orientations share 1dp top, 7dp right and 15dp bottom offsets; only the left offset
        // changes, 1dp in landscape and 7dp in portrait.
        if (landscape) {
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            barChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
        } else {
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            barChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp), mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
        }

        xAxisLine.setXLabels(getXLabels());
        // The label count equals the number of labels, without forcing even spacing.
        xAxisLine.setLabelCount(getXLabels().size(), false);
        xAxisBar.setXLabels(getXLabels());
        xAxisBar.setLabelCount(getXLabels().size(), false);

        // Both charts get the same visible x range so their scales match, then scroll so the last
        // stock item is in view.
        int count = data.getVisibleRange(5);
        lineChart.setVisibleXRange(count, count);
        barChart.setVisibleXRange(count, count);
        lineChart.moveViewToX(data.getDatas().size() - 1);
        barChart.moveViewToX(data.getDatas().size() - 1);
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener onChartCustomGestureListener) {
        this.onChartCustomGestureListener = onChartCustomGestureListener;
    }

    public void setOnMoveCallBack(OnMoveCallBack onMoveCallBack) {
        this.onMoveCallBack = onMoveCallBack;
    }

    /**
     * Replacing the array affects only data sets and axes that setDataToChart builds or updates
     * after this call.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * A position outside mData's stock items (such as -1 from an emptied list) leaves the text as
     * it is; the volume is formatted with mData's unit.
     */
    public void updateText(int position) {
        // mData must already have been set by setDataToChart, because its item list is read before
        // anything else.
        if (position < 0 || position >= mData.getDatas().size()) {
            return;
        }
        // Shows the volume name and the item's volume, formatted with mData's volume unit, inside
        // a fixed-colour font tag; &ensp; adds a trailing space.
        volumeText.setText(Html.fromHtml("<font color = '#afb0b2'>" + getResources().getString(R.string.vol_name) + " " + com.github.mikephil.charting.utils.NumberUtils.formatVolWithUnit(mContext, mData.getVolumeUnit(mContext), mData.getDatas().get(position).getVolume()) + "&ensp;" + "</font>", Html.FROM_HTML_MODE_LEGACY));
    }


}
