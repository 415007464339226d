// Stand-in for MPAndroidChart (fork extra): volume axis formatter, values shortened to 万/亿 or K/M/B.
package com.github.mikephil.charting.formatter;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.NumberUtils;

public class VolFormatter implements IAxisValueFormatter {
    private final Context mContext;

    /** unit: the market (K line) or volume unit (time line) of the chart; the axis shows the number only. */
    public VolFormatter(Context context, String unit) {
        mContext = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return NumberUtils.shortNumber(mContext, value);
    }
}
