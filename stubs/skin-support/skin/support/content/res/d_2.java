// Stand-in for skin-support's SkinCompatResources under its shrunk name d_2 (c = getColor, g = getDrawable).
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class d_2 {
    public static int c(Context context, int resId) {
        return SkinCompatResources.getColor(context, resId);
    }

    public static Drawable g(Context context, int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }
}
