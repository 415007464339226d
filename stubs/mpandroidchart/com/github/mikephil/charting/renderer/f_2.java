// Stand-in for MPAndroidChart: CombinedChartRenderer (shrunk renderer.f), one sub-renderer per data type in draw order.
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

public class f_2 extends DataRenderer {
    /** the sub-renderers (mRenderers) */
    protected List<DataRenderer> b = new ArrayList<>();
    /** the chart (mChart) */
    protected WeakReference<Chart<?>> c;
    private final Typeface mTypeface;

    public f_2(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this(chart, animator, viewPortHandler, null);
    }

    /** Fork extra: the typeface goes to the candle renderer. */
    public f_2(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Typeface typeface) {
        super(animator, viewPortHandler);
        c = new WeakReference<>(chart);
        mTypeface = typeface;
        a();
    }

    /** createRenderers: one renderer for each type in the chart's draw order that has data. */
    public void a() {
        b.clear();
        CombinedChart chart = (CombinedChart) c.get();
        if (chart == null) {
            return;
        }
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null) b.add(new b_2(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null) b.add(new j_2(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null) b.add(new e_2(chart, mAnimator, mViewPortHandler, mTypeface));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : b) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        for (DataRenderer renderer : b) {
            renderer.drawData(canvas);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        for (DataRenderer renderer : b) {
            renderer.drawValues(canvas);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        for (DataRenderer renderer : b) {
            renderer.drawHighlighted(canvas, indices);
        }
    }
}
