/*
 * Decides at splash time whether to show the privacy dialog or go straight to the main page, by
 * comparing the stored and server policy update times.
 */
package activity

import bean.HttpResult
import bean.SystemConfigBean
import com.orhanobut.hawk.Hawk

/**
 * 判断协议是否有更新 — 比较本地存储时间与接口返回的隐私政策更新时间
 */
internal object CheckAgreementUpdate {
    fun execute(body: HttpResult<SystemConfigBean>, activity: SplashActivity) {
        val local = Hawk.get("agreementUpdateTime", 0L)
        val api = body.data?.user?.privacyPolicyUpdateTime ?: 0L
        // The server time is multiplied by 1000 before comparing. For example, api 2 and local
        // 1500 give 1500 < 2000, so the dialog shows. Missing values default to 0.
        if (local < api * 1000) {
            SplashActivity.getPrivacyDialog(activity).showPopupWindow()
        } else {
            // 往主页面跳转
            SplashActivity.goToMain(activity)
        }
    }
}
