// Stand-in for MPAndroidChart: PieData.
package com.github.mikephil.charting.data;

/**
 * Lacks MPAndroidChart's empty PieData constructor.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
