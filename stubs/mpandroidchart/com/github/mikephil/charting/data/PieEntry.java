// Stand-in for MPAndroidChart: PieEntry, one slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, 0f, value);
    }

    public float getValue() {
        return getY();
    }
}
