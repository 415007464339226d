/*
 * Turns a bean's bars into chart data sets. update copies the non-null bars, formats one date
 * label per bar, writes each bar's moving averages, rebuilds the MA lines, candles and volume
 * bars, and then empties the indicator lists. The calc methods fill those lists on demand and skip
 * the work while a list already holds one entry per bar. A caller must therefore run calcMacd,
 * calcKdj, calcBoll or calcRsi before the matching getter returns any points. Every entry takes
 * the bar's position i as its index and i plus offset as its x, so all sets line up on one axis.
 */
package manager;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.DataTimeUtil;
import com.link_wh.R;

import java.util.ArrayList;
import java.util.List;

import bean.TimeLineBean;
import bean.TimeLineListBean;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * What the K-line view draws for one period: the bars, their moving averages, the volume bars
 * and the indicators of the lower chart (MACD 12,26,9, KDJ 9,3,3, BOLL 20,2, RSI 6,12,24), each
 * indicator list holding one entry per bar (NaN where it is not defined yet).
 */
public class KLineDataManage {
    /**
     * MA_COLORS is read at the same position as the period, so the two arrays must keep the same
     * length and order. calcMa's switch sends any period other than 5, 10, 20, 30 or 60 to ma120.
     */
    private static final int[] MA_PERIODS = {5, 10, 20, 30, 60, 120};
    private static final int[] MA_COLORS = {R.color.ma5, R.color.ma10, R.color.ma20, R.color.ma30, R.color.ma60, R.color.ma120};

    private final Context mContext;
    /**
     * Bars in the bean's order with null bars dropped; every data set here is indexed by position
     * in this list.
     */
    private final ArrayList<KLineModel> items = new ArrayList<>();
    /**
     * One label per bar, at the same index as items.
     */
    private final ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Holds only the MA lines whose period fits within the bar count, and is rebuilt on each
     * update.
     */
    private final ArrayList<ILineDataSet> maLineData = new ArrayList<>();
    private CandleDataSet candleDataSet;
    private BarDataSet volumeBars;
    /**
     * Never null after update: a market of "US" picks US time for the labels, and a period
     * containing "min" picks minute labels.
     */
    private String market = "";
    private String period = "";
    /**
     * Only stored and handed back through getPrecision; nothing in this class rounds with it.
     */
    private int precision = 3;
    /** x of the first bar. */
    private final float offset = 0f;

    /**
     * Empty after update and filled by the calc methods; each getter below returns the list itself
     * rather than a copy.
     */
    private final List<Entry> macdDiff = new ArrayList<>();
    private final List<Entry> macdDea = new ArrayList<>();
    private final List<Entry> macdBar = new ArrayList<>();
    private final List<Entry> kdjK = new ArrayList<>();
    private final List<Entry> kdjD = new ArrayList<>();
    private final List<Entry> kdjJ = new ArrayList<>();
    private final List<Entry> bollMid = new ArrayList<>();
    private final List<Entry> bollUpper = new ArrayList<>();
    private final List<Entry> bollLower = new ArrayList<>();
    private final List<Entry> rsi6List = new ArrayList<>();
    private final List<Entry> rsi12List = new ArrayList<>();
    private final List<Entry> rsi24List = new ArrayList<>();

    /**
     * The context is used only to resolve colour resources.
     */
    public KLineDataManage(Context context) {
        mContext = context;
    }

    /**
     * Rebuilds everything from the bean's bars (a null bean or list gives none); the indicators
     * are worked out again on their next calc call.
     */
    public void update(TimeLineListBean bean, String market, String period, int precision) {
        // Nulls become empty strings, so the contains and equals checks below cannot throw.
        this.market = market == null ? "" : market;
        this.period = period == null ? "" : period;
        this.precision = precision;
        items.clear();
        dateLabels.clear();
        if (bean != null && bean.getList() != null) {
            for (TimeLineBean item : bean.getList()) {
                // A null bar is dropped rather than kept as a gap, so a bar's position here can
                // differ from its position in the bean's list.
                if (item != null) {
                    items.add(new KLineModel(item));
                }
            }
        }
        // For example, "15min" gives labels such as "03/14 10:30", while "day" gives "2024/03/14".
        String pattern = this.period.contains("min") ? "MM/dd HH:mm" : "yyyy/MM/dd";
        for (KLineModel model : items) {
            dateLabels.add("US".equals(this.market) ? DataTimeUtil.formatUsTime(model.getDateMills(), pattern) : DataTimeUtil.formatChinaTime(model.getDateMills(), pattern));
        }
        // This also sets the MA fields on the freshly built models.
        calcMa();
        buildCandles();
        buildVolume();
        // Clearing lets the next calc call get past its size check. Without it, a new period with
        // the same bar count would keep the old indicators.
        for (List<Entry> list : allIndicators()) {
            list.clear();
        }
    }

    /**
     * A fresh list of the twelve indicator lists, used here only to clear them together.
     */
    private List<List<Entry>> allIndicators() {
        List<List<Entry>> lists = new ArrayList<>();
        lists.add(macdDiff);
        lists.add(macdDea);
        lists.add(macdBar);
        lists.add(kdjK);
        lists.add(kdjD);
        lists.add(kdjJ);
        lists.add(bollMid);
        lists.add(bollUpper);
        lists.add(bollLower);
        lists.add(rsi6List);
        lists.add(rsi12List);
        lists.add(rsi24List);
        return lists;
    }

    private int color(int res) {
        return ContextCompat.getColor(mContext, res);
    }

    /** An MA line is drawn only when there are at least as many bars as its period. */
    private void calcMa() {
        maLineData.clear();
        for (int p = 0; p < MA_PERIODS.length; p++) {
            int period = MA_PERIODS[p];
            // sum is a running window: each close is added and the close one period back is
            // removed, so each average costs constant time.
            double sum = 0;
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                sum += items.get(i).getClose();
                // For example, with period 5 at i = 5, this removes close 0, leaving closes 1 to 5
                // in the sum.
                if (i >= period) {
                    sum -= items.get(i - period).getClose();
                }
                // Bars before the first full window get NaN; with period 5, the first average
                // lands at i = 4 as the mean of closes 0 to 4.
                double ma = i >= period - 1 ? sum / period : Double.NaN;
                KLineModel model = items.get(i);
                switch (period) {
                    case 5: model.ma5 = ma; break;
                    case 10: model.ma10 = ma; break;
                    case 20: model.ma20 = ma; break;
                    case 30: model.ma30 = ma; break;
                    case 60: model.ma60 = ma; break;
                    default: model.ma120 = ma; break;
                }
                // NaN entries are still added, so each line keeps one entry per bar.
                entries.add(new Entry(i, i + offset, (float) ma));
            }
            // With 50 bars, MA5 to MA30 are drawn, while MA60 and MA120 are left out and stay NaN
            // on every bar.
            if (items.size() >= period) {
                maLineData.add(line(entries, "MA" + period, MA_COLORS[p]));
            }
        }
    }

    /**
     * Thin lines on the left axis with no circles, values or highlight; shared by the MA lines and
     * all indicator lines.
     */
    private LineDataSet line(List<Entry> entries, String label, int colorRes) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color(colorRes));
        set.setLineWidth(0.7f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }

    private void buildCandles() {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            KLineModel m = items.get(i);
            // Doubles are narrowed to float for the chart, and the candle x uses the same i plus
            // offset as the lines.
            entries.add(new CandleEntry(i + offset, (float) m.getHigh(), (float) m.getLow(), (float) m.getOpen(), (float) m.getClose()));
        }
        candleDataSet = new CandleDataSet(entries, "K");
        candleDataSet.setIncreasingColor(color(R.color.up_color));
        candleDataSet.setDecreasingColor(color(R.color.down_color));
        candleDataSet.setNeutralColor(color(R.color.equal_color));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setHighLightColor(color(R.color.highLight_Color));
        candleDataSet.setDrawValues(false);
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
    }

    /** Each volume bar carries its bar's close minus open, which picks its colour. */
    private void buildVolume() {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            KLineModel m = items.get(i);
            entries.add(new BarEntry(i, i + offset, (float) m.getVolume(), (float) (m.getClose() - m.getOpen())));
        }
        volumeBars = upDownBars(entries, "VOL");
    }

    /**
     * Shared by the volume and MACD bars, so both take the same up, down and neutral colours and
     * paint style.
     */
    private BarDataSet upDownBars(List<BarEntry> entries, String label) {
        BarDataSet set = new BarDataSet(entries, label);
        set.setIncreasingColor(color(R.color.up_color));
        set.setDecreasingColor(color(R.color.down_color));
        set.setNeutralColor(color(R.color.equal_color));
        set.setIncreasingPaintStyle(Paint.Style.FILL);
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setHighLightColor(color(R.color.highLight_Color));
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }

    /**
     * Builds an indicator entry with index i and x at i plus offset, narrowing the value to float.
     */
    private static Entry point(int i, float offset, double value) {
        return new Entry(i, i + offset, (float) value);
    }

    /** MACD(12,26,9): DIFF = EMA12 - EMA26, DEA = EMA9 of DIFF, bar = 2 * (DIFF - DEA). */
    public void calcMacd() {
        // Skipped while the lists already match the bars. With no bars, the lists are just cleared
        // and stay empty.
        if (macdDiff.size() == items.size() && !items.isEmpty()) {
            return;
        }
        macdDiff.clear();
        macdDea.clear();
        macdBar.clear();
        // Both EMAs start at the first close, so DIFF and DEA start at 0 and every bar gets a
        // value.
        double ema12 = 0, ema26 = 0, dea = 0;
        for (int i = 0; i < items.size(); i++) {
            double close = items.get(i).getClose();
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                // Each EMA weighs the new close by 2/(n+1). For example, a previous EMA12 of 10
                // and a close of 13 give 10*11/13 + 13*2/13 = 8.46 + 2 = 10.46.
                ema12 = ema12 * 11 / 13 + close * 2 / 13;
                ema26 = ema26 * 25 / 27 + close * 2 / 27;
            }
            double diff = ema12 - ema26;
            // DEA weighs the new DIFF by 2/10, the factor for period 9.
            dea = i == 0 ? diff : dea * 8 / 10 + diff * 2 / 10;
            macdDiff.add(point(i, offset, diff));
            macdDea.add(point(i, offset, dea));
            // For example, a DIFF of 0.3 and a DEA of 0.2 give a bar of 0.2.
            macdBar.add(point(i, offset, 2 * (diff - dea)));
        }
    }

    /** KDJ(9,3,3): RSV over nine bars, K and D smoothed by thirds from 50, J = 3K - 2D. */
    public void calcKdj() {
        if (kdjK.size() == items.size() && !items.isEmpty()) {
            return;
        }
        kdjK.clear();
        kdjD.clear();
        kdjJ.clear();
        double k = 50, d = 50;
        for (int i = 0; i < items.size(); i++) {
            // The window is the last nine bars, or fewer at the start: bar 3 looks at bars 0 to 3.
            double high = -Double.MAX_VALUE, low = Double.MAX_VALUE;
            for (int j = Math.max(0, i - 8); j <= i; j++) {
                high = Math.max(high, items.get(j).getHigh());
                low = Math.min(low, items.get(j).getLow());
            }
            // A flat window would divide by zero, so RSV is taken as 50 then. For example, high
            // 12, low 10 and close 11.5 give 75.
            double rsv = high == low ? 50 : (items.get(i).getClose() - low) / (high - low) * 100;
            // From the start values, RSV 75 gives K = 33.33 + 25 = 58.33, then D = 33.33 + 19.44 =
            // 52.78 using the new K, and J = 175 - 105.56 = 69.44.
            k = k * 2 / 3 + rsv / 3;
            d = d * 2 / 3 + k / 3;
            kdjK.add(point(i, offset, k));
            kdjD.add(point(i, offset, d));
            kdjJ.add(point(i, offset, 3 * k - 2 * d));
        }
    }

    /** BOLL(20,2): the 20-bar average and two standard deviations either side. */
    public void calcBoll() {
        if (bollMid.size() == items.size() && !items.isEmpty()) {
            return;
        }
        bollMid.clear();
        bollUpper.clear();
        bollLower.clear();
        for (int i = 0; i < items.size(); i++) {
            // The first 19 bars have no full window and get NaN, which keeps one entry per bar.
            if (i < 19) {
                bollMid.add(point(i, offset, Double.NaN));
                bollUpper.add(point(i, offset, Double.NaN));
                bollLower.add(point(i, offset, Double.NaN));
                continue;
            }
            double sum = 0;
            for (int j = i - 19; j <= i; j++) {
                sum += items.get(j).getClose();
            }
            double mid = sum / 20;
            double variance = 0;
            for (int j = i - 19; j <= i; j++) {
                variance += Math.pow(items.get(j).getClose() - mid, 2);
            }
            // The variance is divided by 20, the window size, rather than 19.
            double std = Math.sqrt(variance / 20);
            bollMid.add(point(i, offset, mid));
            bollUpper.add(point(i, offset, mid + 2 * std));
            bollLower.add(point(i, offset, mid - 2 * std));
        }
    }

    /** RSI 6, 12 and 24: the smoothed rises over the smoothed moves, in percent. */
    public void calcRsi() {
        // Only the six-bar list is checked, because all three lists are filled together.
        if (rsi6List.size() == items.size() && !items.isEmpty()) {
            return;
        }
        rsi(6, rsi6List);
        rsi(12, rsi12List);
        rsi(24, rsi24List);
    }

    /**
     * Both averages start at zero and weigh each new change by 1/n.
     */
    private void rsi(int n, List<Entry> out) {
        out.clear();
        double up = 0, move = 0;
        for (int i = 0; i < items.size(); i++) {
            // Bar 0 has no previous close, so there is no change to measure.
            if (i == 0) {
                out.add(point(i, offset, Double.NaN));
                continue;
            }
            double change = items.get(i).getClose() - items.get(i - 1).getClose();
            // For example, with n = 6, up 0.5, move 1 and a change of +2: up becomes (2.5 + 2)/6 =
            // 0.75, move becomes (5 + 2)/6 = 1.17, and RSI = 64.3.
            up = (up * (n - 1) + Math.max(change, 0)) / n;
            move = (move * (n - 1) + Math.abs(change)) / n;
            // NaN before bar n, while the averages still warm up from zero, and when move is 0,
            // which would give 0/0.
            out.add(point(i, offset, i < n || move == 0 ? Double.NaN : up / move * 100));
        }
    }

    /**
     * Each list is copied, so the returned sets do not change when the indicators are recomputed.
     * Colours and labels go by position. With c null, only two lists and the first two labels are
     * used.
     */
    private List<ILineDataSet> lines(List<Entry> a, List<Entry> b, List<Entry> c, String... labels) {
        List<ILineDataSet> sets = new ArrayList<>();
        int[] colors = {R.color.ma5, R.color.ma10, R.color.ma20};
        List<List<Entry>> all = new ArrayList<>();
        all.add(a);
        all.add(b);
        if (c != null) {
            all.add(c);
        }
        for (int i = 0; i < all.size(); i++) {
            sets.add(line(new ArrayList<>(all.get(i)), labels[i], colors[i]));
        }
        return sets;
    }

    public List<ILineDataSet> getMacdLineData() {
        return lines(macdDiff, macdDea, null, "DIFF", "DEA");
    }

    /**
     * Rebuilds the MACD values as bar entries so they take the up and down colours; before
     * calcMacd, the set is empty.
     */
    public BarDataSet getMacdBars() {
        List<BarEntry> bars = new ArrayList<>();
        for (Entry e : macdBar) {
            bars.add(new BarEntry(e.getXIndex(), e.getX(), e.getY()));
        }
        return upDownBars(bars, "MACD");
    }

    public List<ILineDataSet> getKdjLineData() {
        return lines(kdjK, kdjD, kdjJ, "K", "D", "J");
    }

    public List<ILineDataSet> getBollLineData() {
        return lines(bollMid, bollUpper, bollLower, "MID", "UPPER", "LOWER");
    }

    public List<ILineDataSet> getRsiLineData() {
        return lines(rsi6List, rsi12List, rsi24List, "RSI6", "RSI12", "RSI24");
    }

    /**
     * Returns the live list, which the next update clears and refills.
     */
    public ArrayList<KLineModel> getItems() {
        return items;
    }

    public ArrayList<String> getDateLabels() {
        return dateLabels;
    }

    public ArrayList<ILineDataSet> getMaLineData() {
        return maLineData;
    }

    public CandleDataSet getCandleDataSet() {
        return candleDataSet;
    }

    public BarDataSet getVolumeBars() {
        return volumeBars;
    }

    public String getMarket() {
        return market;
    }

    public String getPeriod() {
        return period;
    }

    public int getPrecision() {
        return precision;
    }

    /**
     * The x shift that every entry in this class was built with.
     */
    public float getOffset() {
        return offset;
    }

    /**
     * This getter and the indicator getters after it hand out the live lists: update empties them,
     * and the calc methods refill them in place.
     */
    public List<Entry> getMacdDiff() {
        return macdDiff;
    }

    public List<Entry> getMacdDea() {
        return macdDea;
    }

    public List<Entry> getMacdBar() {
        return macdBar;
    }

    public List<Entry> getKdjK() {
        return kdjK;
    }

    public List<Entry> getKdjD() {
        return kdjD;
    }

    public List<Entry> getKdjJ() {
        return kdjJ;
    }

    public List<Entry> getBollMid() {
        return bollMid;
    }

    public List<Entry> getBollUpper() {
        return bollUpper;
    }

    public List<Entry> getBollLower() {
        return bollLower;
    }

    public List<Entry> getRsi6List() {
        return rsi6List;
    }

    public List<Entry> getRsi12List() {
        return rsi12List;
    }

    public List<Entry> getRsi24List() {
        return rsi24List;
    }
}
