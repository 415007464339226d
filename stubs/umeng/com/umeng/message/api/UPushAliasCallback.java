// Stand-in for Umeng push's alias callback: the outcome of an alias change.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
