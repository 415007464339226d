/*
 * Contract for a chart that supplies its candle data on top of the shared axis queries.
 */
package app.chart;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleProvider {

    CandleData getCandleData();
}
