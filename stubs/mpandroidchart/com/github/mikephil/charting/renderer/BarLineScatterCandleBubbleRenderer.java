// Stand-in for MPAndroidChart: BarLineScatterCandleBubbleRenderer, with the visible entry range (XBounds).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public class XBounds {
        /** index of the first visible entry */
        public int min;
        /** index of the last visible entry */
        public int max;
        /** visible entries after the first, shrunk by the x phase */
        public int range;

        /** The visible range of the data set in the chart. */
        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<? extends Entry> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            Entry from = dataSet.getEntryForXValue(chart.getLowestVisibleX());
            Entry to = dataSet.getEntryForXValue(chart.getHighestVisibleX());
            min = from == null ? 0 : Math.max(dataSet.getEntryIndex(from), 0);
            max = to == null ? 0 : Math.max(dataSet.getEntryIndex(to), 0);
            range = (int) ((max - min) * phaseX);
        }
    }
}
