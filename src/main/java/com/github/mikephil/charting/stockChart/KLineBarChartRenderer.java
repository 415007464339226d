/*
 * Draws each bar of a data set by feeding the entries into a bar buffer, turning the values into
 * pixels and painting each visible rectangle. A bar's colour and paint style come from the Number
 * in its entry data when present, and otherwise from its y value. A positive number uses the
 * increasing colour, a negative one the decreasing colour, and zero the neutral colour.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of the stock combined charts: a bar takes the set's increasing, neutral or
 * decreasing colour from the sign of the number it carries (a volume bar its candle's close minus
 * open), or else from the sign of its value (a MACD bar).
 */
public class KLineBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    public KLineBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // One buffer per data set index, filled with 4 floats per bar: left, top, right, bottom.
        com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        // Buffer offset j covers entry j / 4; for example, j = 8 is entry 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            // A bar whose right edge lies left of the content is skipped, and the first bar whose
            // left edge lies past the right side ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            BarEntry e = dataSet.getEntryForIndex(j / 4);
            // A number in the entry data wins over y. For example, data 0.5 with y = -2 gives the
            // increasing colour.
            float sign = e.getData() instanceof Number ? ((Number) e.getData()).floatValue() : e.getY();
            int color;
            if (sign > 0) {
                color = dataSet.getIncreasingColor();
                mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
            } else if (sign < 0) {
                color = dataSet.getDecreasingColor();
                mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
            } else {
                color = dataSet.getNeutralColor();
                // Zero keeps the increasing paint style and pairs it with the neutral colour.
                mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
            }
            // If the chosen colour was never set, the set's ordinary colour for that entry is used
            // instead.
            mRenderPaint.setColor(color == BarDataSet.COLOR_UNSET ? dataSet.getColor(j / 4) : color);
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }
}
