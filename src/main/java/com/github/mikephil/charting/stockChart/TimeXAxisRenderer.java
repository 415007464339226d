package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer of the time x axis: each label is centred on its point, but the first and last are
 * kept inside the chart's content, so "09:30" starts at the left edge and "16:00" ends at the
 * right one.
 */
public class TimeXAxisRenderer extends XAxisRenderer {
    protected final TimeXAxis mTimeAxis;
    protected final Chart<?> mChart;

    public TimeXAxisRenderer(ViewPortHandler viewPortHandler, TimeXAxis xAxis, Transformer trans, Chart<?> chart) {
        super(viewPortHandler, xAxis, trans);
        mTimeAxis = xAxis;
        mChart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos) {
        float[] positions = new float[mTimeAxis.mEntries.length * 2];
        for (int i = 0; i < mTimeAxis.mEntries.length; i++) {
            positions[i * 2] = mTimeAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        for (int i = 0; i < mTimeAxis.mEntries.length; i++) {
            String label = mTimeAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float width = mAxisLabelPaint.measureText(label);
            float x = positions[i * 2] - width / 2f;
            x = Math.max(left, Math.min(x, right - width));
            c.drawText(label, x, pos, mAxisLabelPaint);
        }
    }
}
