/*
 * Builds the sub renderers a combined stock chart draws with, one per kind of data that is
 * present, in the order given by getDrawOrder(). Lines get the library's plain LineChartRenderer,
 * and candles get a CandleStickChartRenderer that receives the stored typeface. Bubble and scatter
 * data use the library renderers, and every sub renderer shares this renderer's animator and
 * viewport handler.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyCombinedChartRenderer extends CombinedChartRenderer {
    /**
     * Null when built with the three-argument constructor; only the candle renderer receives it,
     * so candles then get null.
     */
    private final Typeface typeface;

    public MyCombinedChartRenderer(CombinedChart combinedChart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(combinedChart, chartAnimator, viewPortHandler);
        this.typeface = null;
    }

    public MyCombinedChartRenderer(CombinedChart combinedChart, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler, Typeface typeface) {
        // The typeface is also passed to the parent constructor, besides being kept here for
        // createRenderers.
        super(combinedChart, chartAnimator, viewPortHandler, typeface);
        this.typeface = typeface;
    }

    // Builds the sub renderers in the chart's draw order; bar data uses this package's bar renderer
    @Override
    public void createRenderers() {
        // Clearing first means that repeated calls rebuild the list instead of adding duplicates.
        this.mRenderers.clear();
        // The chart comes from a reference that can yield null; in that case the list stays empty.
        CombinedChart combinedChart = (CombinedChart) this.mChart.get();
        if (combinedChart == null) {
            return;
        }
        for (CombinedChart.DrawOrder drawOrder : combinedChart.getDrawOrder()) {
            switch (drawOrder) {
                case BAR:
                    // A kind whose data is null adds no renderer, so the list can be shorter than
                    // the draw order.
                    if (combinedChart.getBarData() != null) {
                        // Bars use KLineBarChartRenderer from this package, not the renderer package's BarChartRenderer.
                        this.mRenderers.add(new KLineBarChartRenderer(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case BUBBLE:
                    if (combinedChart.getBubbleData() != null) {
                        this.mRenderers.add(new com.github.mikephil.charting.renderer.BubbleChartRenderer(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case LINE:
                    if (combinedChart.getLineData() != null) {
                        // This is not MinMaxLineChartRenderer, so lines drawn here get no min and
                        // max labels.
                        this.mRenderers.add(new com.github.mikephil.charting.renderer.LineChartRenderer(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                case CANDLE:
                    if (combinedChart.getCandleData() != null) {
                        this.mRenderers.add(new com.github.mikephil.charting.renderer.CandleStickChartRenderer(combinedChart, this.mAnimator, this.mViewPortHandler, this.typeface));
                        break;
                    } else {
                        break;
                    }
                case SCATTER:
                    if (combinedChart.getScatterData() != null) {
                        this.mRenderers.add(new ScatterChartRenderer(combinedChart, this.mAnimator, this.mViewPortHandler));
                        break;
                    } else {
                        break;
                    }
                // Any other draw-order kind adds nothing.
                default:
                    break;
            }
        }
    }
}
