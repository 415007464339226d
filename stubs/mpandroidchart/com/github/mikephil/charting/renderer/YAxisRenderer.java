// Stand-in for MPAndroidChart: YAxisRenderer (labels inside or outside the content, the fork's value lines inside).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Pixel x,y pairs of the label values (x unused). */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntries.length * 2];
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        preparePaints();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.contentLeft() + mYAxis.getXOffset() : mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.contentRight() - mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        // The library offsets each label by the height of the text "A" (Utils.calcTextHeight)
        // divided by 2.5, plus the y offset; this stub divides the paint's text size by 2.5
        // instead, which gives a somewhat larger offset.
        drawYLabels(c, x, getTransformedPositions(), mAxisLabelPaint.getTextSize() / 2.5f + mYAxis.getYOffset());
    }

    /** The labels at x = fixedPosition; with value lines inside, the top and bottom labels stay in the content. */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float textSize = mAxisLabelPaint.getTextSize();
        // The library starts at entry 1, or stops one entry short, when its draw-bottom or
        // draw-top label entry settings are off; this stub always draws every entry from the first
        // to the last.
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            float y = positions[i * 2 + 1] + offset;
            if (mYAxis.isValueLineInside()) {
                y = Math.max(mViewPortHandler.contentTop() + textSize, Math.min(y, mViewPortHandler.contentBottom() - 2f));
            }
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        preparePaints();
        if (mYAxis.isDrawGridLinesEnabled()) {
            float[] positions = getTransformedPositions();
            for (int i = 1; i < positions.length; i += 2) {
                boolean edge = i == 1 || i == positions.length - 1;
                if (!edge || mYAxis.isDrawTopBottomGridLine()) {
                    c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i], mGridPaint);
                }
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            mTrans.pointValuesToPixel(zero);
            // The library draws the zero line with the renderer's own zero-line paint, clipped to
            // the content area; this stub builds a plain paint on each call, setting only its
            // colour and width.
            Paint paint = new Paint();
            paint.setColor(mYAxis.getZeroLineColor());
            paint.setStrokeWidth(mYAxis.getZeroLineWidth());
            c.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], paint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        preparePaints();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
