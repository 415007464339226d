// Stand-in for MPAndroidChart: BarBuffer (shrunk buffer.b), the value rectangles of a bar data set, 4 floats a bar.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class b_2 {
    /** left, top, right, bottom of each bar */
    public final float[] b;
    private int mIndex;
    private float mPhaseX = 1f, mPhaseY = 1f;
    private boolean mInverted;
    private float mBarWidth = 1f;

    public b_2(int size) {
        b = new float[size];
    }

    /** setPhases */
    public void e(float phaseX, float phaseY) {
        mPhaseX = phaseX;
        mPhaseY = phaseY;
    }

    /** setDataSet (index of the set in its data; one set per buffer here) */
    public void j(int index) {
    }

    /** setInverted */
    public void k(boolean inverted) {
        mInverted = inverted;
    }

    /** setBarWidth */
    public void i(float barWidth) {
        mBarWidth = barWidth;
    }

    /** size */
    public int f() {
        return b.length;
    }

    /** feed: fills the buffer from the set's entries (bars from 0 to y, shrunk by the phases). */
    public void a(IBarDataSet dataSet) {
        mIndex = 0;
        float half = mBarWidth / 2f;
        int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * mPhaseX), b.length / 4);
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float y = e.getY();
            float top = (y >= 0 ? y : 0) * mPhaseY;
            float bottom = (y <= 0 ? y : 0) * mPhaseY;
            b[mIndex++] = e.getX() - half;
            b[mIndex++] = mInverted ? bottom : top;
            b[mIndex++] = e.getX() + half;
            b[mIndex++] = mInverted ? top : bottom;
        }
    }
}
