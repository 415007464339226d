// Stand-in for MPAndroidChart: CombinedData, line, bar and candle data shown in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    /** The app sets no scatter data. */
    public ScatterData getScatterData() {
        return null;
    }

    /** The app sets no bubble data. */
    public BubbleData getBubbleData() {
        return null;
    }

    /** The data set so far, in the order line, bar, candle; a highlight's data index counts in this list. */
    public List<BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> getAllData() {
        List<BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mCandleData != null) all.add(mCandleData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets == null) {
            return;
        }
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>> data : getAllData()) {
            data.notifyDataChanged();
            mDataSets.addAll(data.getDataSets());
        }
        calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> all = getAllData();
        // A negative data index, such as the -1 a highlight built without one carries, falls back
        // to the first data here; MPAndroidChart's version also needs the entry's y to equal the
        // highlight's y unless that is NaN.
        int dataIndex = Math.max(highlight.getDataIndex(), 0);
        return dataIndex < all.size() ? all.get(dataIndex).getEntryForHighlight(highlight) : null;
    }
}
