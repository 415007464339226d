/*
 * Copies one bean's open, high, low, close and volume, turning its time into milliseconds by
 * multiplying by 1000. The six MA fields are package-private, so KLineDataManage can write them
 * during calcMa, and each stays NaN while fewer bars than its period precede it.
 */
package manager;

import bean.TimeLineBean;

/**
 * One K-line bar with its moving averages (NaN until enough bars precede it).
 */
public class KLineModel {
    private final long dateMills;
    private final double open;
    private final double high;
    private final double low;
    private final double close;
    private final double volume;
    /** The K-line feed carries no turnover, so it stays 0 and is shown as "--". */
    private final double amount;
    /**
     * Not final: each update of the owning manager writes these again through calcMa.
     */
    double ma5 = Double.NaN;
    double ma10 = Double.NaN;
    double ma20 = Double.NaN;
    double ma30 = Double.NaN;
    double ma60 = Double.NaN;
    double ma120 = Double.NaN;

    public KLineModel(TimeLineBean bean) {
        // The long literal makes the product a long.
        this.dateMills = bean.time * 1000L;
        this.open = bean.open;
        this.high = bean.high;
        this.low = bean.low;
        this.close = bean.close;
        this.volume = bean.volume;
        this.amount = 0.0;
    }

    public long getDateMills() {
        return dateMills;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public double getVolume() {
        return volume;
    }

    public double getAmount() {
        return amount;
    }

    public double getMa5() {
        return ma5;
    }

    public double getMa10() {
        return ma10;
    }

    public double getMa20() {
        return ma20;
    }

    public double getMa30() {
        return ma30;
    }

    public double getMa60() {
        return ma60;
    }

    public double getMa120() {
        return ma120;
    }
}
