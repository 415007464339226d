/*
 * Contract for a chart that supplies its scatter data on top of the shared axis queries.
 */
package app.chart;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleProvider {

    ScatterData getScatterData();
}
