// Stand-in for MPAndroidChart: CandleDataProvider (shrunk interfaces.dataprovider.d).
package u4;

import com.github.mikephil.charting.data.CandleData;

public interface d_2 extends b_2 {
    CandleData getCandleData();
}
