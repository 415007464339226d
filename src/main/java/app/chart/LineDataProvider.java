/*
 * Contract for a chart that supplies line data and can hand out the Y axis for either side.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleProvider {

    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency axis);
}
