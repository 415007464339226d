// Stand-in for MPAndroidChart: BubbleData (the app never fills one; it exists for the combined chart's getters).
package com.github.mikephil.charting.data;

public class BubbleData extends BarLineScatterCandleBubbleData<DataSet<Entry>> {
}
