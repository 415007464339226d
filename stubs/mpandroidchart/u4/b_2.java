// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleDataProvider (shrunk interfaces.dataprovider.b).
package u4;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.k_2;

public interface b_2 {
    k_2 getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
