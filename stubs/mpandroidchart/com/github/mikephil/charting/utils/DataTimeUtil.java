// Stand-in for MPAndroidChart (fork extra): DataTimeUtil, date formatting for chart markers.
package com.github.mikephil.charting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DataTimeUtil {

    /** Formats a millisecond time in China time (the time of the CN and HK markets). */
    public static String formatChinaTime(long millis, String pattern) {
        return format(millis, pattern, "Asia/Shanghai");
    }

    /** Formats a millisecond time in New York time (the US market). */
    public static String formatUsTime(long millis, String pattern) {
        return format(millis, pattern, "America/New_York");
    }

    private static String format(long millis, String pattern, String zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date(millis));
    }
}
