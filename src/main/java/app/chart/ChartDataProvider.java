package app.chart;

import com.github.mikephil.charting.data.ChartData;

/**
 * Base of the chart data providers: the chart's data.
 */
public interface ChartDataProvider {

    ChartData getData();
}
