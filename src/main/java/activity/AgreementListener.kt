/*
 * Handles the splash agreement popup. Declining closes it and finishes the splash activity.
 * Accepting records the acceptance time, registers device identifiers, reports consent to UMeng
 * and saves the device token, then hands control back to SplashActivity.
 */
package activity

import app.MyApplication
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure
import popWindow.SplashPopWindow
import utils.DeviceInfo

class AgreementListener(private val window: SplashPopWindow,
                        private val activity: SplashActivity):SplashPopWindow.SplashCallback {
    override fun cancel() {
        window.dismiss()
        activity.finish()
    }

    override fun onConfirm() {
        window.dismiss()
        Hawk.put("agreementUpdateTime", System.currentTimeMillis())
        DeviceIdentifier.register(MyApplication.instance)
        UMConfigure.submitPolicyGrantResult(activity, true)
        DeviceInfo.saveDeviceToken()

        SplashActivity.onAgreementAccepted(activity)
    }
}
