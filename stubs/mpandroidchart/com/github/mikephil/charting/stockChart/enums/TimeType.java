// Stand-in for MPAndroidChart (fork extra): the time format of a chart's bottom marker.
package com.github.mikephil.charting.stockChart.enums;

public enum TimeType {
    /** HH:mm */
    TIME_HOUR,
    /** MM/dd HH:mm */
    DATE_HOUR,
    /** yyyy/MM/dd */
    TIME_DATE
}
