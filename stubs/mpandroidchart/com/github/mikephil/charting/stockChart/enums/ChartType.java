// Stand-in for MPAndroidChart (fork extra): the time-line chart types and their number of minute points.
package com.github.mikephil.charting.stockChart.enums;

public enum ChartType {
    /** 09:30-11:30 and 13:00-15:00: 240 minutes plus the opening point. */
    ONE_DAY(241),
    /** 09:30-12:00 and 13:00-16:00: 330 minutes plus the opening point. */
    HK_ONE_DAY(331),
    /** 09:30-16:00: 390 minutes plus the opening point. */
    US_ONE_DAY(391);

    private final int pointNum;

    ChartType(int pointNum) {
        this.pointNum = pointNum;
    }

    public int getPointNum() {
        return pointNum;
    }
}
