/*
 * Shows a price in a marker at the left axis. The caller stores the value with setData, and
 * refreshContent formats it to the precision given at construction, ignoring the entry and
 * highlight.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FontCache;
import com.github.mikephil.charting.utils.NumberUtils;
import com.link_wh.R;

/**
 * Marker on the left axis: the highlighted price, with the stock's precision.
 */
public class LeftMarkerView extends MarkerView {
    private final TextView markerTv;
    private final int precision;
    /**
     * Zero until setData runs, so an early refresh shows zero at the given precision.
     */
    private float num;

    public LeftMarkerView(Context context, int layoutResource, int precision) {
        super(context, layoutResource);
        this.precision = precision;
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTypeface(FontCache.getTypeface(context, "fonts/D-DIN.otf"));
        markerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.size_10dp));
    }

    public void setData(float num) {
        this.num = num;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, so the marker is measured with its new
        // content.
        markerTv.setText(NumberUtils.keepPrecisionR(num, precision));
        super.refreshContent(e, highlight);
    }
}
