package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Provider for bar, line, scatter, candle and bubble chart data.
 */
public interface BarLineScatterCandleBubbleProvider extends ChartDataProvider {

    /**
     * Returns the transformer for the given axis.
     *
     * @param axis the axis to transform
     * @return the transformer used by the data provider
     */
    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Returns true if the provided axis is inverted, false otherwise.
     *
     * @param axis the axis to check
     * @return true if the provided axis is inverted, false otherwise.
     */
    boolean isInverted(YAxis.AxisDependency axis);

    /**
     * Returns the lowest x-value that is still visible on the chart.
     *
     * @return the lowest x-value that is still visible
     */
    float getLowestVisibleX();

    /**
     * Highest x-value still visible on the chart, the counterpart of getLowestVisibleX.
     */
    float getHighestVisibleX();

    /**
     * Narrows the data type, so every chart provider below gets this data type without a cast.
     */
    @Override
    BarLineScatterCandleBubbleData getData();
}
