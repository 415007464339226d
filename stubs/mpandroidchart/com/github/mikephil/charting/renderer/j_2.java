// Stand-in for MPAndroidChart: LineChartRenderer (shrunk renderer.j), plain lines, fill and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import v4.f_2;

public class j_2 extends BarLineScatterCandleBubbleRenderer {
    /** the chart (mChart) */
    protected u4.g_2 b;
    /** Fork extra: offset added to each entry's x when drawing. */
    protected float c;
    /** the canvas lines are drawn on (mBitmapCanvas; here the chart's canvas) */
    protected Canvas f;
    /** the line buffer (mLineBuffer) */
    protected float[] j = new float[4];

    public j_2(u4.g_2 chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        b = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = b.getLineData();
        if (data == null) {
            return;
        }
        f = canvas;
        for (f_2 set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                j(canvas, set);
            }
        }
    }

    /** drawLinear: the set's visible entries joined by straight lines. */
    protected void j(Canvas canvas, f_2 dataSet) {
        Transformer trans = b.getTransformer(dataSet.getAxisDependency());
        mXBounds.a(b, dataSet);
        if (dataSet.isDrawFilledEnabled()) {
            k(canvas, dataSet, trans, mXBounds);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
        mRenderPaint.setColor(dataSet.getColor());
        canvas.drawPath(linePath(dataSet, trans, false), mRenderPaint);
    }

    /** drawLinearFill: the area under the line, filled with the set's fill drawable or colour. */
    protected void k(Canvas canvas, f_2 dataSet, Transformer trans, XBounds bounds) {
        Path path = linePath(dataSet, trans, true);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(path);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((dataSet.getColor() & 0x00ffffff) | 0x55000000);
            canvas.drawPath(path, mRenderPaint);
        }
    }

    private Path linePath(f_2 dataSet, Transformer trans, boolean closed) {
        Path path = new Path();
        float phaseY = mAnimator.getPhaseY();
        float firstX = Float.NaN, lastX = Float.NaN;
        float[] pt = new float[2];
        for (int i = mXBounds.a; i <= mXBounds.a + mXBounds.c; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            pt[0] = e.getX() + c;
            pt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pt);
            if (Float.isNaN(firstX)) {
                firstX = pt[0];
                path.moveTo(pt[0], pt[1]);
            } else {
                path.lineTo(pt[0], pt[1]);
            }
            lastX = pt[0];
        }
        if (closed && !Float.isNaN(firstX)) {
            path.lineTo(lastX, mViewPortHandler.contentBottom());
            path.lineTo(firstX, mViewPortHandler.contentBottom());
            path.close();
        }
        return path;
    }

    @Override
    public void drawValues(Canvas c) {
    }

    /** Cross lines through each highlighted point, in its set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        LineData data = b.getLineData();
        if (data == null) {
            return;
        }
        for (Highlight h : indices) {
            f_2 set = h == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null || !set.isHighlightEnabled() ? null : set.getEntryForXValue(h.getX());
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            float[] pt = {e.getX() + c, e.getY() * mAnimator.getPhaseY()};
            b.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            h.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
        }
    }
}
