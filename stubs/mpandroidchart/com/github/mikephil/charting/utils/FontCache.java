// Stand-in for MPAndroidChart (fork extra): typeface helper loading fonts from the app's assets.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /** Loads (once) the font at the asset path; null when the asset cannot be read. */
    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        if (!CACHE.containsKey(assetPath)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                // missing font: callers keep their default typeface
            }
            CACHE.put(assetPath, typeface);
        }
        return CACHE.get(assetPath);
    }
}
