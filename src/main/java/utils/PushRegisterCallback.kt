/*
 * Receives the push registration result: on success it logs the token and calls
 * DeviceInfo.saveDeviceToken without passing the token; on failure it logs both error strings.
 */
package utils

import com.umeng.message.api.UPushRegisterCallback

class PushRegisterCallback : UPushRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        LogUtils.info("deviceToken", "注册成功：未使用的deviceToken：-------->  $deviceToken")
        DeviceInfo.instance.saveDeviceToken()
    }

    override fun onFailure(s: String, s1: String) {
        LogUtils.error("deviceToken", "注册失败：-------->  s:$s,s1:$s1")
    }
}
