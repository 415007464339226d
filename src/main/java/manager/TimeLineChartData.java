package manager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import bean.TimeLineListBean;

/**
 * What the small time-line charts (the watch-list and index rows' mini charts, the order and
 * position five-day charts) draw: a stock's minute points with its previous close, the value
 * range of the left axis and the change range of the right one. The points and the range centred
 * on the close come from {@link TimeLineDataManage}.
 */
public class TimeLineChartData {
    /** Whether the value range is centred on the previous close, or spans the lowest to the highest price. */
    private final boolean centred;
    private final TimeLineDataManage manage = new TimeLineDataManage();
    private int greyFlag = 3;
    private float minValue = Float.NaN;
    private float maxValue = Float.NaN;

    public TimeLineChartData() {
        this(false);
    }

    public TimeLineChartData(boolean centred) {
        this.centred = centred;
    }

    /** The points with the precision of the bean's quote (3 without one). */
    public void setData(TimeLineListBean bean, String market, double preClose, int greyFlag) {
        int precision = bean != null && bean.getDetail() != null ? bean.getDetail().getPrecision() : 3;
        setTimeLineData(bean, market, preClose, precision, greyFlag);
    }

    /** {@link #setData}, under the name the index rows call. */
    public void loadTimeLine(TimeLineListBean bean, String market, double preClose, int greyFlag) {
        setData(bean, market, preClose, greyFlag);
    }

    /**
     * Replaces the points (a null bean or list leaves none) and works out the ranges. greyFlag 3
     * is a listed stock; any other is grey-market trading, which has no fixed session.
     */
    public void setTimeLineData(TimeLineListBean bean, String market, double preClose, int precision, int greyFlag) {
        this.greyFlag = greyFlag;
        manage.setData(bean, market, preClose, precision);
        if (centred) {
            minValue = manage.getMin();
            maxValue = manage.getMax();
            return;
        }
        float min = Float.NaN;
        float max = Float.NaN;
        for (TimeLineModel model : manage.getDatas()) {
            if (model == null) {
                continue;
            }
            float price = (float) model.getPrice();
            min = Float.isNaN(min) ? price : Math.min(min, price);
            max = Float.isNaN(max) ? price : Math.max(max, price);
        }
        minValue = min;
        maxValue = max;
    }

    /** {@link #setTimeLineData}, under the name the simulated asset screen calls. */
    public void update(TimeLineListBean bean, String market, double preClose, int precision, int greyFlag) {
        setTimeLineData(bean, market, preClose, precision, greyFlag);
    }

    /** The points in time order; a missing minute is null. */
    public List<TimeLineModel> getList() {
        return manage.getDatas();
    }

    /** {@link #getList}, under the name the order chart reads. */
    public List<TimeLineModel> getItems() {
        return manage.getDatas();
    }

    public int getPrecision() {
        return manage.getPrecision();
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** The change of the lowest value against the previous close, e.g. -0.02 for 2% under it. */
    public float getMinRate() {
        return rate(minValue);
    }

    public float getMaxRate() {
        return rate(maxValue);
    }

    /** The previous close's own change, 0, or NaN when there is no close to measure against. */
    public float getBaseRate() {
        return manage.getPreClose() > 0 ? 0f : Float.NaN;
    }

    private float rate(float value) {
        double preClose = manage.getPreClose();
        return preClose > 0 && !Float.isNaN(value) ? (float) ((value - preClose) / preClose) : Float.NaN;
    }

    /** The lowest value as the left axis shows it, "0" when there is none. */
    public String getLabelText() {
        if (Float.isNaN(minValue)) {
            return "0";
        }
        return new BigDecimal(Float.toString(minValue)).setScale(getPrecision(), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * How many points the chart spans for the given number of days: the market's minutes a day,
     * or the points there are for grey-market trading.
     */
    public int getPointCount(int days) {
        if (greyFlag != 3) {
            return Math.max(manage.getDatas().size(), 1);
        }
        return manage.getVisibleRange(days);
    }
}
