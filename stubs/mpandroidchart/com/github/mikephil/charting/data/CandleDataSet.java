// Stand-in for MPAndroidChart: CandleDataSet (candle colours for rising, falling and flat days).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    /**
     * MPAndroidChart starts all three colours at ColorTemplate.COLOR_SKIP, leaving candles the set
     * colour, and the increasing style at STROKE, not red, green, gray and FILL.
     */
    private int mIncreasingColor = Color.RED;
    private int mDecreasingColor = Color.GREEN;
    private int mNeutralColor = Color.GRAY;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    /** The y range of candles runs from their lows to their highs. */
    @Override
    protected void calcMinMax(CandleEntry e) {
        super.calcMinMax(e);
        if (e != null && !Float.isNaN(e.getLow()) && !Float.isNaN(e.getHigh())) {
            mYMin = Math.min(mYMin, e.getLow());
            mYMax = Math.max(mYMax, e.getHigh());
        }
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }
}
