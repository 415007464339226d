/*
 * Contract for a chart that draws several data kinds at once: it must supply every type's data and
 * the combined data.
 */
package app.chart;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
