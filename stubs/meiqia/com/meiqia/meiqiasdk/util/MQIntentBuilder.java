// Stand-in for Meiqia's MQIntentBuilder: the intent that opens a conversation screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {
    public static final String CLIENT_INFO = "clientInfo";
    public static final String UPDATE_CLIENT_INFO = "updateClientInfo";
    public static final String CUSTOMIZED_ID = "customizedId";
    private final Intent mIntent;

    public MQIntentBuilder(Context context, Class<?> conversationActivity) {
        mIntent = new Intent(context, conversationActivity);
    }

    /** Visitor details shown to the agent. */
    public MQIntentBuilder setClientInfo(Map<String, String> clientInfo) {
        mIntent.putExtra(CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    /** Visitor details that replace those kept from an earlier conversation. */
    public MQIntentBuilder updateClientInfo(Map<String, String> clientInfo) {
        mIntent.putExtra(UPDATE_CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    /** The app's own id for the visitor. */
    public MQIntentBuilder setCustomizedId(String customizedId) {
        mIntent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}
