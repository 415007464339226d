// Stand-in for MPAndroidChart: LineDataSet, with the fork's time-line extras (day type, x labels, dash marker).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private int mCircleColor = 0xFF8CEAFF;
    private float mCircleRadius = 4f;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private boolean mDrawCircleDashMarker;
    private int mTimeDayType;
    private SparseArray<String> mXLabels = new SparseArray<>();

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(width, 10f));
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    /** No stepped mode is set by the app. */
    @Override
    public boolean isDrawSteppedEnabled() {
        return false;
    }

    /** No dashed line is set by the app. */
    @Override
    public boolean isDashedLineEnabled() {
        return false;
    }

    /** Fork extra: whether the latest point gets the dashed circle marker. */
    public boolean isDrawCircleDashMarker() {
        return mDrawCircleDashMarker;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        mDrawCircleDashMarker = enabled;
    }

    /** Fork extra: number of trading days the time line spans (1 one-day, 5 five-day). */
    public int getTimeDayType() {
        return mTimeDayType;
    }

    public void setTimeDayType(int timeDayType) {
        mTimeDayType = timeDayType;
    }

    /** Fork extra: the x labels keyed by entry index. */
    public SparseArray<String> getXLabels() {
        return mXLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        mXLabels = xLabels;
    }
}
