package com.github.mikephil.charting.stockChart;

import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.f_2;
import com.github.mikephil.charting.renderer.p_2;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class e_2 extends f_2 {
    private final Typeface typeface;

    public e_2(CombinedChart combinedChart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(combinedChart, chartAnimator, viewPortHandler);
        this.typeface = null;
    }

    public e_2(CombinedChart combinedChart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler, Typeface typeface) {
        super(combinedChart, chartAnimator, viewPortHandler, typeface);
        this.typeface = typeface;
    }

    // Builds the sub renderers in the chart's draw order; bar data uses this package's bar renderer
    @Override
    public void a() {
        // Clearing first keeps repeated calls from stacking duplicate renderers.
        this.b.clear();
        CombinedChart combinedChart = (CombinedChart) this.c.get();
        // If the chart is no longer reachable, the renderer list stays empty.
        if (combinedChart == null) {
            return;
        }
        // The list order follows getDrawOrder(), and a type whose data is null gets no renderer.
        for (CombinedChart.DrawOrder drawOrder : combinedChart.getDrawOrder()) {
            switch (drawOrder) {
                case BAR:
                    if (combinedChart.getBarData() != null) {
                        // Bars use d_2 from this package, not the renderer package's d_2.
                        this.b.add(new d_2(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case BUBBLE:
                    if (combinedChart.getBubbleData() != null) {
                        this.b.add(new com.github.mikephil.charting.renderer.d_2(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case LINE:
                    if (combinedChart.getLineData() != null) {
                        this.b.add(new com.github.mikephil.charting.renderer.j_2(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case CANDLE:
                    if (combinedChart.getCandleData() != null) {
                        // Only the candle renderer receives the typeface, which is null when the
                        // three-argument constructor was used.
                        this.b.add(new com.github.mikephil.charting.renderer.e_2(combinedChart, this.mAnimator, this.mViewPortHandler, this.typeface));
                        break;
                    } else {
                        break;
                    }
                case SCATTER:
                    if (combinedChart.getScatterData() != null) {
                        this.b.add(new p_2(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
