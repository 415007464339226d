// Stand-in for skin-support's SkinCompatManager under its shrunk name c_2 (r() = getInstance()).
package skin.support;

public class c_2 {
    public static SkinCompatManager r() {
        return SkinCompatManager.getInstance();
    }
}
