// Stand-in for Android_CN_OAID's DeviceIdentifier.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {
    /** Registers the application once the user has agreed to the privacy policy; the ids are then read through DeviceID. */
    public static void register(Application application) {
        DeviceID.sApplication = application;
    }
}
