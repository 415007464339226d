// Stand-in for MPAndroidChart: BarBuffer, the value rectangles of a bar data set, 4 floats a bar.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    /** left, top, right, bottom of each bar */
    public final float[] buffer;
    private int mIndex;
    private float mPhaseX = 1f, mPhaseY = 1f;
    private boolean mInverted;
    private float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        mPhaseX = phaseX;
        mPhaseY = phaseY;
    }

    /** Index of the set in its data; one set per buffer here. */
    public void setDataSet(int index) {
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public int size() {
        return buffer.length;
    }

    /** Fills the buffer from the set's entries (bars from 0 to y, shrunk by the phases). */
    public void feed(IBarDataSet dataSet) {
        mIndex = 0;
        float half = mBarWidth / 2f;
        int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * mPhaseX), buffer.length / 4);
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float y = e.getY();
            float top = (y >= 0 ? y : 0) * mPhaseY;
            float bottom = (y <= 0 ? y : 0) * mPhaseY;
            buffer[mIndex++] = e.getX() - half;
            buffer[mIndex++] = mInverted ? bottom : top;
            buffer[mIndex++] = e.getX() + half;
            buffer[mIndex++] = mInverted ? top : bottom;
        }
    }
}
