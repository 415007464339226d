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

    /** Fork extra: setDrawTopBottomGridLine */
    public void O0(boolean enabled) {
        mDrawTopBottomGridLine = enabled;
    }

    public boolean isDrawTopBottomGridLine() {
        return mDrawTopBottomGridLine;
    }

    /** setDrawZeroLine */
    public void Q0(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    /** setPosition */
    public void U0(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Fork extra: setValueLineInside, the top and bottom labels kept inside the content area. */
    public void Y0(boolean enabled) {
        mValueLineInside = enabled;
    }

    public boolean isValueLineInside() {
        return mValueLineInside;
    }

    /** setZeroLineColor */
    public void Z0(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Fork extra: setZeroLineWidth with a unit ("px" for pixels, else dp). */
    public void b1(float width, String unit) {
        mZeroLineWidth = toPixels(width, unit);
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    /** getLabelPosition */
    public YAxisLabelPosition y0() {
        return mPosition;
    }

    /** 10 % of the data range is left free above and below the data. */
    @Override
    protected float spaceFor(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) * 0.1f;
    }
}
