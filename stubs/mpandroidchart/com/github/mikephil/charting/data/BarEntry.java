// Stand-in for MPAndroidChart: BarEntry, one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float xIndex, float x, float y) {
        super(xIndex, x, y);
    }

    /** data rides along with the bar (the time-line volume bars carry the minute's price). */
    public BarEntry(float xIndex, float x, float y, Object data) {
        super(xIndex, x, y);
        setData(data);
    }
}
