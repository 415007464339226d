// Stand-in for skin-support's SkinCompatResources: a resource N read under the loaded skin S is N_S when the app has it, else N.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final Map<Integer, Integer> sSkinIds = new HashMap<>();
    private static String sCachedSkin = "";

    public static int getColor(Context context, int resId) {
        Context c = context(context);
        return ContextCompat.getColor(c, skinResId(c, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        Context c = context(context);
        return AppCompatResources.getColorStateList(c, skinResId(c, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        Context c = context(context);
        return AppCompatResources.getDrawable(c, skinResId(c, resId));
    }

    /** A null context (callers pass one that may be gone) reads through the application. */
    private static Context context(Context context) {
        return context != null ? context : SkinCompatManager.getInstance().getContext();
    }

    private static synchronized int skinResId(Context context, int resId) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        String skin = manager == null ? "" : manager.getCurSkinName();
        if (skin.isEmpty()) return resId;
        if (!skin.equals(sCachedSkin)) {
            sSkinIds.clear();
            sCachedSkin = skin;
        }
        Integer cached = sSkinIds.get(resId);
        if (cached != null) return cached;
        int id = resId;
        try {
            Resources res = context.getResources();
            int skinId = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            if (skinId != 0) id = skinId;
        } catch (Resources.NotFoundException e) {
            // not a named resource: it is read as it is
        }
        sSkinIds.put(resId, id);
        return id;
    }
}
