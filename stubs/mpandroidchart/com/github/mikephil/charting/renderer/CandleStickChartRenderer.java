// Stand-in for MPAndroidChart: CandleStickChartRenderer (the fork passes a typeface for its labels).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected CandleDataProvider mChart;
    protected Typeface mTypeface;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Typeface typeface) {
        super(animator, viewPortHandler);
        mChart = chart;
        mTypeface = typeface;
    }

    @Override
    public void initBuffers() {
    }

    /** Each candle: a shadow line from low to high and a body from open to close, coloured rising/falling/flat. */
    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (CandleDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float phaseY = mAnimator.getPhaseY();
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                CandleEntry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                int color = e.getClose() > e.getOpen() ? set.getIncreasingColor()
                        : e.getClose() < e.getOpen() ? set.getDecreasingColor() : set.getNeutralColor();
                mRenderPaint.setColor(color);
                // The shadow uses the body colour. The library uses the set's shadow colour unless
                // shadow-same-as-candle is set.
                float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
                trans.pointValuesToPixel(shadow);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
                // Fixed half width of 0.35 x units. The library derives the body width from the
                // set's bar space.
                RectF body = new RectF(e.getX() - 0.35f, Math.max(e.getOpen(), e.getClose()) * phaseY,
                        e.getX() + 0.35f, Math.min(e.getOpen(), e.getClose()) * phaseY);
                trans.rectValueToPixel(body);
                mRenderPaint.setStyle(e.getClose() > e.getOpen() ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
                c.drawRect(body, mRenderPaint);
            }
        }
    }

    /**
     * Draws no values, unlike the library, which labels candles when the set draws values.
     */
    @Override
    public void drawValues(Canvas c) {
    }
}
