// Stand-in for MPAndroidChart (fork extra): NumberUtils, value and volume text for chart labels.
package com.github.mikephil.charting.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class NumberUtils {

    /** The value with the given number of decimals ("--" for NaN). */
    public static String keepPrecision(double value, int precision) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        return new BigDecimal(Double.toString(value)).setScale(Math.max(precision, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** keepPrecision for a number given as text; text that is no number is returned as it is. */
    public static String keepPrecision(String value, int precision) {
        try {
            return keepPrecision(Double.parseDouble(value), precision);
        } catch (NumberFormatException | NullPointerException ex) {
            return value;
        }
    }

    /** keepPrecision for a float value. */
    public static String keepPrecisionR(float value, int precision) {
        return keepPrecision(value, precision);
    }

    /** Volume of a market: lots for the mainland markets (SSE, SZSE), shares elsewhere. */
    public static String formatVol(Context context, String market, double volume) {
        boolean lots = "SSE".equals(market) || "SZSE".equals(market);
        return shortNumber(context, volume) + (isChinese(context) ? (lots ? "手" : "股") : "");
    }

    /** Volume followed by the given unit. */
    public static String formatVolWithUnit(Context context, String unit, double volume) {
        return shortNumber(context, volume) + (unit == null ? "" : unit);
    }

    /** A number shortened to 万/亿 (Chinese) or K/M/B, two decimals. */
    public static String shortNumber(Context context, double value) {
        double abs = Math.abs(value);
        if (isChinese(context)) {
            if (abs >= 1e8) return keepPrecision(value / 1e8, 2) + "亿";
            if (abs >= 1e4) return keepPrecision(value / 1e4, 2) + "万";
        } else {
            if (abs >= 1e9) return keepPrecision(value / 1e9, 2) + "B";
            if (abs >= 1e6) return keepPrecision(value / 1e6, 2) + "M";
            if (abs >= 1e3) return keepPrecision(value / 1e3, 2) + "K";
        }
        return keepPrecision(value, 0);
    }

    private static boolean isChinese(Context context) {
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage());
    }
}
