// Stand-in for skin-support's SkinCompatHelper under its shrunk name c_2 (b = checkResourceId).
package skin.support.widget;

public class c_2 {
    public static int b(int resId) {
        return SkinCompatHelper.checkResourceId(resId);
    }
}
