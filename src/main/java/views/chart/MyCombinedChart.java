package views.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.stockChart.MyCombinedChartRenderer;

/**
 * The K-line's lower chart (volume or an indicator), drawn with the stock renderers, whose bars
 * take the up and down colours.
 */
public class MyCombinedChart extends CombinedChart {

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initRenderer() {
        super.initRenderer();
        mRenderer = new MyCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
