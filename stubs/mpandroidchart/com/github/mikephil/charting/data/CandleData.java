// Stand-in for MPAndroidChart: CandleData.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Lacks MPAndroidChart's empty CandleData constructor.
 */
public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<CandleDataSet> dataSets) {
        super(dataSets);
    }
}
