// Stand-in for Meiqia's MQConfig: sets up the customer-service SDK (no chat server here) and holds the screen's look.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    public static final UI ui = new UI();
    private static String sAppKey;

    /** Records the app key and gives this device a client id for the chat. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        sAppKey = appKey;
        if (callback != null) callback.onSuccess(UUID.randomUUID().toString());
    }

    public static class UI {
        /** Icon of the conversation screen's back button; 0 keeps the default. */
        public int backArrowIconResId;
    }
}
