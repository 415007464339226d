// Stand-in for the haibin CalendarView's CalendarUtil under its shrunk name j_2 (b = two-digit pad, h = days in a month).
package com.haibin.calendarview;

public final class j_2 {
    private j_2() {
    }

    public static String b(int value) {
        return CalendarUtil.b(value);
    }

    public static int h(int year, int month) {
        return CalendarUtil.h(year, month);
    }
}
