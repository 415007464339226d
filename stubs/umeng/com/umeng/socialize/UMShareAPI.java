// Stand-in for Umeng share's UMShareAPI: the share SDK's entry, set up once per application.
package com.umeng.socialize;

import android.annotation.SuppressLint;
import android.content.Context;

public class UMShareAPI {
    /** The served common SDK looks for this field to accept the share SDK's version. */
    private static final boolean isZyb = true;
    @SuppressLint("StaticFieldLeak")
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }
}
