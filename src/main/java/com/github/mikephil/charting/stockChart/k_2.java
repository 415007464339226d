package com.github.mikephil.charting.stockChart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * Time x axis: labels fixed to point indexes (such as the session times of a day) in place of
 * computed steps.
 */
public class k_2 extends XAxis {
    private SparseArray<String> mLabels = new SparseArray<>();

    /** Label text by x index; null or empty goes back to computed labels. */
    public void setXLabels(SparseArray<String> labels) {
        mLabels = labels == null ? new SparseArray<>() : labels;
        computeEntries();
    }

    public SparseArray<String> getXLabels() {
        return mLabels;
    }

    @Override
    protected void computeEntries() {
        if (mLabels == null || mLabels.size() == 0) {
            super.computeEntries();
            return;
        }
        mEntries = new float[mLabels.size()];
        for (int i = 0; i < mLabels.size(); i++) {
            mEntries[i] = mLabels.keyAt(i);
        }
    }

    @Override
    public String getFormattedLabel(int index) {
        if (mLabels == null || mLabels.size() == 0) {
            return super.getFormattedLabel(index);
        }
        return index < 0 || index >= mLabels.size() ? "" : mLabels.valueAt(index);
    }
}
