// Stand-in for MPAndroidChart (fork extra): CommonUtil, written from the app's calls.
package com.github.mikephil.charting.utils;

import android.content.Context;

public class CommonUtil {

    /** dp to pixels for the context's display density. */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
