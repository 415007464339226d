// Stand-in for Umeng push's UPushRegisterCallback: the outcome of registering the device for pushes.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
