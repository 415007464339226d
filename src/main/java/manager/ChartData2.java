package manager;

/**
 * {@link TimeLineChartData} under the name the order and position five-day charts use.
 */
public class ChartData2 extends TimeLineChartData {
    public ChartData2() {
        super();
    }

    public ChartData2(boolean centred) {
        super(centred);
    }
}
