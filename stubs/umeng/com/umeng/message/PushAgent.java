// Stand-in for Umeng push's PushAgent: registration, aliases and the notification tap handler, with no push server.
package com.umeng.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PushAgent {
    /** The served common SDK looks for this field to accept the push SDK's version. */
    private static final boolean isZyb = true;
    @SuppressLint("StaticFieldLeak")
    private static PushAgent sInstance;
    private static String sAppKey = "";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler();
    private boolean mPushCheck;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) sInstance = new PushAgent(context);
        return sInstance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
        sAppKey = appKey;
    }

    /** Counts a start of the app; there is no server to tell. */
    public void onAppStart() {
    }

    public void setPushCheck(boolean pushCheck) {
        mPushCheck = pushCheck;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    /** Registers on the main thread's next turn; the device token is the SHA-1 of app key and Android ID. */
    public void register(final UPushRegisterCallback callback) {
        mHandler.post(() -> {
            try {
                @SuppressLint("HardwareIds")
                String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                byte[] digest = MessageDigest.getInstance("SHA-1")
                        .digest((sAppKey + androidId).getBytes(StandardCharsets.UTF_8));
                StringBuilder token = new StringBuilder();
                for (byte b : digest) token.append(String.format("%02x", b));
                callback.onSuccess(token.toString());
            } catch (NoSuchAlgorithmException e) {
                callback.onFailure("-1", e.getMessage());
            }
        });
    }

    /** Binds an alias of the given type to this device; nothing is bound elsewhere, so it always succeeds. */
    public void setAlias(String alias, String aliasType, final UPushAliasCallback callback) {
        mHandler.post(() -> callback.onMessage(true, "alias " + alias + " set"));
    }

    /** Unbinds an alias of the given type from this device; nothing is bound elsewhere, so it always succeeds. */
    public void deleteAlias(String alias, String aliasType, final UPushAliasCallback callback) {
        mHandler.post(() -> callback.onMessage(true, "alias " + alias + " removed"));
    }
}
