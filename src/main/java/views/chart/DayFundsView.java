/*
 * Shows a one-day line of per-point change values from a DayFundsDataManage in a DayLineChart,
 * with an empty placeholder layout when there is nothing to draw. initChart styles the axes and
 * installs the selection and gesture listeners. setDataToChart then stores the data, divisor and
 * unit name, builds the single data set and hands the same data manager to the chart's markers.
 * initChart must run first, because setDataToChart uses the axis fields it assigns. A selection
 * sets flags that the gesture callbacks read; when a gesture ends on any point but the last, a
 * handler message clears the highlight three seconds later.
 */
package views.chart;

import android.content.Context;
import android.content.res.Resources;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bean.FundsFlowBean;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnChartCustomGestureListener;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.link_wh.R;

import java.util.ArrayList;

import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.stockChart.enums.TimeType;

public class DayFundsView extends BaseView implements OnChartGestureListener, SkinCompatSupportable {

    private OnChartCustomGestureListener onChartCustomGestureListener;
    private OnMoveCallBack onMoveCallBack;
    /**
     * Set by onValueSelected and cleared by cancelHighLight, or by onNothingSelected when no move
     * callback is set; the gesture and tap paths check it before clearing.
     */
    private boolean isSelect;
    /**
     * True when the selected entry is the last data point; onChartGestureEnd then schedules no
     * auto-clear, so a highlight on the newest point stays until the next gesture or tap.
     */
    private boolean isLatest;
    /**
     * Time in milliseconds of the last cancelHighLight; onChartDoubleTapped compares it with the
     * current time.
     */
    private long cancelTime;
    /**
     * Replaced by setDataToChart with the data manager's non-landscape labels, and returned as
     * that same instance by getXLabels.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private boolean isDown;
    private TimeXAxis xAxisLine;
    private YAxis axisLeftLine;
    /**
     * Divisor and unit name from the last setDataToChart call, kept so applySkin can rebuild the
     * chart with them.
     */
    private float unitDiv;
    private String unit;
    /**
     * Null until the first non-null setDataToChart; also read by onValueSelected and handed to the
     * chart's markers in setMarkerView.
     */
    private DayFundsDataManage mData;
    /**
     * Index of the entry that last triggered haptic feedback; starting at -1 lets the first
     * selection vibrate for any real index.
     */
    private int mFeedbackIndex = -1;
    private final Context mContext;
    private final DayLineChart lineChart;
    private final LinearLayout empty;
    private final Typeface defaultTypeFace;
    /**
     * Bound to the creating thread's looper, or to the main looper when that thread has none.
     * Message 1 is the delayed auto-clear posted by onChartGestureEnd.
     */
    private final Handler mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                cancelHighLight();
            }
        }
    };

    public DayFundsView(Context context) {
        this(context, null);
    }

    public DayFundsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_day_funds, this);
        lineChart = findViewById(R.id.line_chart);
        empty = findViewById(R.id.empty);
        defaultTypeFace = com.github.mikephil.charting.utils.FontCache.getTypeface(context, "fonts/D-DIN.otf");
    }

    /**
     * Converts dp to whole pixels with the system display density, rounding half up: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 after truncation.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 震动反馈
     */
    private void feedBackVibrate(View view, Entry e) {
        // Feedback needs API 27 or later; below that, or with no entry, nothing happens.
        if (e != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Vibrates only when the selection moves to a new index, so dragging within one point
            // gives a single pulse.
            if (mFeedbackIndex != e.getXIndex()) {
                mFeedbackIndex = e.getXIndex();
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
    }

    /**
     * 图表触发之后显示的placeholder view
     */
    private void setMarkerView(String currency_unit, float unitDiv) {
        // The left marker gets the unit name and divisor to format its value; the bottom marker
        // shows the time.
        FundsLeftMarkerView markerView = new FundsLeftMarkerView(mContext, R.layout.my_markerview, currency_unit, unitDiv);

        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(mContext, R.layout.my_markerview);
        // DATE_HOUR makes the chart's bottom marker show month/day hour:minute. mData must already
        // be set, because the chart reads it while drawing.
        lineChart.setMarker(markerView, barBottomMarkerView, TimeType.DATE_HOUR, mData);
    }

    @Override
    public void applySkin() {
        initChart(landscape);
        setDataToChart(mData, unitDiv, unit);
    }

    public void cancelHighLight() {
        // Does nothing when nothing is selected, so the delayed message firing after a manual
        // clear has no further effect.
        if (isSelect) {
            isSelect = false;
            isLatest = false;
            isDown = false;
            // Recorded before clearing so that a double tap soon after can tell how recent the
            // clear was.
            cancelTime = System.currentTimeMillis();
            // Passing null removes all highlights, so the chart draws no markers until the next
            // selection.
            lineChart.highlightValues(null);
            if (onMoveCallBack != null) {
                onMoveCallBack.cancel();
            }
        }
    }

    public void cleanData() {
        // Clears only when the chart holds line data; otherwise the call does nothing.
        if (lineChart != null && lineChart.getLineData() != null)
            lineChart.clearValues();
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void initChart(boolean landscape) {
        // landscape is an inherited field; setDataToChart reads it later to choose the x label
        // set.
        this.landscape = landscape;
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_line));
        lineChart.setBorderWidth(1, "px");
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);

        // The dimension comes back in pixels and is turned back into dp, since MPAndroidChart axis
        // text sizes are given in dp.
        float textSize = NumberUtils.pxToDp(mContext.getResources().getDimension(R.dimen.size_10dp));

        // region x坐标轴
        xAxisLine = (TimeXAxis) lineChart.getXAxis();

        if (defaultTypeFace != null) {
            xAxisLine.setTypeface(defaultTypeFace);
            xAxisLine.setTextScale(1);
        }
        xAxisLine.setDrawAxisLine(true);
        xAxisLine.setDrawLimitLinesBehindData(false);
        xAxisLine.setAxisLineColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_line));
        xAxisLine.setAxisLineWidth(1f, "px");
        xAxisLine.setTextColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.white));
        xAxisLine.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisLine.setTextSize(textSize);
        xAxisLine.setYOffset(4);

        xAxisLine.setAvoidFirstLastClipping(false);
        xAxisLine.setDrawGridLines(false);
        xAxisLine.setGridColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_line));
        xAxisLine.setGridLineWidth(1.0f, "px");

        // endregion

        // region y坐标轴
        axisLeftLine = lineChart.getAxisLeft();

        if (defaultTypeFace != null) {
            axisLeftLine.setTypeface(defaultTypeFace);
            axisLeftLine.setTextScale(1);
        }
        // Forces exactly four labels, spread evenly between the minimum and maximum that
        // setDataToChart sets.
        axisLeftLine.setLabelCount(4, true);
        axisLeftLine.setDrawAxisLine(true);
        axisLeftLine.setAxisLineColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_line));
        axisLeftLine.setAxisLineWidth(1f, "px");

        axisLeftLine.setDrawTopBottomGridLine(false);
        axisLeftLine.setDrawGridLines(false);
        axisLeftLine.setValueLineInside(true);
        // With labels inside, DayLineChart draws its left marker to the right of the left content
        // edge instead of over it.
        axisLeftLine.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisLeftLine.setTextColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.white));
        axisLeftLine.setTextSize(textSize);
        axisLeftLine.setXOffset(2);
        axisLeftLine.setYOffset(2);
        // endregion

        lineChart.getAxisRight().setEnabled(false);


        // This view receives the chart's gestures to drive the auto-clear timer and the routing of
        // taps.
        lineChart.setOnChartGestureListener(this);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                isSelect = true;
                // With 240 points only index 239 counts as latest. Reads mData, so it relies on
                // setDataToChart having stored it.
                if (mData.getData().size() - 1 == e.getXIndex()) {
                    isLatest = true;
                } else {
                    isLatest = false;
                }
                feedBackVibrate(lineChart, e);
                if (onMoveCallBack != null) {
                    onMoveCallBack.move(e, h);
                }
            }

            @Override
            public void onNothingSelected() {
                // With a move callback set only the callback is told and the flags stay as they
                // are; without one the flags are reset here.
                if (onMoveCallBack != null) {
                    onMoveCallBack.cancel();
                } else {
                    isSelect = false;
                    isLatest = false;
                }
            }
        });
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        // The event goes to onChartTapped(me) only if a clear is still pending and the last cancel was at most
        // 200 ms ago. Otherwise onFullScreenToggle() is called.
        if (mHandler.hasMessages(1) && System.currentTimeMillis() - cancelTime <= 200) {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        } else {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onFullScreenToggle();
            }
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        isDown = false;
        // For a non-latest selection any pending clear is removed first, so the three-second delay
        // restarts from the end of each gesture.
        if (isSelect && !isLatest) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // A new gesture clears the current selection before it proceeds.
        if (isSelect) {
            cancelHighLight();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        // No pending clear means no timed highlight is showing, so the tap is forwarded; otherwise
        // the tap only dismisses the highlight.
        if (!mHandler.hasMessages(1)) {
            if (onChartCustomGestureListener != null) {
                onChartCustomGestureListener.onChartTapped(me);
            }
        } else {
            cancelHighLight();
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending clear so the handler does not act on the view after it leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * @param currency_unit 价格单位
     */
    public void setDataToChart(DayFundsDataManage imgCodeData, float currency_unit, String currency_name) {
        // A null argument leaves the previous data and fields unchanged.
        if (imgCodeData == null) {
            return;
        }
        this.mData = imgCodeData;
        this.unitDiv = currency_unit;
        this.unit = currency_name;
        // The new fields are stored even when the list is empty. The placeholder appears only if
        // the chart has no data sets, so a line drawn earlier stays visible.
        if (mData.getData() == null || mData.getData().size() == 0) {
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null || lineChart.getData().getDataSets().size() == 0) {
                empty.setVisibility(View.VISIBLE);
            }
            return;
        }

        empty.setVisibility(GONE);
        setPrecision(2);
        // The stored labels are always the non-landscape set, whatever the orientation.
        setXLabels(imgCodeData.getOneDayXLabels(false));
        setMarkerView(currency_name, currency_unit);
        // Axis bounds come from the data manager's percent range, not from the entries built
        // below.
        axisLeftLine.setAxisMinimum(mData.getPercentMin());

        axisLeftLine.setAxisMaximum(mData.getPercentMax());

        // The formatter divides by the divisor and appends the unit name: with divisor 1000 and
        // name K, 2500 shows as 2.5 in two-decimal form followed by K. A zero divisor leaves the
        // axis formatter as it was.
        if (currency_unit != 0) {
            axisLeftLine.setValueFormatter(
                    (value, axis) -> NumberUtils.formatTwoDecimals(value / currency_unit) + currency_name
            );
        }
        // 点数据列表
        ArrayList<Entry> yValues = new ArrayList<>();
        // i and count rise together, so both always point at the same position in the list.
        int i = 0;
        int len = mData.getData().size();
        int count = 0;
        while (i < len) {
            FundsFlowBean dotInfoS = mData.getData().get(count);
            // A null point becomes a NaN entry, so the list keeps one entry per position and x
            // stays equal to the list index.
            if (dotInfoS == null) {
                yValues.add(new Entry(i, i, Float.NaN));
            } else {
                yValues.add(new Entry(i, i, mData.getData().get(i).getChg()));
            }
            i += 1;
            count += 1;
        }

        LineDataSet set1 = new LineDataSet(yValues, "资金金额");
        set1.setDrawCircleDashMarker(false);
        set1.setDrawValues(false);
        set1.setLineWidth(1f);
        set1.setColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_448));
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setPrecision(precision);
        set1.setHighLightColor(skin.support.content.res.SkinCompatResources.getColor(mContext, R.color.color_7c));
        set1.setHighlightEnabled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1);
        LineData data = new LineData(dataSets);

        lineChart.destroyDrawingCache();
        lineChart.setData(data);

        // Both branches set the same offsets and differ only in asking for landscape or portrait
        // labels; the label count is the number of labels, without forcing even spacing.
        if (landscape) {
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp)
                    , mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            SparseArray<String> xLabels = mData.getOneDayXLabels(true);
            xAxisLine.setXLabels(xLabels);
            xAxisLine.setLabelCount(xLabels.size(), false);
        } else {
            lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_1dp)
                    , mContext.getResources().getDimension(R.dimen.size_7dp), mContext.getResources().getDimension(R.dimen.size_15dp));
            SparseArray<String> xLabels = mData.getOneDayXLabels(false);
            xAxisLine.setXLabels(xLabels);
            xAxisLine.setLabelCount(xLabels.size(), false);
        }
        // Equal minimum and maximum fix the visible width at getMaxSpot(1) points; the next call
        // scrolls so the last point is in view.
        lineChart.setVisibleXRange(imgCodeData.getMaxSpot(1), imgCodeData.getMaxSpot(1));
        lineChart.moveViewToX(mData.getData().size() - 1);
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener listener) {
        this.onChartCustomGestureListener = listener;
    }

    public void setOnMoveCallBack(OnMoveCallBack onMoveCallBack) {
        this.onMoveCallBack = onMoveCallBack;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * move is called on every selection; cancel when cancelHighLight clears a selection or when
     * nothing is selected.
     */
    public interface OnMoveCallBack {
        void move(Entry e, Highlight dHighlight);

        void cancel();
    }
}
