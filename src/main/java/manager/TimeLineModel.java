package manager;

import bean.TimeLineBean;

/**
 * One minute point of a time-line chart.
 */
public class TimeLineModel {
    private final long timeMills;
    private final double price;
    private final double averagePrice;
    private final double volume;
    /** The time-line feed carries no turnover, so it stays 0 and is shown as "--". */
    private final double amount;

    public TimeLineModel(TimeLineBean bean) {
        this.timeMills = bean.time * 1000L;
        this.price = bean.price;
        this.averagePrice = bean.avgPrice;
        this.volume = bean.volume;
        this.amount = 0.0;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public double getPrice() {
        return price;
    }

    /** The point's value on a one-line chart: its price. */
    public double getValue() {
        return price;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public double getVolume() {
        return volume;
    }

    public double getAmount() {
        return amount;
    }
}
