/*
 * Contract for a chart that supplies bar data and reports its shadow, value-position and full-bar
 * highlight settings.
 */
package app.chart;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    boolean isHighlightFullBarEnabled();
}
