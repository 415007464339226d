/*
 * Shows the agreement-update prompt on the splash screen whenever a positive "agreementUpdateTime"
 * value is stored in Hawk.
 */
package activity

import com.orhanobut.hawk.Hawk

class AgreementUpdateCheck(private val activity: SplashActivity) {
    fun run() {
        val agreementUpdateTime = Hawk.get<Long>("agreementUpdateTime", 0L)
        if (agreementUpdateTime > 0L) {
            SplashActivity.showAgreementUpdate(activity)
        }
    }
}
