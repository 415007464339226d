/*
 * Line chart whose x axis is a TimeXAxis drawn by a TimeXAxisRenderer; the two overrides replace
 * the default axis and renderer.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Line chart of daily profits, with the time x axis whose labels sit on given days.
 */
public class DayProfitLineChart extends LineChart {

    public DayProfitLineChart(Context context) {
        super(context);
    }

    public DayProfitLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayProfitLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initXAxis() {
        mXAxis = new TimeXAxis();
    }

    @Override
    protected void initXAxisRenderer() {
        // The cast relies on mXAxis being the TimeXAxis created in initXAxis, and x values map
        // through the left axis transformer.
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer, this);
    }
}
