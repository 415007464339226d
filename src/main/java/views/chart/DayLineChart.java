/*
 * Extends the line chart with a time x axis, its renderer, a time line renderer and two markers
 * drawn for each highlight. drawMarkers places the left marker at the left content edge, showing
 * the change value looked up by the highlight's x in the DayFundsDataManage, and the bottom marker
 * under the content area, showing the point's date formatted by market and time type. setMarker
 * supplies both markers, the time type and the data manager; until it runs every highlight is
 * skipped. Events from the line renderer go to the latest-position callback when one is set.
 */
package views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import bean.FundsFlowBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnLatestPositionCallBack;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.TimeLineChartRenderer;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.stockChart.TimeXAxisRenderer;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.stockChart.enums.TimeType;

public class DayLineChart extends LineChart {

    private OnLatestPositionCallBack onLatestPositionCallBack;
    private FundsLeftMarkerView markerLeft;
    private BarBottomMarkerView markerBottom;
    private DayFundsDataManage fundsDataManage;
    /**
     * Defaults to hour and minute labels; DayFundsView replaces it with DATE_HOUR through
     * setMarker.
     */
    private TimeType timeType = TimeType.TIME_HOUR;
    public DayLineChart(Context context) {
        super(context);
    }

    public DayLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {

        // if there is no marker view or drawing marker is disabled
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            ILineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(highlight);
            int entryIndex = set.getEntryIndex(e);

            // Skips entries the x animation has not reached: with 100 entries and phase 0.5,
            // entries past index 50 get no marker.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            // Without the data manager from setMarker no marker is drawn for this highlight.
            if (fundsDataManage == null || fundsDataManage.getData() == null) {
                continue;
            }

            // A highlight x equal to the list size lies one past the last point, such as x 240
            // with 240 points; this return also ends drawing for any remaining highlights.
            if (fundsDataManage.getData().size() == (int) highlight.getX()) return;

            int index = (int) highlight.getX();
            float chg = 0f;
            // An index outside the list leaves chg at 0, so the left marker still draws and shows
            // zero.
            try {
                chg = fundsDataManage.getData().get(index).getChg();
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }

            if (markerLeft != null) {
                markerLeft.setData(chg);
                markerLeft.refreshContent(e, highlight);
                // Measuring without limits and laying out at the origin gives the marker its
                // natural size, which the placement below relies on.
                markerLeft.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                markerLeft.layout(0, 0, markerLeft.getMeasuredWidth(),
                        markerLeft.getMeasuredHeight());

                // x is anchored to mViewPortHandler.contentLeft(). With labels outside the chart it is moved
                // left by half the marker width; with labels inside it is moved right.
                if (getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    markerLeft.draw(canvas, mViewPortHandler.contentLeft() - markerLeft.getWidth() / 2f, pos[1] + markerLeft.getHeight() / 2f);
                } else {
                    markerLeft.draw(canvas, mViewPortHandler.contentLeft() + markerLeft.getWidth() / 2f, pos[1] + markerLeft.getHeight() / 2f);
                }
            }

            if (markerBottom != null) {
                // Shown when the point has no data.
                String format = "--";

                // The bottom marker indexes by the entry's x, while the left marker used the
                // highlight's x.
                int currentIndex = (int) e.getX();
                FundsFlowBean data = null;
                try {
                    data = fundsDataManage.getData().get(currentIndex);
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                if (data != null) {
                    // US data is formatted with formatUsTime, all other markets with formatChinaTime. Dates are in seconds;
                    // the 1000L keeps the product a long. For example, 1700000000 * 1000 would
                    // overflow an int.
                    if ("US".equals(fundsDataManage.getMarket())) {
                        // TIME_HOUR shows time only, DATE_HOUR adds month and day, and any other
                        // type shows the full date.
                        if (timeType == TimeType.TIME_HOUR) {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatUsTime(data.getDate() * 1000L, "HH:mm");
                        } else if (timeType == TimeType.DATE_HOUR) {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatUsTime(data.getDate() * 1000L, "MM/dd HH:mm");
                        } else {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatUsTime(data.getDate() * 1000L, "yyyy/MM/dd");
                        }
                    } else {
                        if (timeType == TimeType.TIME_HOUR) {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatChinaTime(data.getDate() * 1000L, "HH:mm");
                        } else if (timeType == TimeType.DATE_HOUR) {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatChinaTime(data.getDate() * 1000L, "MM/dd HH:mm");
                        } else {
                            format = com.github.mikephil.charting.utils.DataTimeUtil.formatChinaTime(data.getDate() * 1000L, "yyyy/MM/dd");
                        }
                    }
                }
                markerBottom.setData(format);
                markerBottom.refreshContent(e, highlight);
                markerBottom.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                markerBottom.layout(0, 0, markerBottom.getMeasuredWidth(),
                        markerBottom.getMeasuredHeight());

                // Near the contentRight() edge or the contentLeft() edge, the marker is pinned half its width inside
                // that edge. Elsewhere it is drawn at the point's x.
                int i1 = markerBottom.getWidth() / 2;
                if (mViewPortHandler.contentRight() - pos[0] <= i1) {
                    markerBottom.draw(canvas, mViewPortHandler.contentRight() - markerBottom.getWidth() / 2f, mViewPortHandler.contentBottom() + markerBottom.getHeight());
                } else if (pos[0] - mViewPortHandler.contentLeft() <= i1) {
                    markerBottom.draw(canvas, mViewPortHandler.contentLeft() + markerBottom.getWidth() / 2f, mViewPortHandler.contentBottom() + markerBottom.getHeight());
                } else {
                    markerBottom.draw(canvas, pos[0], mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
            }
        }
    }

    @Override
    protected void initRenderer() {
        // The callback is checked as each event arrives, so it can be set after the renderer is
        // built.
        mRenderer = new TimeLineChartRenderer(this, mAnimator, mViewPortHandler, chartEvent -> {
            if (onLatestPositionCallBack != null) {
                onLatestPositionCallBack.onLatestPosition(chartEvent);
            }
        });
    }

    @Override
    public void initXAxis() {
        // DayFundsView casts getXAxis() to TimeXAxis, so this axis type must stay.
        mXAxis = new TimeXAxis();
    }

    @Override
    protected void initXAxisRenderer() {
        // The cast relies on initXAxis having created a TimeXAxis; labels are placed through the
        // left axis transformer.
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis,
                mLeftAxisTransformer, this);
    }

    /**
     * Stores references only; the data manager is read on every draw, so later changes to its
     * contents show at the next redraw.
     */
    public void setMarker(FundsLeftMarkerView markerLeft, BarBottomMarkerView markerBottom, TimeType type, DayFundsDataManage fundsDataManage) {
        this.fundsDataManage = fundsDataManage;
        this.markerLeft = markerLeft;
        this.markerBottom = markerBottom;
        this.timeType = type;
    }

    public void setOnLatestPositionCallBack(OnLatestPositionCallBack onLatestPositionCallBack) {
        this.onLatestPositionCallBack = onLatestPositionCallBack;
    }
}
