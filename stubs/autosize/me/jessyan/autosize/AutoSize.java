// Stand-in for AutoSize's AutoSize: sets a screen's display metrics so that the design size fills its width or height.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSize {
    private AutoSize() {
    }

    /** Adapts to the design width the application names in its meta-data design_width_in_dp; none, no change. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            int designWidth = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp");
            if (designWidth > 0) autoConvertDensity(activity.getResources(), designWidth, true);
        } catch (PackageManager.NameNotFoundException e) {
            // no application info: sizes stay as they are
        }
    }

    static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float scale = (isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels) / sizeInDp;
        if (units.isSupportDP()) {
            metrics.density = scale;
            metrics.densityDpi = (int) (scale * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            float fontScale = config.getPrivateFontScale() > 0 ? config.getPrivateFontScale()
                    : resources.getConfiguration().fontScale;
            metrics.scaledDensity = scale * fontScale;
        }
        if (units.getSupportSubunits() == Subunits.MM) metrics.xdpi = scale * 25.4f;
    }
}
