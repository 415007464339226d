// Stand-in for the haibin CalendarView's CalendarUtil: date maths (two-digit padding, days in a month, the week of a date).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Two digits at least: 5 gives "05", 12 gives "12". */
    public static String padTwoDigits(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Days in the month (1..12) of the year. */
    public static int getMonthDaysCount(int year, int month) {
        if (month == 2) return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }

    /** The seven dates, Sunday to Saturday, of the week the date falls in. */
    public static List<Calendar> getWeekCalendars(Calendar calendar) {
        java.util.Calendar c = calendar.toJavaCalendar();
        c.add(java.util.Calendar.DAY_OF_MONTH, -calendar.getWeek());
        List<Calendar> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            week.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** The dates shown for a month: whole weeks, Sunday to Saturday, from the week of the 1st to the week of the last day. */
    static List<Calendar> monthGrid(int year, int month) {
        Calendar first = new Calendar();
        first.setYear(year);
        first.setMonth(month);
        first.setDay(1);
        java.util.Calendar c = first.toJavaCalendar();
        c.add(java.util.Calendar.DAY_OF_MONTH, -first.getWeek());
        int cells = (int) Math.ceil((first.getWeek() + getMonthDaysCount(year, month)) / 7.0) * 7;
        List<Calendar> grid = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            Calendar day = Calendar.of(c);
            day.currentMonth = day.getMonth() == month;
            grid.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return grid;
    }
}
