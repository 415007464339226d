/*
 * Line chart on a TimeXAxis whose highlight markers are filled from the TimeLineDataManage list,
 * not from the chart entry. The highlight's x is used as the list index, the model there supplies
 * the price and the time, and the manager's previous close supplies the change. setMarker has to
 * be called first, because drawMarkers returns at once while the manager is null. Events from the
 * renderer are passed on to a listener that is only looked up when an event arrives.
 */
package views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnLatestPositionCallBack;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.LeftMarkerView;
import com.github.mikephil.charting.stockChart.TimeRightMarkerView;
import com.github.mikephil.charting.stockChart.TimeLineChartRenderer;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.stockChart.TimeXAxisRenderer;

import manager.TimeLineDataManage;
import manager.TimeLineModel;
import com.github.mikephil.charting.stockChart.enums.TimeType;

/**
 * Time line chart: it reports where its latest point is drawn, and on a highlight shows the price
 * on the left axis, the change on the right one and the time under the chart.
 */
public class TimeLineChart extends LineChart {
    private OnLatestPositionCallBack onLatestPositionCallBack;
    private LeftMarkerView markerLeft;
    private TimeRightMarkerView markerRight;
    private BarBottomMarkerView markerBottom;
    /**
     * Chooses the bottom marker's time pattern; with this default the time shows as hours and
     * minutes.
     */
    private TimeType timeType = TimeType.TIME_HOUR;
    private TimeLineDataManage dataManage;

    public TimeLineChart(Context context) {
        super(context);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initRenderer() {
        // The listener field is read on every event rather than captured here, so it can be set
        // after this runs; while it is null the event is dropped.
        mRenderer = new TimeLineChartRenderer(this, mAnimator, mViewPortHandler, chartEvent -> {
            if (onLatestPositionCallBack != null) {
                onLatestPositionCallBack.onLatestPosition(chartEvent);
            }
        });
    }

    @Override
    public void initXAxis() {
        mXAxis = new TimeXAxis();
    }

    @Override
    protected void initXAxisRenderer() {
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    /**
     * Any of the three markers may be null and is then not drawn; type decides the time text and
     * dataManage supplies every value shown.
     */
    public void setMarker(LeftMarkerView markerLeft, TimeRightMarkerView markerRight, BarBottomMarkerView markerBottom, TimeType type, TimeLineDataManage dataManage) {
        this.markerLeft = markerLeft;
        this.markerRight = markerRight;
        this.markerBottom = markerBottom;
        this.timeType = type;
        this.dataManage = dataManage;
    }

    public void setOnLatestPositionCallBack(OnLatestPositionCallBack onLatestPositionCallBack) {
        this.onLatestPositionCallBack = onLatestPositionCallBack;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!isDrawMarkersEnabled() || !valuesToHighlight() || dataManage == null) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            // The x value is used as a position in the manager's list, so markers only match when
            // points are plotted at x = 0, 1, 2 … in list order.
            int index = (int) highlight.getX();
            // Skips a highlight with no entry, an index outside the list or an empty slot, so
            // points beyond the end of the list get no marker.
            if (e == null || index < 0 || index >= dataManage.getDatas().size() || dataManage.getDatas().get(index) == null) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            // A point scrolled or zoomed out of the content area gets no markers.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            TimeLineModel model = dataManage.getDatas().get(index);
            double preClose = dataManage.getPreClose();
            if (markerLeft != null) {
                markerLeft.setData((float) model.getPrice());
                markerLeft.refreshContent(e, highlight);
                markerLeft.draw(canvas, mViewPortHandler.contentLeft(), pos[1] - markerLeft.getHeight() / 2f);
            }
            if (markerRight != null) {
                // The change is a fraction: a price of 10.5 against a close of 10 gives 0.05, and
                // a close of zero or below gives NaN instead of being divided by.
                markerRight.setData(preClose > 0 ? (float) ((model.getPrice() - preClose) / preClose) : Float.NaN);
                markerRight.refreshContent(e, highlight);
                markerRight.draw(canvas, mViewPortHandler.contentRight() - markerRight.getWidth(), pos[1] - markerRight.getHeight() / 2f);
            }
            if (markerBottom != null) {
                // TIME_HOUR shows hours and minutes, DATE_HOUR adds month and day, and any other
                // type shows only the date.
                String pattern = timeType == TimeType.TIME_HOUR ? "HH:mm" : timeType == TimeType.DATE_HOUR ? "MM/dd HH:mm" : "yyyy/MM/dd";
                markerBottom.setData(dataManage.formatTime(model.getTimeMills(), pattern));
                markerBottom.refreshContent(e, highlight);
                // Centres the marker on the point, then clamps it into the content width: with
                // content from 0 to 300, a marker 60 wide and the point at x 10, min(-20, 240) is
                // -20 and max(0, -20) puts it at 0.
                float x = Math.max(mViewPortHandler.contentLeft(), Math.min(pos[0] - markerBottom.getWidth() / 2f, mViewPortHandler.contentRight() - markerBottom.getWidth()));
                markerBottom.draw(canvas, x, mViewPortHandler.contentBottom());
            }
        }
    }
}
