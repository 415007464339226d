/*
 * Formats and parses dates for display in the device zone, Beijing time or New York time.
 * Epoch-millisecond values arrive as longs or numeric strings. The chat and relative-time
 * formatters turn a stamp into a yyyy-MM-dd HH:mm:ss string through formatTimestampString, then
 * read its month, day, hour and minute at fixed character positions. Day comparisons use either
 * Calendar fields (isSameDate, isToday) or day numbers shifted by a zone offset. getDayFormat
 * keeps one yyyy-MM-dd formatter per thread, and every other formatter is built per call; several
 * parse helpers swallow errors and return null, 0 or a default.
 */
package utils;

import android.content.Context;

import com.link_wh.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

     /**
      * Pattern constants passed as the pattern argument of the formatters below; the CN patterns
      * put Chinese year, month and day markers between the numbers.
      */
     public static final String DATE_FORMAT_CN = "yyyy年MM月dd日";
    public static final String MONTH_FORMAT = "MM";
     public static final String MONTH_DAY_CN = "M月d日";
    public static final String DATE_FORMAT_DOT = "yyyy.MM.dd";
    public static final String MONTH_DAY_SLASH = "MM/dd";
    public static final String MONTH_DAY_TIME_SECOND = "MM-dd HH:mm:ss";
    /**
     * 年-月-日 时:分
     */
    public static final String DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String MONTH_DAY_TIME = "MM-dd HH:mm";
    /**
     * Holds the same pattern as MONTH_DAY_TIME, so either constant formats identically.
     */
    public static final String MONTH_DAY_TIME_ALT = "MM-dd HH:mm";
    public static final String MONTH_DAY = "MM-dd";
    public static final String TIME_SECOND = "HH:mm:ss";
    // 常用的时间表达式
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    // 带时间的 年-月-日 时:分:秒
    public static final String DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";

    // 精确到分的时间
    public static final String TIME_MINUTE = "HH:mm";

    /**
     * Unit keys matched by the switch in diffByUnit, alongside DATE_TIME_SECOND, which selects raw
     * milliseconds.
     */
    public static final String UNIT_MONTH = "MONTH";
    public static final String UNIT_YEAR = "YEAR";
    public static final String UNIT_DAY = "DAY";
    /**
     * These three repeat DATE_TIME_SECOND, TIME_MINUTE and DATE_TIME_MINUTE exactly.
     */
    public static final String DATE_TIME_SECOND_ALT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_MINUTE_ALT = "HH:mm";
    public static final String DATE_TIME_MINUTE_ALT = "yyyy-MM-dd HH:mm";
    // 线程局部变量
    private static ThreadLocal<SimpleDateFormat> SIMPLE_DATE_FORMAT_LOCAL = new ThreadLocal<>();

    /**
     * Formats epoch milliseconds in the device's default zone and locale by way of formatDate.
     */
    public static String formatLocal(long div, String pattern) {
        return formatDate(new Date(div), pattern);
    }

    /**
     * Renders in Asia/Shanghai with the Chinese locale whatever the device zone; for example 0
     * with HH:mm gives 08:00.
     */
    public static String formatBeijing(long div, String pattern) {
        Date date = new Date(div);
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 北京
        return sdf.format(date);
    }

    /**
     * Same as formatBeijing but for America/New_York with the US locale; the zone applies summer
     * time itself, so 0 with HH:mm gives 19:00.
     */
    public static String formatNewYork(long timeMillis, String pattern) {
        Date date = new Date(timeMillis);
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return simpleDateFormat.format(date);
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        return formatLocal(timestamp, pattern);
    }

    public static String formatTimestampBeijing(long timestamp, String pattern) {
        return formatBeijing(timestamp, pattern);
    }

    /**
     * Counts whole local days since the epoch by adding the zone's offset at that instant before
     * dividing by 86,400,000; for Asia/Shanghai, 57,600,000 plus 28,800,000 gives 86,400,000,
     * which is day 1.
     */
    private static long dayNumber(long timeMillis, TimeZone tz) {
        long offset = tz.getOffset(timeMillis);
        return (timeMillis + offset) / (24L * 60 * 60 * 1000);
    }

    /**
     * Parses with the default locale and zone; on a ParseException it prints the trace and returns
     * null, so callers must check for null.
     */
    public static Date parseDate(String strDate, String formate) {
        DateFormat sdf = new SimpleDateFormat(formate, Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * The text must hold an epoch-millisecond number; otherwise Long.parseLong throws
     * NumberFormatException, and the chat and relative-time formatters let it through.
     */
    public static String formatTimestampString(String div, String pattern) {
        return formatTimestamp(Long.parseLong(div), pattern);
    }

    // 按指定格式解析为毫秒，解析失败返回 0
    public static long parseToMillis(String currentTime, String pattern) {
        Date date = parseDate(currentTime, pattern);
        if (date == null) {
            return 0L;
        }
        return toMillis(date);
    }

    /**
     * Formats the millisecond value to whole seconds and parses the text back, so the result is
     * the same instant with its milliseconds dropped; non-numeric input becomes 0 through
     * parseLongSafe.
     */
    public static Date parseDateTimeString(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:m:s");

        Date date = null;
        try {
            String format = sdf.format(new Date(parseLongSafe(time)));
            date = sdf.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns 0 for null, blank or non-numeric text after printing the trace.
     */
    public static long parseLongSafe(String s) {
        long x = 0;
        try {
            x = Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x;
    }

    /**
     * Parses a yyyy-MM-dd date with the per-thread format; the Calendar named today holds the
     * parsed date and date holds now, and true needs equal year and day of year. Parse errors
     * propagate as ParseException.
     */
    public static boolean isToday(String birthday) throws ParseException {
        boolean b = false;
        Date time = new Date(System.currentTimeMillis());
        Calendar date = Calendar.getInstance();
        date.setTime(time);
        Date t = getDayFormat().parse(birthday);
        Calendar today = Calendar.getInstance();
        today.setTime(t);
        if (today.get(Calendar.YEAR) == (date.get(Calendar.YEAR))) {
            b = today.get(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) == 0;
        }
        return b;
    }

    /**
     * True when the parsed day of year is one less than today's, for example 2 against 3; years
     * are compared first, so a date in the previous year gives false.
     */
    public static boolean isYesterday(String birthday) throws ParseException {
        boolean b = false;
        Date time = new Date(System.currentTimeMillis());
        Calendar date = Calendar.getInstance();
        date.setTime(time);
        Date t = getDayFormat().parse(birthday);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(t);
        if (yesterday.get(Calendar.YEAR) == (date.get(Calendar.YEAR))) {
            b = yesterday.get(Calendar.DAY_OF_YEAR) - date.get(Calendar.DAY_OF_YEAR) == -1;
        }
        return b;
    }


    /**
     * 根据毫秒时间获取一个 Calendar，毫秒部分会被截掉，只精确到秒
     *
     * @param second 毫秒级别的时间
     * @return 对应时间的 Calendar
     */
    public static Calendar getCalendarAtSecond(Long second) {
        Calendar calendar = Calendar.getInstance();
        // For example 1,234,567 becomes 1,234,000; a null argument throws NullPointerException on
        // unboxing.
        long timeInMills = second / 1000 * 1000;//把秒以下的位数切割掉
        calendar.setTimeInMillis(timeInMills);
        return calendar;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }


    // Date --> String
    public static String formatDate(Date date, String pattern) {
        // Builds a new formatter on every call, with the default locale and zone, so no formatter
        // state is shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        return simpleDateFormat.format(date);
    }

    /**
     * 按北京时间格式化
     */
    public static String formatDateBeijing(Date date, String pattern) {
        // Like formatDate but fixed to Asia/Shanghai, keeping the default locale where
        // formatBeijing uses Locale.CHINA.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); // 北京

        return simpleDateFormat.format(date);
    }

    // 两个时间 相差的天数
    public static long daysBetween(long first, long second) {
        // Integer division truncates toward zero, so 1.9 days gives 1 and -1.9 days gives -1; the
        // result is negative when first is earlier.
        return (first - second) / (86400 * 1000);
    }

    /**
     * Lazily builds one yyyy-MM-dd formatter per thread because SimpleDateFormat is not
     * thread-safe; each thread's locale is fixed at its first call.
     */
    public static SimpleDateFormat getDayFormat() {
        if (SIMPLE_DATE_FORMAT_LOCAL.get() == null) {
            SIMPLE_DATE_FORMAT_LOCAL.set(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()));
        }

        return SIMPLE_DATE_FORMAT_LOCAL.get();
    }


    /**
     * Returns start then end only when both are zero or greater; any negative bound yields null.
     */
    public static ArrayList<Date> toDatePair(long start, long end) {
        if (start > -1 && end > -1) {
            Date startDate = new Date(start);
            Date endDate = new Date(end);
            ArrayList<Date> list = new ArrayList<>();
            list.add(startDate);
            list.add(endDate);
            return list;
        }

        return null;
    }

    /**
     * Reads the dd field at characters 8 and 9 of yyyy-MM-dd HH:mm:ss, so 05 gives 5; a short,
     * null or non-numeric string falls back to 1.
     */
    public static int parseDayOfMonth(String date) {
        int day = 1;
        try {
            day = Integer.parseInt(date.substring(8, 10));
        } catch (Exception e) {
        }
        return day;
    }

    //格式化时间
    public static String formatDuration(long startime, long endtime) {
//获得两个时间的毫秒时间差异
        long diff = 0;
        // The order of the two arguments does not matter; only the absolute gap is used.
        if (startime < endtime) {
            diff = endtime - startime;
        } else {
            diff = startime - endtime;
        }
        // Each unit subtracts the larger units already counted: 90,061,000 ms gives 1 day, 25 − 24
        // = 1 hour, 1501 − 1440 − 60 = 1 minute and 1 second, so 1天1小时1分1秒.
        long day = diff / (24 * 60 * 60 * 1000);//计算差多少天
        long hour = diff / (60 * 60 * 1000) - day * 24;//计算差多少小时
        long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;//计算差多少分钟
        long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;//计算差多少秒
//输出结果
        StringBuilder duration = new StringBuilder();
        // Zero parts are skipped, so 3,600,000 ms gives just 1小时 and a gap under one second gives
        // an empty string.
        if (day != 0) {
            duration.append(day).append("天");
        }
        if (hour != 0) {
            duration.append(hour).append("小时");
        }
        if (min != 0) {
            duration.append(min).append("分");
        }
        if (sec != 0) {
            duration.append(sec).append("秒");
        }
        return duration.toString();
    }

    public static String formatTimeDiff(String format0, String format1) {
        // Both strings are parsed at minute precision, so trailing seconds are ignored and sec
        // ends at 0 after a successful parse; if either parse fails, every part stays 0 and the
        // result is empty.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;

        try {
            Date d1 = formatter.parse(format0);
            Date d2 = formatter.parse(format1);
            long diff = 0;
            long d1l = d1.getTime();
            long d2l = d2.getTime();

            if (d1l < d2l) {
                diff = d2l - d1l;
            } else {
                diff = d1l - d2l;
            }


            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        StringBuilder duration = new StringBuilder();

        if (day != 0) {
            duration.append(day + "天");
        }
        if (hour != 0) {
            duration.append(hour + "小时");
        }
        if (min != 0) {
            duration.append(min + "分");
        }
        if (sec != 0) {
            duration.append(sec + "秒");
        }

        return duration.toString();
    }

    /**
     * Reads the HH field at characters 11 and 12; any failure returns 0.
     */
    public static int parseHour(String date) {
        int day = 0;
        try {
            day = Integer.parseInt(date.substring(11, 13));
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * Returns the mm field at characters 14 and 15 as text, keeping a leading zero; unlike its
     * neighbours it throws StringIndexOutOfBoundsException on a string shorter than 16.
     */
    public static String extractMinute(String date) {
        return date.substring(14, 16);
    }

    /**
     * Reads the MM field at characters 5 and 6 as a number, so 03 gives 3; any failure returns 1.
     */
    public static int parseMonth(String date) {
        int month = 1;
        try {
            month = Integer.parseInt(date.substring(5, 7));
        } catch (Exception e) {
        }
        return month;
    }

    /**
     * Compares the stamp with the current time in milliseconds through formatChatTime, giving a
     * 今天, 昨天 or month-day label.
     */
    public static String formatNow(String stamp) {
        return formatChatTime(stamp, Long.toString(System.currentTimeMillis()), DATE_TIME_SECOND);
    }

    /**
     * 输入前面的时间
     * 输入后面的时间
     * 输入比较粗的单位，这个方法根据不同粗的单位就返回不同的值，未知单位返回 -1
     */
    public static long diffByUnit(String date0, String date1, String type) {
        // Both arguments are epoch milliseconds as text and the result is date1 minus date0, so a
        // later date1 is positive. Months count as 30 days and years as 365, so a 40-day gap gives
        // 1 month.
        long diff;
        long r = -1;
        long d1 = Long.parseLong(date0);
        long d2 = Long.parseLong(date1);
        diff = d2 - d1;
        switch (type) {
            case DATE_TIME_SECOND:
                return diff;
            case UNIT_DAY:
                return diff / (24 * 60 * 60 * 1000);
            case UNIT_MONTH:
                return diff / (30L * 24 * 60 * 60 * 1000);
            case UNIT_YEAR:
                return diff / (365L * 24 * 60 * 60 * 1000);
        }
        return r;
    }

    public static String formatRelativeTime(String t0, String t1, String type) {
        long diff;
        // 先求两个时间的差，再换算成天数
        diff = diffByUnit(t0, t1, type);

        // These divisions treat diff as milliseconds, which is what diffByUnit returns for
        // DATE_TIME_SECOND.
        int day = (int) (diff / (24 * 60 * 60 * 1000));
        String t0Time = formatTimestampString(t0, DATE_TIME_SECOND);
        // A gap under a minute gives 刚刚, 150,000 ms gives 2分钟前, under a day gives N小时前, and one
        // full day gives 昨天 with HH:mm. A gap between minus one day and minus one minute falls
        // through to plain HH:mm.
        if (day == 0) {
            int hour = (int) (diff / (60 * 60 * 1000));
            if (hour == 0) {
                int minute = (int) (diff / (60 * 1000));
                if (minute == 0) {
                    return "刚刚";
                } else if (minute > 0) {
                    return minute + "分钟前";
                }
                return parseHour(t0Time) + ":" + extractMinute(t0Time);
            } else if (hour > 0) {
                return hour + "小时前";
            }
            return parseHour(t0Time) + ":" + extractMinute(t0Time);
        } else if (day == 1) {
            return "昨天  " + parseHour(t0Time) + ":" + extractMinute(t0Time);
        }
        // For any other day count the day is followed directly by the hour, with no spaces.
        return parseMonth(t0Time) + "月" + parseDayOfMonth(t0Time) + "日" + parseHour(t0Time) + ":" + extractMinute(t0Time);
    }

    public static String formatChatTime(String t0, String t1, String type) {
        long diff;
        // 先求两个时间的差，再换算成天数
        int day0 = parseDayOfMonth(t0);
        int day1 = parseDayOfMonth(t1);


        diff = diffByUnit(t0, t1, type);

        // Counts whole 24-hour blocks, not calendar days: a 23-hour gap across midnight is still
        // 今天, and a 30-hour gap is 昨天.
        int day = (int) (diff / (24 * 60 * 60 * 1000));
        String t0Time = formatTimestampString(t0, DATE_TIME_SECOND);
        if (day == 0) {
            return "今天" + "  " + parseHour(t0Time) + ":" + extractMinute(t0Time);
        } else if (day == 1) {
            return "昨天" + "  " + parseHour(t0Time) + ":" + extractMinute(t0Time);
        }
        // Gaps of two days or more, or minus one day or less, show month and day with two spaces
        // before HH:mm.
        return parseMonth(t0Time) + "月" + parseDayOfMonth(t0Time) + "日" + "  " + parseHour(t0Time) + ":" + extractMinute(t0Time);
    }


    /**
     * Adds one to the day field and relies on the lenient Calendar to roll over, so the last day
     * of a month moves to the first of the next; the time of day is kept.
     */
    public static Date nextDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DATE, c.get(Calendar.DATE) + 1);
        return c.getTime();
    }

    public static String weekdayName(Context context, long stamp) {
        final Calendar time = Calendar.getInstance();
        time.setTime(new Date(stamp));

        // Reads the day of week in the default zone and maps it to a string resource through
        // NumberUtils.getStringSafe; an unmatched value returns an empty string.
        final int day = time.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqr);
            case Calendar.MONDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqy);
            case Calendar.TUESDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqe);
            case Calendar.WEDNESDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqs);
            case Calendar.THURSDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqs2);
            case Calendar.FRIDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xqw);
            case Calendar.SATURDAY:
                return NumberUtils.getStringSafe(context, R.string.s_xql);
        }
        return "";
    }

    /**
     * 判断给定时区在指定时间是否处于夏令时
     */
    public static boolean isInDaylightTime(TimeZone timeZone, Date date) {
        // A zone without summer-time rules returns false without consulting the date.
        return timeZone.useDaylightTime() && timeZone.inDaylightTime(date);
    }

    public static boolean isNewYorkDst() {
        // Reports only whether the zone has summer-time rules at all, not whether the current
        // moment falls in them; isInDaylightTime answers that for a given date.
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        return timeZone.useDaylightTime();
    }

    /**
     * Both strings are epoch milliseconds; each is formatted and parsed back in the default zone,
     * dropping milliseconds, before the calendar days are compared. Any failure, including
     * non-numeric text, returns false.
     */
    public static boolean isSameDay(String time0, String time1) {

        try {
            Calendar calendar0 = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            SimpleDateFormat simple0 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
            SimpleDateFormat simple1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
            long datl0 = Long.parseLong(time0);
            long datl1 = Long.parseLong(time1);
            String data0 = simple0.format(datl0);
            String data1 = simple1.format(datl1);
            Date d0 = simple0.parse(data0);
            Date d1 = simple1.parse(data1);
            calendar0.setTime(d0);
            calendar1.setTime(d1);
            return isSameDate(calendar0, calendar1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isSameDayInZone(long millis0, long millis1, TimeZone timeZone) {
        long subMillis = millis0 - millis1;
        // Both conditions must hold: a gap under 24 hours in either direction, and the same local
        // day number, each computed with the zone offset at its own instant.
        return subMillis < 24 * 60 * 60 * 1000 && subMillis > -24 * 60 * 60 * 1000 && dayNumber(millis0, timeZone) == dayNumber(millis1, timeZone);
    }

    // 判断两个时间是否为同一天
    public static boolean isSameDate(Calendar calendar0, Calendar calendar1) {
        // A null on either side gives false; era, year and day of year must all match, each read
        // in its own calendar's zone.
        boolean isSameYear = calendar0 != null && calendar1 != null && calendar0.get(Calendar.ERA) == calendar1.get(Calendar.ERA) && calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR);
        return isSameYear && calendar0.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR);
    }

}
