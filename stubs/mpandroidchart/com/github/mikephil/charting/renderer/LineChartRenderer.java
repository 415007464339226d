// Stand-in for MPAndroidChart: LineChartRenderer, plain lines, fill and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    /** Fork extra: offset added to each entry's x when drawing. */
    protected float offSet;
    /** the canvas lines are drawn on (here the chart's canvas) */
    protected Canvas mBitmapCanvas;
    protected float[] mLineBuffer = new float[4];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        mBitmapCanvas = canvas;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawLinear(canvas, set);
            }
        }
    }

    /** The set's visible entries joined by straight lines. */
    protected void drawLinear(Canvas canvas, ILineDataSet dataSet) {
        // Always straight segments. Stepped mode, dashed lines and circles are ignored, while the
        // library honours each of them.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled()) {
            drawLinearFill(canvas, dataSet, trans, mXBounds);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
        mRenderPaint.setColor(dataSet.getColor());
        canvas.drawPath(linePath(dataSet, trans, false), mRenderPaint);
    }

    /** The area under the line, filled with the set's fill drawable or colour. */
    protected void drawLinearFill(Canvas canvas, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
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
            // Fixed alpha on the line colour. The library uses the set's own fill colour and fill
            // alpha.
            mRenderPaint.setColor((dataSet.getColor() & 0x00ffffff) | 0x55000000);
            canvas.drawPath(path, mRenderPaint);
        }
    }

    private Path linePath(ILineDataSet dataSet, Transformer trans, boolean closed) {
        Path path = new Path();
        float phaseY = mAnimator.getPhaseY();
        float firstX = Float.NaN, lastX = Float.NaN;
        float[] pt = new float[2];
        for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            pt[0] = e.getX() + offSet;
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
        // Closes down to the content bottom. The library fills down to the fill formatter's line
        // position instead.
        if (closed && !Float.isNaN(firstX)) {
            path.lineTo(lastX, mViewPortHandler.contentBottom());
            path.lineTo(firstX, mViewPortHandler.contentBottom());
            path.close();
        }
        return path;
    }

    /**
     * Draws no values, unlike the library, which labels entries when the set draws values.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /** Cross lines through each highlighted point, in its set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (Highlight h : indices) {
            ILineDataSet set = h == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null || !set.isHighlightEnabled() ? null : set.getEntryForXValue(h.getX());
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            float[] pt = {e.getX() + offSet, e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            h.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Both lines always span the content area. The library draws each only when the set
            // enables that highlight indicator.
            canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
        }
    }
}
