package views.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.stockChart.i_2;
import com.github.mikephil.charting.stockChart.k_2;
import com.github.mikephil.charting.stockChart.l_2;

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
        mXAxis = new k_2();
    }

    @Override
    protected void initXAxisRenderer() {
        mXAxisRenderer = new l_2(mViewPortHandler, (k_2) mXAxis, mLeftAxisTransformer, this);
    }

    /** The previous close the first bar is compared with. */
    public void setClose(float close) {
        mRenderer = new i_2(this, mAnimator, mViewPortHandler, close);
    }
}
