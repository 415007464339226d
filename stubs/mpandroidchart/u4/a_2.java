// Stand-in for MPAndroidChart: BarDataProvider (shrunk interfaces.dataprovider.a).
package u4;

import com.github.mikephil.charting.data.BarData;

public interface a_2 extends b_2 {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();
}
