/*
 * Chart marker that shows a fixed amount stored through setData, divided by unitDiv and followed
 * by unit, instead of the highlighted entry's value. setData has to be called before the chart
 * refreshes the marker, or the text shows the previous or default amount.
 */
package views.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FontCache;
import com.github.mikephil.charting.utils.MPPointF;
import com.link_wh.R;

import utils.LogUtils;
import utils.NumberUtils;

/**
 * <h1>描述：资金余额图标点击提示</h1>
 */
public class FundsLeftMarkerView extends MarkerView {


    private float num;
    private final String unit;
    private final float unitDiv;
    private final TextView markerTv;

    public FundsLeftMarkerView(Context context, int layoutResource, String unit, float unitDiv) {
        super(context, layoutResource);

        markerTv = findViewById(R.id.marker_tv);

        markerTv.setTypeface(FontCache.getTypeface(context, "fonts/D-DIN.otf"));
        markerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.size_10dp));

        this.unit = unit;
        this.unitDiv = unitDiv;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A zero divisor shows "--" instead of dividing.
        if (unitDiv != 0f) {
            markerTv.setText(
                NumberUtils.formatTwoDecimals(num / unitDiv) + unit);
        } else {
            LogUtils.log("div num is zero");
            markerTv.setText("--");
        }
        super.refreshContent(e, highlight);
    }

    public void setData(float num) {
        this.num = num;
    }
}
