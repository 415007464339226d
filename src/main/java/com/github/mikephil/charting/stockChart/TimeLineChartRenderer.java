/*
 * Draws the lines through the base renderer, then converts the last plotted value of the first
 * data set into pixel coordinates and hands them to the callback given at construction. The
 * callback fires at most once per draw pass, and only after the lines are already on the canvas.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.listener.ChartEvent;
import com.github.mikephil.charting.listener.OnLatestPositionCallBack;
import com.github.mikephil.charting.utils.ViewPortHandler;

import entity.ChartPoint;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Time line renderer: after drawing, it reports where the latest point of the first line was
 * drawn (event type 1 with a ChartPoint), so the view can put its pulse there.
 */
public class TimeLineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {
    private final OnLatestPositionCallBack listener;

    public TimeLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, OnLatestPositionCallBack listener) {
        super(chart, animator, viewPortHandler);
        this.listener = listener;
    }

    @Override
    public void drawData(Canvas canvas) {
        super.drawData(canvas);
        LineData data = mChart.getLineData();
        // With no callback, no line data or no data sets, the pass ends after drawing and nothing
        // is reported.
        if (listener == null || data == null || data.getDataSetCount() == 0) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(0);
        // Walks backwards from the last entry, so trailing entries with NaN y are skipped. For
        // example, with 240 entries where only the first 100 have values, index 99 is reported. An
        // empty or all-NaN set reports nothing.
        for (int i = set.getEntryCount() - 1; i >= 0; i--) {
            Entry e = set.getEntryForIndex(i);
            if (e != null && !Float.isNaN(e.getY())) {
                // Y is scaled by the animation phase so the point matches the line as animated,
                // and x is shifted by offSet before the conversion.
                float[] pt = {e.getX() + offSet, e.getY() * mAnimator.getPhaseY()};
                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
                listener.onLatestPosition(new ChartEvent(1, new ChartPoint(pt[0], pt[1])));
                return;
            }
        }
    }
}
