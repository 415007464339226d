// Stand-in for MPAndroidChart: ScatterChartRenderer; the app sets no scatter data, so it draws nothing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * The chart argument is dropped; the library keeps it as the renderer's data provider.
     */
    public ScatterChartRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
    }

    @Override
    public void drawValues(Canvas c) {
    }
}
