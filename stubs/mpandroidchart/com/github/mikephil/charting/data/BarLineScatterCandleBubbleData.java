// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleData, the data of the x/y charts.
package com.github.mikephil.charting.data;

import java.util.List;

import v4.e_2;

public class BarLineScatterCandleBubbleData<T extends e_2<? extends Entry>> extends ChartData<T> {

    public BarLineScatterCandleBubbleData() {
        super();
    }

    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }

    public BarLineScatterCandleBubbleData(List<T> sets) {
        super(sets);
    }
}
