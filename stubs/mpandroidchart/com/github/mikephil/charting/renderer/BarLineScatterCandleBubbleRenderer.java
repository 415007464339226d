// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleRenderer, with the visible entry range (XBounds: a min, b max, c range).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import v4.e_2;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public class XBounds {
        /** index of the first visible entry */
        public int a;
        /** index of the last visible entry */
        public int b;
        /** visible entries after the first, shrunk by the x phase */
        public int c;

        /** set: the visible range of the data set in the chart. */
        public void a(u4.b_2 chart, e_2<? extends Entry> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            Entry from = dataSet.getEntryForXValue(chart.getLowestVisibleX());
            Entry to = dataSet.getEntryForXValue(chart.getHighestVisibleX());
            a = from == null ? 0 : Math.max(dataSet.getEntryIndex(from), 0);
            b = to == null ? 0 : Math.max(dataSet.getEntryIndex(to), 0);
            c = (int) ((b - a) * phaseX);
        }
    }
}
