/*
 * Receives the OAID result requested by DeviceInfo.saveDeviceToken and stores its SHA-1 hash in
 * Hawk under "deviceToken". On error it falls back to the hashed Android ID, or to the hashed
 * pseudo ID when that is blank, which matches the non-OAID path.
 */
package utils

import app.MyApplication
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.orhanobut.hawk.Hawk

/**
 * 描述：设备token监听
*/
class DeviceTokenCallback : IGetter {

    override fun onOAIDGetComplete(result: String) {
        val oaid = DeviceID.calculateHash(result, "SHA-1")
        LogUtils.log("----------sha1OaId:${oaid}")
        Hawk.put("deviceToken",oaid)
    }

    override fun onOAIDGetError(error: Exception) {
        val id = DeviceID.getAndroidID(MyApplication.mContext)
        if (id.isNullOrBlank()) {
            val oaid = DeviceID.calculateHash(DeviceID.getPseudoID(), "SHA-1")
            LogUtils.log("----------sha1CustomId1:${oaid}")
            Hawk.put("deviceToken",oaid)
        } else {
            val oaid = DeviceID.calculateHash(id, "SHA-1")
            LogUtils.log("----------sha1AndroidId:${oaid}")
            Hawk.put("deviceToken",oaid)
        }
    }
}
