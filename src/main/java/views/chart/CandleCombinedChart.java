/*
 * Draws with the stock renderer and, when values are highlighted, draws a bottom marker with the
 * highlighted bar's time under the content area. setMarker supplies the marker, the K-line data
 * and the time type. Drawing markers does nothing until setMarker has been called with a non-null
 * marker and data.
 */
package views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.MyCombinedChartRenderer;
import com.github.mikephil.charting.utils.DataTimeUtil;

import manager.KLineDataManage;
import com.github.mikephil.charting.stockChart.enums.TimeType;

/**
 * The K-line's candle chart: the stock renderers, and on a highlight the bar's date under the
 * chart.
 */
public class CandleCombinedChart extends CombinedChart {
    private BarBottomMarkerView markerBottom;
    private KLineDataManage kLineData;
    private TimeType timeType = TimeType.TIME_DATE;

    public CandleCombinedChart(Context context) {
        super(context);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initRenderer() {
        super.initRenderer();
        // Assigned after super.initRenderer, so this renderer is the one left in mRenderer.
        mRenderer = new MyCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setMarker(BarBottomMarkerView markerBottom, KLineDataManage kLineData, TimeType type) {
        this.markerBottom = markerBottom;
        this.kLineData = kLineData;
        this.timeType = type;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (markerBottom == null || kLineData == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            // Highlight x minus the data's offset gives the item index. For example, x 105 with
            // offset 5 reads item 100, and an x below the offset or past the last item is skipped.
            int index = (int) (highlight.getX() - kLineData.getOffset());
            if (e == null || index < 0 || index >= kLineData.getItems().size()) {
                continue;
            }
            float[] pos = getMarkerPosition(highlight);
            long time = kLineData.getItems().get(index).getDateMills();
            // DATE_HOUR shows month, day and time, TIME_HOUR shows only the time, and every other
            // type shows the full date.
            String pattern = timeType == TimeType.DATE_HOUR ? "MM/dd HH:mm" : timeType == TimeType.TIME_HOUR ? "HH:mm" : "yyyy/MM/dd";
            // When the market is "US" the time goes through the US-time helper; any other market
            // goes through the China-time helper.
            markerBottom.setData("US".equals(kLineData.getMarket()) ? DataTimeUtil.formatUsTime(time, pattern) : DataTimeUtil.formatChinaTime(time, pattern));
            markerBottom.refreshContent(e, highlight);
            // Centres the marker on the highlight's x, then clamps it so its right edge stays
            // within contentRight and its left edge at or after contentLeft; the left clamp wins
            // if the marker is wider than the content.
            float x = Math.max(mViewPortHandler.contentLeft(), Math.min(pos[0] - markerBottom.getWidth() / 2f, mViewPortHandler.contentRight() - markerBottom.getWidth()));
            markerBottom.draw(canvas, x, mViewPortHandler.contentBottom());
        }
    }
}
