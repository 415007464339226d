// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleDataProvider (shrunk interfaces.dataprovider.b).
package u4;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface b_2 {
    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
