// Stand-in for MPAndroidChart: Utils (text measuring, dp conversion), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class m_2 {

    /** calcTextHeight: height of the text's bounds. */
    public static int a(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /** calcTextWidth: advance width of the text. */
    public static int d(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** Advance width of the text, unrounded. */
    public static float e(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    /** convertDpToPixel. */
    public static float f(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
