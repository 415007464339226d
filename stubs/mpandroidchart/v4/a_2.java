// Stand-in for MPAndroidChart: IBarDataSet (shrunk interfaces.datasets.a), with the fork's up/down colours.
package v4;

import android.graphics.Paint;

import com.github.mikephil.charting.data.BarEntry;

public interface a_2 extends e_2<BarEntry> {
    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();
}
