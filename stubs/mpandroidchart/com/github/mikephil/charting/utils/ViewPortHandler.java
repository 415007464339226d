// Stand-in for MPAndroidChart: ViewPortHandler, the chart's content area and its touch (zoom/pan) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** n_2 is the shrunk name the app's code uses; the single-letter methods are the library's shrunk members. */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private final float[] mValues = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    /** contentBottom */
    public float f() {
        return mContentRect.bottom;
    }

    /** contentLeft */
    public float h() {
        return mContentRect.left;
    }

    /** contentRight */
    public float i() {
        return mContentRect.right;
    }

    /** contentTop */
    public float j() {
        return mContentRect.top;
    }

    /** getMatrixTouch */
    public Matrix r() {
        return mMatrixTouch;
    }

    /** refresh: takes the given touch matrix, kept within the scale and pan limits. */
    public Matrix S(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** setMaximumScaleX */
    public void Y(float maxScaleX) {
        mMaxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale();
    }

    public void setMinimumScaleX(float minScaleX) {
        mMinScaleX = minScaleX;
        limitTransAndScale();
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void limitTransAndScale() {
        mMatrixTouch.getValues(mValues);
        float scaleX = Math.min(Math.max(mMinScaleX, mValues[Matrix.MSCALE_X]), Math.max(mMinScaleX, mMaxScaleX));
        float maxTransX = -mContentRect.width() * (scaleX - 1f);
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MTRANS_X] = Math.min(Math.max(mValues[Matrix.MTRANS_X], maxTransX), 0f);
        mValues[Matrix.MSCALE_Y] = 1f;
        mValues[Matrix.MTRANS_Y] = 0f;
        mMatrixTouch.setValues(mValues);
    }

    /** isInBounds */
    public boolean G(float x, float y) {
        return I(x) && J(x) && M(y);
    }

    /** isInBoundsBottom */
    public boolean H(float y) {
        return mContentRect.bottom >= ((int) (y * 100f)) / 100f;
    }

    /** isInBoundsLeft */
    public boolean I(float x) {
        return mContentRect.left <= x + 1;
    }

    /** isInBoundsRight */
    public boolean J(float x) {
        return mContentRect.right >= (((int) (x * 100f)) / 100f) - 1;
    }

    /** isInBoundsTop */
    public boolean K(float y) {
        return mContentRect.top <= y;
    }

    /** isInBoundsY */
    public boolean M(float y) {
        return K(y) && H(y);
    }
}
