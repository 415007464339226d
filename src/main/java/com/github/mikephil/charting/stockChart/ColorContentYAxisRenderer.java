package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis renderer that colours each label as a price against the previous close (left axis) or
 * as a change against zero (right axis): up, equal and down colours in that order.
 */
public class ColorContentYAxisRenderer extends YAxisRenderer {
    private int[] colors;
    private double base;
    private boolean colorByBase;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /** The base the left axis' labels are compared with (the previous close). */
    public void setBaseValue(double base) {
        this.base = base;
    }

    /** The up, equal and down colours. */
    public void setLabelColor(int[] colors) {
        this.colors = colors;
    }

    /** Whether the labels are coloured at all. */
    public void setLabelColorEnabled(boolean colorByBase) {
        this.colorByBase = colorByBase;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float textSize = mAxisLabelPaint.getTextSize();
        double reference = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? base : 0;
        double tolerance = Math.max(Math.abs(reference), 1) * 1e-6;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            float y = positions[i * 2 + 1] + offset;
            if (mYAxis.isValueLineInside()) {
                y = Math.max(mViewPortHandler.contentTop() + textSize, Math.min(y, mViewPortHandler.contentBottom() - 2f));
            }
            if (colorByBase && colors != null && colors.length >= 3) {
                double value = mYAxis.mEntries[i];
                mAxisLabelPaint.setColor(Math.abs(value - reference) <= tolerance ? colors[1] : value > reference ? colors[0] : colors[2]);
            }
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y, mAxisLabelPaint);
        }
    }
}
