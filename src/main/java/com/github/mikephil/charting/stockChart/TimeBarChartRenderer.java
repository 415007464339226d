/*
 * Draws the bars of a time bar chart, with optional full-height shadow rectangles behind them and
 * a border when the border width is positive. drawDataSet paints the shadows straight from the
 * entries first. It then fills the shared BarBuffer with bar corners in pixels and walks it four
 * floats at a time, so j / 4 is the entry index. Entries without data fall back to comparing Y
 * values.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

// Bar renderer that colors each bar by comparing its data value with the previous bar's, or with the reference value for the first bar
public class TimeBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    /**
     * Baseline that the first bar's data value is compared against; it is fixed at construction.
     */
    private final float referenceValue;

    public TimeBarChartRenderer(BarDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler, float referenceValue) {
        super(provider, animator, viewPortHandler);
        this.referenceValue = referenceValue;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        final com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // This flag follows the border width: any width above 0 gives each bar a second drawRect
        // with mBarBorderPaint.
        boolean shadowEnabled = dataSet.getBarBorderWidth() > 0.f;
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            int dataSetIndex = 0;
            // Shadows cover the animated share of entries: 10 entries at phaseX 0.55 gives
            // ceil(5.5) = 6, and Math.min keeps the result within the entry count.
            int dataSetCount = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
            dataSetCount = Math.min(dataSetCount, dataSet.getEntryCount());
            for (int i = dataSetIndex; i < dataSetCount; i++) {
                Entry e = dataSet.getEntryForIndex(i);
                float x = e.getX() + offSet;
                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;
                trans.rectValueToPixel(mBarShadowRectBuffer);
                // Shadows left of the viewport are skipped, and the first one past the right edge
                // ends the shadow loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                // Shadows span the full content height whatever the bar value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // The buffer for this data set index is reconfigured on every call before feed(), so it
        // uses the current phases, inversion and bar width.
        final com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        // Each bar takes 4 floats: left, top, right and bottom in pixels; j = 8 is entry 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            // A bar whose right edge lies left of the viewport is skipped.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            // A bar failing isInBoundsRight ends the whole method, so no later bar is drawn.
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                return;
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            Object data = dataSet.getEntryForIndex(j / 4).getData();
            if (data != null) {
                // Entry data must be a Float, and for any bar after the first, the previous
                // entry's data is cast the same way.
                float y = (Float) data;
                float checkValue = referenceValue;
                if (j / 4 > 0) {
                    checkValue = (Float) dataSet.getEntryForIndex((j / 4) - 1).getData();
                }
                if (y > checkValue) {

                    // When getIncreasingColor() equals 1122867, the entry's own color from
                    // getColor is used instead.
                    mRenderPaint.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                } else if (y == checkValue) {
                    mRenderPaint.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getNeutralColor());
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                } else {
                    mRenderPaint.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                    mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                }
                // Bars with data are drawn here; bars without data are drawn after the color
                // choice below.
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
                if (shadowEnabled) {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
                }
            } else if (j / 4 == 0 || dataSet.getEntryForIndex(j / 4).getY() > dataSet.getEntryForIndex((j / 4) - 1).getY()) {
                mRenderPaint.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
            } else {
                mRenderPaint.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
            }
            // Draws the bars whose colors were picked from Y values just above.
            if (data == null) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
                if (shadowEnabled) {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
                }
            }
        }
    }
}
