// Stand-in for skin-support's SkinCompatHelper: base of the helpers that keep a view's resource ids and re-apply them per skin.
package skin.support.widget;

import skin.support.SkinCompatManager;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Framework resources (package 0x01) have no skin versions, so they are not kept: INVALID_ID. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();

    /** Whether a skin other than the default is loaded; with the default the XML already set the plain resources. */
    static boolean isSkinLoaded() {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        return manager != null && !manager.getCurSkinName().isEmpty();
    }
}
