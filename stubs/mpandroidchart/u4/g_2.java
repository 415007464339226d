// Stand-in for MPAndroidChart: LineDataProvider (shrunk interfaces.dataprovider.g).
package u4;

import com.github.mikephil.charting.data.LineData;

public interface g_2 extends b_2 {
    LineData getLineData();
}
