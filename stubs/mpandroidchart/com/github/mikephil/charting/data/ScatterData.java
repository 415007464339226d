// Stand-in for MPAndroidChart: ScatterData (the app never fills one; it exists for the combined chart's getters).
package com.github.mikephil.charting.data;

public class ScatterData extends BarLineScatterCandleBubbleData<DataSet<Entry>> {
}
