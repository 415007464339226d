// Stand-in for MPAndroidChart: BarLineChartBase, an x/y chart with two y axes, a zoom/pan viewport and touch selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Touch runs through one GestureDetector: a tap selects or clears the nearest entry, a long press
 * selects and then follows the finger, and a drag pans only sideways; the library's pinch zoom,
 * double-tap zoom, vertical drag and fling deceleration are absent.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawBorders;
    protected Paint mBorderPaint;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDrawGridBackground;
    protected float mMinOffset = 15f;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    private float[] mCustomViewPortOffsets;
    /** An x to move the viewport to once the chart has a size. */
    private Float mPendingMoveX;
    private GestureDetector mGestureDetector;
    private ChartGesture mLastGesture = ChartGesture.NONE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        initXAxisRenderer();
        initRenderer();
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGestureDetector = new GestureDetector(getContext(), new Gestures());
    }

    /** Fork hook: creates the x axis renderer. */
    protected void initXAxisRenderer() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    /** Fork hook: creates the data renderer. */
    protected abstract void initRenderer();

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        prepareViewPort();
        invalidate();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** The y range of the entries within the visible x range. */
    private void autoScale() {
        float low = getLowestVisibleX(), high = getHighestVisibleX();
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE}, right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e != null && e.getX() >= low && e.getX() <= high && !Float.isNaN(e.getY())) {
                    range[0] = Math.min(range[0], e.getY());
                    range[1] = Math.max(range[1], e.getY());
                }
            }
        }
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
        prepareValuePx();
    }

    private void prepareViewPort() {
        float[] o = mCustomViewPortOffsets;
        if (o != null) {
            mViewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3]);
        } else {
            // Margins are only the minimum plus the extra offsets; the library's chart also widens
            // them to make room for the y-axis labels, the x-axis labels and the legend.
            float min = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(min + Utils.convertDpToPixel(mExtraLeftOffset), min + Utils.convertDpToPixel(mExtraTopOffset),
                    min + Utils.convertDpToPixel(mExtraRightOffset), min + Utils.convertDpToPixel(mExtraBottomOffset));
        }
        prepareValuePx();
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
    }

    private void prepareValuePx() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPendingMoveX != null) {
            moveViewToX(mPendingMoveX);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mDrawMarkers && valuesToHighlight()) {
            drawMarkers(canvas);
        }
    }

    /** Pixel position of the highlighted entry. */
    @Override
    public float[] getMarkerPosition(Highlight highlight) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(highlight.getDataSetIndex());
        Entry e = mData == null ? null : mData.getEntryForHighlight(highlight);
        if (set == null || e == null) {
            return super.getMarkerPosition(highlight);
        }
        float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
        highlight.setDraw(pt[0], pt[1]);
        return pt;
    }

    /** The entry nearest the touched x, over the sets that may be highlighted. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mData.isHighlightEnabled()) {
            return null;
        }
        float[] value = {x, y};
        mLeftAxisTransformer.pixelsToValue(value);
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            Entry e = set.isHighlightEnabled() ? set.getEntryForXValue(value[0]) : null;
            if (e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            // Candidates are ranked by horizontal pixel distance alone, with no maximum distance;
            // the library's highlighter measures the straight-line distance to each point and
            // ignores entries beyond its maximum highlight distance.
            float distance = Math.abs(pt[0] - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), pt[0], pt[1], dataSetIndexInOwnData(i), dataIndexOf(i));
            }
        }
        return best;
    }

    /** Index of the i-th set within its own data (combined data counts per data type). */
    protected int dataSetIndexInOwnData(int index) {
        return index;
    }

    protected int dataIndexOf(int index) {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
        }
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLastGesture == ChartGesture.LONG_PRESS) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
            if (mHighLightPerTapEnabled) {
                // Any tap while something is highlighted clears it, even a tap on another bar, so
                // moving the selection takes two taps; the library's chart highlights the newly
                // tapped entry and clears only on a repeat tap of the same one.
                highlightValue(valuesToHighlight() ? null : getHighlightByTouchPoint(e.getX(), e.getY()), true);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only the listener hears of the double tap; mDoubleTapToZoomEnabled is not read here,
            // and the library's 1.4x zoom around the tap does not happen.
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartGesture.LONG_PRESS;
            if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            // In the library a long press only notifies the listener; here it also highlights the
            // entry under the finger.
            highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()), true);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mLastGesture == ChartGesture.LONG_PRESS || !mDragEnabled) {
                return false;
            }
            mLastGesture = ChartGesture.DRAG;
            Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
            // Only the x translation is applied, with no vertical pan and no coasting after
            // release as in the library's drag.
            matrix.postTranslate(-distanceX, 0f);
            mViewPortHandler.refresh(matrix, BarLineChartBase.this, true);
            if (mGestureListener != null) mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartGesture.FLING;
            if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            return true;
        }
    }

    // ---- viewport ----

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = new float[]{left, top, right, bottom};
        prepareViewPort();
        invalidate();
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Zooms by the given factors around the pixel point (x, y), kept within the scale limits. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postScale(scaleX, scaleY, x, y);
        mViewPortHandler.refresh(matrix, this, true);
    }

    /** Fixes how much of the x range is visible at once (minimum and maximum visible range). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        float xRange = mXAxis.mAxisRange;
        mViewPortHandler.setMinimumScaleX(maxXRange == 0 ? 1f : xRange / maxXRange);
        mViewPortHandler.setMaximumScaleX(minXRange == 0 ? 0f : xRange / minXRange);
    }

    /** Moves the left side of the viewport to the given x (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        if (mViewPortHandler.contentWidth() <= 0f) {
            mPendingMoveX = xValue;
            return;
        }
        mPendingMoveX = null;
        float[] pt = {xValue, 0f};
        mLeftAxisTransformer.pointValuesToPixel(pt);
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(mViewPortHandler.contentLeft() - pt[0], 0f);
        mViewPortHandler.refresh(matrix, this, true);
    }

    public float getLowestVisibleX() {
        float[] pt = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pt);
        return Math.max(mXAxis.mAxisMinimum, pt[0]);
    }

    public float getHighestVisibleX() {
        float[] pt = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pt);
        return Math.min(mXAxis.mAxisMaximum, pt[0]);
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    // ---- axes ----

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    // ---- settings ----

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float widthDp) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(widthDp));
    }

    /** Fork extra: border width with a unit ("px" for pixels, else dp). */
    public void setBorderWidth(float width, String unit) {
        mBorderPaint.setStrokeWidth("px".equals(unit) ? width : Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * No pinch is handled in this stub, so the scale flags have no effect on touch; in the library
     * they allow pinch zoom along each axis.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /**
     * The flag is only stored: onDraw here never fills the grid background, which the library's
     * chart paints when it is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }
}
