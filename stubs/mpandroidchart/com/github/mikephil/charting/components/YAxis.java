// Stand-in for MPAndroidChart: YAxis, with the fork's extras (top/bottom grid line, value lines inside, zero line width unit).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawTopBottomGridLine = true;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = 1f;
    private boolean mValueLineInside;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public boolean isInverted() {
        return false;
    }

    /** Fork extra. */
    public void setDrawTopBottomGridLine(boolean enabled) {
        mDrawTopBottomGridLine = enabled;
    }

    public boolean isDrawTopBottomGridLine() {
        return mDrawTopBottomGridLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Fork extra: the top and bottom labels kept inside the content area. */
    public void setValueLineInside(boolean enabled) {
        mValueLineInside = enabled;
    }

    public boolean isValueLineInside() {
        return mValueLineInside;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Fork extra: the width with a unit ("px" for pixels, else dp). */
    public void setZeroLineWidth(float width, String unit) {
        mZeroLineWidth = toPixels(width, unit);
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** 10 % of the data range is left free above and below the data. */
    @Override
    protected float spaceFor(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) * 0.1f;
    }
}
