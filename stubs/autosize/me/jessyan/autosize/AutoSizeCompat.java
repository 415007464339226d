// Stand-in for AutoSize's AutoSizeCompat: adapts given Resources to a design size.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * The screen's width (or height) is made to measure sizeInDp design units: dp/sp when they are
     * adapted, and the chosen subunit (1 mm = one design unit) through xdpi.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.autoConvertDensity(resources, sizeInDp, isBaseOnWidth);
    }
}
