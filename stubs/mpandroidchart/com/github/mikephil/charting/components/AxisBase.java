// Stand-in for MPAndroidChart: AxisBase, an axis's range, labels and lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected boolean mGranularityEnabled;
    protected boolean mDrawLimitLinesBehindData;
    protected DashPathEffect mGridDashPathEffect;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mCustomAxisMin, mCustomAxisMax;
    public float mAxisMinimum, mAxisMaximum, mAxisRange;
    /** The label values computed for the current range. */
    public float[] mEntries = new float[0];
    protected int mDecimals;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Fork extra: the width with a unit ("px" for pixels, else dp). */
    public void setAxisLineWidth(float width, String unit) {
        mAxisLineWidth = toPixels(width, unit);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** In dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    /** Fork extra: the width with a unit ("px" for pixels, else dp). */
    public void setGridLineWidth(float width, String unit) {
        mGridLineWidth = toPixels(width, unit);
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(count, 25));
        mForceLabels = force;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // This default pattern has no grouping, so 12000 shows as 12000, while
            // MPAndroidChart's default axis formatter groups thousands.
            DecimalFormat format = new DecimalFormat(mDecimals > 0 ? "#0." + "0".repeat(mDecimals) : "#0");
            return (value, axis) -> format.format(value);
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    protected static float toPixels(float width, String unit) {
        return "px".equals(unit) ? width : Utils.convertDpToPixel(width);
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the range from the data's range unless a minimum or maximum was set; space is added around data. */
    public void calculate(float dataMin, float dataMax) {
        // Swapped bounds collapse to 0 here, and without custom bounds the range then widens to
        // -1..1. MPAndroidChart's calculate has no such reset.
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        float space = spaceFor(dataMin, dataMax);
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - space;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + space;
        if (min == max) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        // This stub computes the label values inside calculate, while in MPAndroidChart the axis
        // renderer computes them.
        computeEntries();
    }

    protected float spaceFor(float dataMin, float dataMax) {
        return 0f;
    }

    /** Label values: labelCount evenly spaced values when forced, else round steps within the range. */
    protected void computeEntries() {
        int count = mLabelCount;
        double range = mAxisRange;
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            return;
        }
        if (mForceLabels) {
            mEntries = new float[count];
            float step = (float) range / (count - 1);
            for (int i = 0; i < count; i++) {
                mEntries[i] = mAxisMinimum + i * step;
            }
            mDecimals = decimals(step);
            return;
        }
        // This path ignores granularity and centred labels, both of which MPAndroidChart's axis
        // renderer applies when computing label values.
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double interval = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int n = 0;
        for (double v = first; v <= mAxisMaximum + interval * 1e-6; v += interval) {
            n++;
        }
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            mEntries[i] = (float) (first + i * interval);
        }
        mDecimals = decimals((float) interval);
    }

    private static int decimals(float step) {
        return step >= 1f || step <= 0f ? 0 : (int) Math.ceil(-Math.log10(step));
    }

    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : getValueFormatter().getFormattedValue(mEntries[index], this);
    }
}
