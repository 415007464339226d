// Stand-in for AutoSize's AutoSizeConfig: which units are adapted and the font scale used for sp.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private float mPrivateFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    /** sp is then density times this scale instead of the system font scale; 0 keeps the system one. */
    public AutoSizeConfig setPrivateFontScale(float privateFontScale) {
        mPrivateFontScale = privateFontScale;
        return this;
    }

    public float getPrivateFontScale() {
        return mPrivateFontScale;
    }
}
