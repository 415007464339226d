/*
 * Shows a time string in a marker under a chart. The caller stores the text with setData before
 * the chart refreshes the marker, and refreshContent writes whatever was last stored, ignoring the
 * entry and highlight.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FontCache;
import com.link_wh.R;

/**
 * Marker under the chart: the highlighted point's time as the chart formatted it.
 */
public class BarBottomMarkerView extends MarkerView {
    private final TextView markerTv;
    /**
     * Empty until setData runs, so a marker refreshed first shows blank text.
     */
    private String time = "";

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTypeface(FontCache.getTypeface(context, "fonts/D-DIN.otf"));
        // The dimension is already in pixels, and COMPLEX_UNIT_PX keeps it from being scaled
        // again.
        markerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.size_10dp));
    }

    public void setData(String time) {
        this.time = time;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        markerTv.setText(time);
        super.refreshContent(e, highlight);
    }
}
