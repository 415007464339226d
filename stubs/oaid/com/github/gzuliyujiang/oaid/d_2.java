// Stand-in for Android_CN_OAID's DeviceIdentifier under its shrunk name d_2 (i = register).
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class d_2 {
    /** Registers the application once the user has agreed to the privacy policy; the ids are then read through DeviceID. */
    public static void i(Application application) {
        DeviceID.sApplication = application;
    }
}
