/*
 * A right-axis marker whose text comes from a value stored by setData rather than from the
 * highlighted entry. refreshContent formats that value before the base marker measures and lays
 * out its content.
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
 * Marker on the right axis: the highlighted point's change against the previous close, a
 * fraction shown as a percentage (0.0123 shows "1.23%").
 */
public class TimeRightMarkerView extends MarkerView {
    private final TextView markerTv;
    /**
     * Stays 0 until setData is called; NaN is shown as "--".
     */
    private float num;

    public TimeRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = findViewById(R.id.marker_tv);
        markerTv.setTypeface(FontCache.getTypeface(context, "fonts/D-DIN.otf"));
        markerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.size_10dp));
    }

    /**
     * Call this before the marker refreshes for a highlight, since the entry passed to
     * refreshContent is ignored for the text.
     */
    public void setData(float num) {
        this.num = num;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before the base call so the size measured there fits the new string.
        markerTv.setText(Float.isNaN(num) ? "--" : NumberUtils.keepPrecision(num * 100.0, 2) + "%");
        super.refreshContent(e, highlight);
    }
}
