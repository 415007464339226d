package manager;

import android.content.Context;
import android.util.SparseArray;

import com.github.mikephil.charting.utils.DataTimeUtil;
import com.link_wh.R;

import java.util.ArrayList;
import java.util.List;

import bean.TimeLineBean;
import bean.TimeLineListBean;
import com.github.mikephil.charting.stockChart.enums.ChartType;

/**
 * What the time-line charts (one day and five days) draw: the minute points of a stock, its
 * previous close and precision, and the axis ranges and labels worked out from them.
 */
public class TimeLineDataManage {
    private final ArrayList<TimeLineModel> datas = new ArrayList<>();
    private String marketType = "";
    private double preClose;
    private int precision = 3;
    private float min = Float.NaN;
    private float max = Float.NaN;
    private float percentMin = Float.NaN;
    private float percentMax = Float.NaN;
    private float volMax = Float.NaN;

    /**
     * Replaces the points with the bean's list (a null bean or list leaves none) and recomputes
     * the ranges.
     */
    public void setData(TimeLineListBean bean, String market, double preClose, int precision) {
        this.marketType = market == null ? "" : market;
        this.preClose = preClose;
        this.precision = precision;
        datas.clear();
        if (bean != null && bean.getList() != null) {
            for (TimeLineBean item : bean.getList()) {
                datas.add(item == null ? null : new TimeLineModel(item));
            }
        }
        calcRange();
    }

    /**
     * The live point: it replaces the last point when it is the same minute, and is appended when
     * it is a later one.
     */
    public void updateLatest(TimeLineBean bean, double preClose) {
        this.preClose = preClose;
        TimeLineModel model = new TimeLineModel(bean);
        TimeLineModel last = datas.isEmpty() ? null : datas.get(datas.size() - 1);
        if (last != null && last.getTimeMills() == model.getTimeMills()) {
            datas.set(datas.size() - 1, model);
        } else if (last == null || last.getTimeMills() < model.getTimeMills()) {
            datas.add(model);
        }
        calcRange();
    }

    /** Appends a new minute point. */
    public void addTimeLine(TimeLineBean bean) {
        datas.add(new TimeLineModel(bean));
        calcRange();
    }

    /**
     * The price range is centred on the previous close, so that it sits in the middle of the
     * chart: it reaches as far from the close as the farthest price or average price, or 1% of the
     * close when every price equals it.
     */
    private void calcRange() {
        double spread = 0;
        double maxVolume = 0;
        boolean any = false;
        for (TimeLineModel model : datas) {
            if (model == null) {
                continue;
            }
            any = true;
            spread = Math.max(spread, Math.abs(model.getPrice() - preClose));
            if (model.getAveragePrice() > 0) {
                spread = Math.max(spread, Math.abs(model.getAveragePrice() - preClose));
            }
            maxVolume = Math.max(maxVolume, model.getVolume());
        }
        if (!any) {
            min = max = percentMin = percentMax = volMax = Float.NaN;
            return;
        }
        if (spread == 0) {
            spread = preClose > 0 ? preClose * 0.01 : 1;
        }
        min = (float) (preClose - spread);
        max = (float) (preClose + spread);
        percentMax = preClose > 0 ? (float) (spread / preClose) : Float.NaN;
        percentMin = preClose > 0 ? -percentMax : Float.NaN;
        volMax = (float) maxVolume;
    }

    public List<TimeLineModel> getDatas() {
        return datas;
    }

    public String getMarketType() {
        return marketType;
    }

    public double getPreClose() {
        return preClose;
    }

    public int getPrecision() {
        return precision;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getPercentMin() {
        return percentMin;
    }

    public float getPercentMax() {
        return percentMax;
    }

    public float getVolMax() {
        return volMax;
    }

    /** Mainland markets count volume in lots, the others in shares; the unit is in the language of the chart's context. */
    public String getVolumeUnit(Context context) {
        return context.getString("SSE".equals(marketType) || "SZSE".equals(marketType) ? R.string.shou : R.string.gu);
    }

    /** Points of one trading day of the market, the opening minute included. */
    private int pointsPerDay() {
        if ("HKEX".equals(marketType)) {
            return ChartType.HK_ONE_DAY.getPointNum();
        } else if ("US".equals(marketType)) {
            return ChartType.US_ONE_DAY.getPointNum();
        }
        return ChartType.ONE_DAY.getPointNum();
    }

    /** How many points the chart shows across its width for the given number of days. */
    public int getVisibleRange(int days) {
        return days * pointsPerDay();
    }

    /**
     * X axis labels by point index. Points of several days get each day's date at its first
     * point; one day gets the session times of the market, more of them in landscape.
     */
    public SparseArray<String> getXLabels(boolean landscape) {
        SparseArray<String> array = new SparseArray<>();
        String lastDay = null;
        int days = 0;
        for (int i = 0; i < datas.size(); i++) {
            TimeLineModel model = datas.get(i);
            if (model == null) {
                continue;
            }
            String day = formatTime(model.getTimeMills(), "MM/dd");
            if (!day.equals(lastDay)) {
                array.put(i, day);
                lastDay = day;
                days++;
            }
        }
        if (days > 1) {
            return array;
        }
        array.clear();
        if ("HKEX".equals(marketType)) {
            if (landscape) {
                array.put(0, "09:30");
                array.put(60, "10:30");
                array.put(120, "11:30");
                array.put(180, "13:30");
                array.put(240, "14:30");
                array.put(300, "15:30");
                array.put(330, "16:00");
            } else {
                array.put(0, "09:30");
                array.put(150, "12:00/13:00");
                array.put(330, "16:00");
            }
        } else if ("US".equals(marketType)) {
            if (landscape) {
                array.put(0, "09:30");
                array.put(120, "11:30");
                array.put(210, "13:00");
                array.put(300, "14:30");
                array.put(390, "16:00");
            } else {
                array.put(0, "09:30");
                array.put(180, "12:30");
                array.put(390, "16:00");
            }
        } else {
            if (landscape) {
                array.put(0, "09:30");
                array.put(60, "10:30");
                array.put(120, "11:30/13:00");
                array.put(180, "14:00");
                array.put(240, "15:00");
            } else {
                array.put(0, "09:30");
                array.put(120, "11:30/13:00");
                array.put(240, "15:00");
            }
        }
        return array;
    }

    /** A time of this stock in its market's time zone (New York for US, China time otherwise). */
    public String formatTime(long timeMills, String pattern) {
        return "US".equals(marketType) ? DataTimeUtil.formatUsTime(timeMills, pattern) : DataTimeUtil.formatChinaTime(timeMills, pattern);
    }
}
