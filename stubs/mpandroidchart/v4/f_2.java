// Stand-in for MPAndroidChart: ILineDataSet (shrunk interfaces.datasets.f).
package v4;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface f_2 extends e_2<Entry> {
    float getLineWidth();

    boolean isDrawSteppedEnabled();

    boolean isDashedLineEnabled();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();
}
