/*
 * Draws the data line with a 1dp stroke in the data set's second color. Once the 1000 ms X
 * animation started by each constructor reports its end, it also labels the first data set's
 * lowest and highest visible values and marks each with a small circle. Until that end callback
 * sets animationDone, drawValues draws nothing. drawLinear sets mXBounds and drawValues reads
 * those bounds without setting them, so labels rely on the data having been drawn earlier in the
 * same pass. Both methods change the color, text size and stroke width of the shared mRenderPaint.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

// Line renderer that labels the lowest and highest visible values once the entry animation has ended
public class MinMaxLineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {
    /**
     * Kept here because drawValues and drawLinear read its phases, and the constructors register the end
     * callback on it.
     */
    private final ChartAnimator animator;
    /**
     * Null from the chart constructor; when set, drawValues applies it and a 1dp stroke to
     * mRenderPaint before it measures labels.
     */
    private final Typeface typeface;
    /**
     * Starts false and becomes true only through the end callback a constructor registers; nothing
     * resets it, so later redraws keep drawing labels.
     */
    private boolean animationDone;

    public MinMaxLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.typeface = null;
        this.animator = animator;
        // The animation starts as soon as the renderer is created, and its end callback is the
        // only thing that turns on value labels.
        animator.animateX(1000);
        animator.setAnimationEnd(this::onAnimationEnd);
    }

    /**
     * End callback for the chart constructor; setting the flag lets the next drawValues call draw
     * the labels.
     */
    private void onAnimationEnd() {
        animationDone = true;
    }

    /**
     * End callback for the typeface constructor; it sets the same flag as onAnimationEnd.
     */
    private void onAnimationEndWithTypeface() {
        animationDone = true;
    }

    public MinMaxLineChartRenderer(LineDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler, Typeface typeface) {
        super(dataProvider, animator, viewPortHandler);
        this.typeface = typeface;
        this.animator = animator;
        animator.animateX(1000);
        animator.setAnimationEnd(this::onAnimationEndWithTypeface);
    }

    @Override
    public void drawValues(Canvas canvas) {
        // Before the animation ends, this override draws nothing at all, not even the base class
        // values.
        if (animationDone) {
            List<ILineDataSet> lineData = mChart.getLineData().getDataSets();
            // Offsets into valuePoints of the chosen max and min; they stay 0 when the first
            // visible entry keeps the role, whatever its offset.
            int maxYPosIndex = 0;
            int minYPosIndex = 0;
            // True until the first visible entry seeds both extremes.
            boolean flag = true;
            if (typeface != null) {
                mRenderPaint.setTypeface(typeface);
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.f));
            }
            // Text size is set on every call, with or without a typeface.
            mRenderPaint.setTextSize(Utils.convertDpToPixel(11.f));
            //we assume that only one line for entire chart
            final ILineDataSet dataSet = lineData.get(0);
            com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();
            float minY = 0, maxY = 0;
            // The result holds x,y pairs, so pair j maps to entry j / 2 + mXBounds.min. For example,
            // j = 6 is entry 3 + mXBounds.min.
            final float[] valuePoints = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);
            Entry minEntry = null, maxEntry = null;
            for (int j = 0; j < valuePoints.length; j += 2) {
                float x = valuePoints[j];
                float y = valuePoints[j + 1];
                // The scan stops at the first point past the right edge, treating later points as
                // further right; points left of the viewport or outside its vertical range are
                // skipped.
                if (!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }

                final Entry entr = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                if (flag) {
                    maxY = entr.getY();
                    minY = entr.getY();
                    minEntry = entr;
                    maxEntry = entr;
                    flag = false;
                } else {
                    // Using >= lets a later equal maximum replace an earlier one, while < keeps
                    // the earliest minimum; for y values 5, 8, 3, 8, 3 the max is the second 8 and
                    // the min is the first 3.
                    if (entr.getY() >= maxY) {
                        maxY = entr.getY();
                        maxEntry = entr;
                        maxYPosIndex = j;
                    }
                    if (entr.getY() < minY) {
                        minY = entr.getY();
                        minEntry = entr;
                        minYPosIndex = j;
                    }
                }
            }
            // A max lying after the min takes this branch. Otherwise the else branch runs,
            // including when nothing was visible and both offsets are 0; its null checks then
            // place both markers at the transformed value point (0, 0).
            if (maxYPosIndex > minYPosIndex) {
                //draw min entry first
                String minYString = com.github.mikephil.charting.utils.NumberUtils.keepPrecisionR(minY, 3);
                // Width and height are measured on the arrow-prefixed text, while the drawn text
                // uses padding spaces instead.
                int widthOfFirstMinString = Utils.calcTextWidth(mRenderPaint, "← " + minYString);
                int heightOfFirstMinString = Utils.calcTextHeight(mRenderPaint, "← " + minYString);
                // The point is shifted by offSet in x like the line itself, then converted to
                // pixels in place.
                float[] minEntryPoints = new float[]{minEntry.getX() + offSet, minEntry.getY()};
                trans.pointValuesToPixel(minEntryPoints);
                // Label text uses the data set's first color; the marker circle below switches to
                // a fixed parsed color with a 3dp radius.
                mRenderPaint.setColor(dataSet.getColor(0));
                // If the min label would pass contentRight(), it is drawn to the left of the point instead.
                // It sits 1.5 text heights below the point.
                if (minEntryPoints[0] + widthOfFirstMinString / 2f > mViewPortHandler.contentRight()) {
                    canvas.drawText(minYString + "  ", minEntryPoints[0] - widthOfFirstMinString, minEntryPoints[1] + heightOfFirstMinString * 1.5f, mRenderPaint);
                } else {
                    canvas.drawText("  " + minYString, minEntryPoints[0], minEntryPoints[1] + heightOfFirstMinString * 1.5f, mRenderPaint);
                }
                mRenderPaint.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(minEntryPoints[0], minEntryPoints[1], Utils.convertDpToPixel(3), mRenderPaint);

                //now draw max entry
                String maxYString = com.github.mikephil.charting.utils.NumberUtils.keepPrecisionR(maxY, 3);
                int widthOfMaxString = Utils.calcTextWidth(mRenderPaint, maxYString + " →");
                int heightOfMaxString = Utils.calcTextHeight(mRenderPaint, maxYString + " →");
                float[] maxEntryPoints = new float[]{maxEntry.getX() + offSet, maxEntry.getY()};
                mRenderPaint.setColor(dataSet.getColor(0));
                trans.pointValuesToPixel(maxEntryPoints);
                // The max label sits half a text height above the point and flips to the left side
                // unless its half width would cross contentLeft().
                if (maxEntryPoints[0] - widthOfMaxString / 2f < mViewPortHandler.contentLeft()) {
                    canvas.drawText("  " + maxYString, maxEntryPoints[0], maxEntryPoints[1] - heightOfMaxString / 2f, mRenderPaint);
                } else {
                    canvas.drawText(maxYString + "  ", maxEntryPoints[0] - widthOfMaxString, maxEntryPoints[1] - heightOfMaxString / 2f, mRenderPaint);
                }
                mRenderPaint.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(maxEntryPoints[0], maxEntryPoints[1], Utils.convertDpToPixel(3), mRenderPaint);

            } else {
                //draw min entry first
                String minYString = com.github.mikephil.charting.utils.NumberUtils.keepPrecisionR(minY, 3);
                int widthOfMinString = Utils.calcTextWidth(mRenderPaint, minYString + " →");
                int heightOfMinString = Utils.calcTextHeight(mRenderPaint, minYString + " →");
                float[] minEntryPoints = new float[]{minEntry == null ? 0 : minEntry.getX() + offSet, minEntry == null ? 0 : minEntry.getY()};
                trans.pointValuesToPixel(minEntryPoints);
                mRenderPaint.setColor(dataSet.getColor(0));
                // The min label sits 1.2 text heights below the point. With a width of 60px, a
                // point at x = 30 and contentLeft() = 20, 30 - 30 < 20, so the label starts at the
                // point instead of 50px (60 / 1.2) to its left.
                if (minEntryPoints[0] - widthOfMinString / 2f < mViewPortHandler.contentLeft()) {
                    canvas.drawText("  " + minYString, minEntryPoints[0], minEntryPoints[1] + heightOfMinString * 1.2f, mRenderPaint);
                } else {
                    canvas.drawText("" + minYString, minEntryPoints[0] - widthOfMinString / 1.2f, minEntryPoints[1] + heightOfMinString * 1.2f, mRenderPaint);
                }
                mRenderPaint.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(minEntryPoints[0], minEntryPoints[1], Utils.convertDpToPixel(3), mRenderPaint);

                //now draw max entry
                String maxYString = com.github.mikephil.charting.utils.NumberUtils.keepPrecisionR(maxY, 3);
                int widthOfMaxString = Utils.calcTextWidth(mRenderPaint, "  " + maxYString);
                int heightOfMaxString = Utils.calcTextHeight(mRenderPaint, "  " + maxYString);
                float[] maxEntryPoints = new float[]{maxEntry == null ? 0 : maxEntry.getX() + offSet, maxEntry == null ? 0 : maxEntry.getY()};
                trans.pointValuesToPixel(maxEntryPoints);
                mRenderPaint.setColor(dataSet.getColor(0));
                // The max label is raised a quarter text height and moves left of the point when
                // its half width would pass contentRight().
                if (maxEntryPoints[0] + widthOfMaxString / 2f > mViewPortHandler.contentRight()) {
                    canvas.drawText(maxYString + "  ", maxEntryPoints[0] - widthOfMaxString, maxEntryPoints[1] - heightOfMaxString / 4f, mRenderPaint);
                } else {
                    canvas.drawText("  " + maxYString, maxEntryPoints[0], maxEntryPoints[1] - heightOfMaxString / 4f, mRenderPaint);
                }
                mRenderPaint.setColor(Color.parseColor("#448EF6"));
                canvas.drawCircle(maxEntryPoints[0], maxEntryPoints[1], Utils.convertDpToPixel(3), mRenderPaint);
            }
        }
    }

    // Draws the line with a 1dp stroke in the data set's second color
    @Override
    protected void drawLinear(Canvas canvas, ILineDataSet dataSet) {
        // Entry count of the whole data set; it sizes the line buffer and gates the fill.
        int dataSetVisibleCount = dataSet.getEntryCount();
        boolean drawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // Each segment needs 2 points, or 4 when stepped (a horizontal run, then a vertical rise),
        // so it takes pointCount * 2 floats.
        int pointCount = drawSteppedEnabled ? 4 : 2;
        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // Only the Y phase scales values here; the x extent comes from mXBounds.
        float phaseY = animator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Canvas circleBitmapCanvas = canvas;
        // Dashed data sets draw onto this.mBitmapCanvas instead of the passed canvas.
        if (dataSet.isDashedLineEnabled()) {
            circleBitmapCanvas = this.mBitmapCanvas;
        }

        // Sets the visible index range used by both loops below and, later, by drawValues.
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled() && dataSetVisibleCount > 0) {
            // The fill is drawn before the line, so the line stays on top of it.
            drawLinearFill(canvas, dataSet, trans, mXBounds);
        }
        // With several colors, each segment is converted and drawn on its own, and off-screen
        // segments are skipped; otherwise all segments go into one buffer and a single drawLines
        // call.
        if (dataSet.getColors().size() > 1) {
            // pointCount * 4 floats (8, or 16 when stepped) is enough for one segment.
            if (mLineBuffer.length <= pointCount * 2) {
                mLineBuffer = new float[pointCount * 4];
            }
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) {
                    continue;
                }
                this.mLineBuffer[0] = e.getX() + offSet;
                this.mLineBuffer[1] = e.getY() * phaseY;
                // The last visible index has no successor, so it becomes a zero-length segment at
                // its own point.
                if (j < mXBounds.max) {
                    Entry nexte = dataSet.getEntryForIndex(j + 1);
                    if (nexte == null) {
                        break;
                    }
                    if (drawSteppedEnabled) {
                        this.mLineBuffer[2] = nexte.getX() + offSet;
                        this.mLineBuffer[3] = this.mLineBuffer[1];
                        this.mLineBuffer[4] = this.mLineBuffer[2];
                        this.mLineBuffer[5] = this.mLineBuffer[3];
                        this.mLineBuffer[6] = nexte.getX() + offSet;
                        this.mLineBuffer[7] = nexte.getY() * phaseY;
                    } else {
                        this.mLineBuffer[2] = nexte.getX() + offSet;
                        this.mLineBuffer[3] = nexte.getY() * phaseY;
                    }
                } else {
                    this.mLineBuffer[2] = this.mLineBuffer[0];
                    this.mLineBuffer[3] = this.mLineBuffer[1];
                }
                trans.pointValuesToPixel(this.mLineBuffer);
                // After conversion, a segment starting past the right edge ends the loop. A
                // segment ending before the left edge is skipped, and so is one that fails both
                // the top and bottom checks.
                if (!mViewPortHandler.isInBoundsRight(this.mLineBuffer[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(this.mLineBuffer[2])) {
                    continue;
                }
                if ((!mViewPortHandler.isInBoundsTop(this.mLineBuffer[1]) && !mViewPortHandler.isInBoundsBottom(this.mLineBuffer[3]))) {
                    continue;
                }
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mRenderPaint.setColor(dataSet.getColor(1));
                circleBitmapCanvas.drawLines(this.mLineBuffer, 0, pointCount * 2, mRenderPaint);
            }
        } else {
            // The buffer must hold one segment per entry; for 50 plain entries that is max(100, 2)
            // * 2 = 200 floats, and it is reallocated at twice that, 400.
            if (this.mLineBuffer.length < Math.max(dataSetVisibleCount * pointCount, pointCount) * 2) {
                this.mLineBuffer = new float[Math.max(dataSetVisibleCount * pointCount, pointCount) * 4];
            }
            if (dataSet.getEntryForIndex(mXBounds.min) != null) {
                int j = 0;
                for (int x = mXBounds.min; x <= mXBounds.range + mXBounds.min; x++) {
                    // Each segment runs from the previous entry to this one; at index 0 both ends
                    // are entry 0, which gives a zero-length segment.
                    Entry e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    Entry e2 = dataSet.getEntryForIndex(x);
                    if (e1 == null || e2 == null) {
                        continue;
                    }
                    this.mLineBuffer[j++] = e1.getX() + offSet;
                    this.mLineBuffer[j++] = e1.getY() * phaseY;
                    // Stepped segments run horizontally at the previous y to the new x, then
                    // vertically to the new y. The corner point is written twice because drawLines
                    // takes separate pairs of endpoints.
                    if (drawSteppedEnabled) {
                        this.mLineBuffer[j++] = e2.getX() + offSet;
                        this.mLineBuffer[j++] = e1.getY() * phaseY;
                        this.mLineBuffer[j++] = e2.getX() + offSet;
                        this.mLineBuffer[j++] = e1.getY() * phaseY;
                    }
                    this.mLineBuffer[j++] = e2.getX() + offSet;
                    this.mLineBuffer[j++] = e2.getY() * phaseY;
                }
                if (j > 0) {
                    // Converts the buffer to pixels in place before drawing.
                    trans.pointValuesToPixel(this.mLineBuffer);
                    // Floats drawn = (mXBounds.range + 1) * pointCount * 2. For example, mXBounds.range =
                    // 9 with plain lines gives 40 floats, which is 10 segments.
                    int size = Math.max((mXBounds.range + 1) * pointCount, pointCount) * 2;
                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                    mRenderPaint.setColor(dataSet.getColor(1));
                    int fromn = mXBounds.min;
                    int tillm = mXBounds.range;
                    circleBitmapCanvas.drawLines(this.mLineBuffer, 0, size, mRenderPaint);
                }
            }
        }
        // Leaves mRenderPaint without a path effect for any later drawing with it.
        mRenderPaint.setPathEffect(null);
    }
}
