// Stand-in for MPAndroidChart: LineData.
package com.github.mikephil.charting.data;

import java.util.List;

import v4.f_2;

public class LineData extends BarLineScatterCandleBubbleData<f_2> {

    public LineData() {
        super();
    }

    public LineData(f_2... dataSets) {
        super(dataSets);
    }

    public LineData(List<f_2> dataSets) {
        super(dataSets);
    }
}
