package manager;

import android.util.SparseArray;

import com.github.mikephil.charting.utils.DataTimeUtil;

import java.util.ArrayList;
import java.util.List;

import bean.DayProfitBean;

/**
 * What the profit chart draws: one point a day with the account's return and the market index's
 * gain over the same span (both fractions), the value range and the date labels.
 */
public class ProfitChartManager {
    private final ArrayList<DayProfitBean> data = new ArrayList<>();
    private String marketType = "";
    private float min;
    private float max;

    /** Replaces the days (a null list leaves none) and works out the range around both lines. */
    public void update(List<DayProfitBean> list, String marketType) {
        this.marketType = marketType == null ? "" : marketType;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        float low = 0f;
        float high = 0f;
        for (DayProfitBean bean : data) {
            if (bean == null) {
                continue;
            }
            low = Math.min(low, Math.min(bean.getProfitRate(), bean.getIndexGain()));
            high = Math.max(high, Math.max(bean.getProfitRate(), bean.getIndexGain()));
        }
        // A tenth of the span is left free above and below; a flat line gets ±1%.
        float space = high == low ? 0.01f : (high - low) * 0.1f;
        min = low - space;
        max = high + space;
    }

    public List<DayProfitBean> getData() {
        return data;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    /** The first, middle and last day's dates (times are in seconds). */
    public SparseArray<String> getXLabels() {
        SparseArray<String> labels = new SparseArray<>();
        if (data.isEmpty()) {
            return labels;
        }
        int last = data.size() - 1;
        for (int index : new int[]{0, last / 2, last}) {
            DayProfitBean bean = data.get(index);
            if (bean != null) {
                long millis = bean.getTime() * 1000L;
                labels.put(index, "US".equals(marketType) ? DataTimeUtil.formatUsTime(millis, "yyyy/MM/dd") : DataTimeUtil.formatChinaTime(millis, "yyyy/MM/dd"));
            }
        }
        return labels;
    }
}
