// Stand-in for MPAndroidChart: Utils (text measuring, dp conversion), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class Utils {

    /** Height of the text's bounds. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /** Advance width of the text. */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** Advance width of the (volume) text, unrounded. */
    public static float calcTextWidthForVol(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
