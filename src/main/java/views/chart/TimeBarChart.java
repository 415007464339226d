package views.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.stockChart.TimeBarChartRenderer;
import com.github.mikephil.charting.stockChart.TimeXAxis;
import com.github.mikephil.charting.stockChart.TimeXAxisRenderer;

/**
 * Volume bars under a time line: a bar is coloured by its minute's price against the one before,
 * the first against the previous close.
 */
public class TimeBarChart extends BarChart {

    public TimeBarChart(Context context) {
        super(context);
    }

    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initXAxis() {
        mXAxis = new TimeXAxis();
    }

    @Override
    protected void initXAxisRenderer() {
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    /** The previous close the first bar is compared with. */
    public void setClose(float close) {
        mRenderer = new TimeBarChartRenderer(this, mAnimator, mViewPortHandler, close);
    }
}
