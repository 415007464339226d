// Stand-in for MPAndroidChart: CombinedChartRenderer, one sub-renderer per data type in draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected WeakReference<Chart<?>> mChart;
    private final Typeface mTypeface;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this(chart, animator, viewPortHandler, null);
    }

    /** Fork extra: the typeface goes to the candle renderer. */
    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Typeface typeface) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
        mTypeface = typeface;
        createRenderers();
    }

    /** One renderer for each type in the chart's draw order that has data. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null) mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null) mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null) mRenderers.add(new CandleStickChartRenderer(chart, mAnimator, mViewPortHandler, mTypeface));
                    break;
                // Bubble and scatter orders get no renderer here. The library adds one for each
                // when the chart has that data.
                default:
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(canvas);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(canvas);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        // Each renderer gets every highlight. The library passes each sub-renderer only the
        // highlights whose data index matches its own data.
        for (DataRenderer renderer : mRenderers) {
            renderer.drawHighlighted(canvas, indices);
        }
    }
}
