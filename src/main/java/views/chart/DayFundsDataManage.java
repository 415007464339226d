/*
 * Holds one day of fund-flow points for a chart, tracks the lowest and highest chg values, and
 * gives per-market x-axis labels and point counts. parseTimeData sets the market, replaces the
 * list and recomputes the bounds. getMaxSpot and getOneDayXLabels read the market, so
 * parseTimeData or setMarket must run before them.
 */
package views.chart;

import android.text.TextUtils;
import android.util.SparseArray;

import bean.FundsFlowBean;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.stockChart.enums.ChartType;

public class DayFundsDataManage {
    private final ArrayList<FundsFlowBean> realDataList = new ArrayList<>(); //实时数据
    /**
     * Both bounds restart at 0 on each parse, so max never drops below 0 and min never rises above
     * 0, even when every value has the same sign.
     */
    private float max = 0.0F;//实时数据中的最大值
    private float min = 0.0F;//实时数据中的最小值
    private String market;

    public ArrayList<FundsFlowBean> getData() {
        return realDataList;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public float getMax() {
        return max;
    }

    /**
     * Returns marketMinute times the market's point count, or 0 for an unrecognised market.
     */
    public int getMaxSpot(int marketMinute) {
        int size;
        if ("HKEX".equals(market)) {
            size = ChartType.HK_ONE_DAY.getPointNum();
        } else if ("US".equals(market)) {
            size = ChartType.US_ONE_DAY.getPointNum();
        } else if ("SZSE,SSE,CN".contains(market)) {
            size = ChartType.ONE_DAY.getPointNum();
        } else {
            size = 0;
        }
        return marketMinute * size;
    }

    public float getMin() {
        return min;
    }

    //根据市场返回X轴标当日分时图的标题
    public SparseArray<String> getOneDayXLabels(boolean minuteMarket) {
        SparseArray<String> array = new SparseArray<>();
        if (TextUtils.isEmpty(market)) return array;
        // Keys are point indexes. For example, 150 morning points plus 180 afternoon points give
        // 330, the last index.
        if ("HKEX".equals(market)) {
            if (minuteMarket) {
                array.put(0, "09:30");
                array.put(60, "10:30");
                array.put(120, "11:30");
                array.put(180, "13:30");
                array.put(240, "14:30");
                array.put(300, "15:30");
                array.put(330, "16:00");
            } else {
                array.put(0, "09:30");
                array.put(75, "");
                array.put(150, "12:00/13:00");
                array.put(240, "");
                array.put(330, "16:00");
            }
        } else if ("US".equals(market)) {
            if (minuteMarket) {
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
            if (minuteMarket) {
                array.put(0, "09:30");
                array.put(60, "10:30");
                array.put(120, "11:30/13:00");
                array.put(180, "14:00");
                array.put(240, "15:00");
            } else {
                array.put(0, "09:30");
                array.put(60, "");
                array.put(120, "11:30/13:00");
                array.put(180, "");
                array.put(240, "15:00");
            }
        }
        return array;
    }

    public float getPercentMax() {
        // Adds 5% headroom, so a max of 2.0 becomes 2.1. The 0.95 factor only applies when max is
        // 0, which leaves it at 0.
        return max * (max > 0? 1.05F: 0.95F);
    }

    public float getPercentMin() {
        // A min of -2.0 becomes -2.1.
        return min * (min > 0? 0.95F: 1.05F);
    }

    //获取实时数据
    public void parseTimeData(List<FundsFlowBean> data, String marketType) {
        // The market is updated even when data is null, while the list and bounds keep their old
        // values.
        market = marketType;
        if (data == null) return;
        realDataList.clear();
        realDataList.addAll(data);
        max = 0.0F;
        min = 0.0F;
        for (FundsFlowBean r : data) {
            max = Math.max(r.getChg(), max);
            min = Math.min(r.getChg(), min);
        }
    }

    /**
     * Only the list is cleared. max, min and market remain until the next parse.
     */
    public void resetTimeData() {
        realDataList.clear();
    }
}
