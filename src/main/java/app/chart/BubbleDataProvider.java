/*
 * Contract for a chart that supplies its bubble data on top of the shared axis queries.
 */
package app.chart;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleDataProvider extends BarLineScatterCandleBubbleProvider {

    BubbleData getBubbleData();
}
