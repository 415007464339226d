/*
 * Checks a password typed into the counter password pop-up against the stored counter password,
 * which is first decrypted with an RSA private key. On a match it closes the pop-up and reports
 * success to the trade fragment. Blank input or a mismatch only shows a toast and leaves the
 * pop-up open, so the user can try again.
 */
package fragment

import com.link_wh.R

import popWindow.AuthCounterPasswordPopWindow

import utils.NumberUtils
import utils.RsaUtils
import utils.ToastUtils

import app.UserSession

class PasswordVerifyListener : AuthCounterPasswordPopWindow.OnPasswordListener {
    private val popWindow: AuthCounterPasswordPopWindow
    private val fragment: TradeFragment

    constructor(popWindow: AuthCounterPasswordPopWindow, fragment: TradeFragment) {
        this.popWindow = popWindow
        this.fragment = fragment
    }

    /**
     * 输入密码
     */
    override fun onPasswordEntered(password: String) {
        if (password.isBlank()) {
            NumberUtils.showToast(NumberUtils.getStringSafe(fragment.context, R.string.s_qsrmm))
            return
        }
        val privateKey = RsaUtils.parsePrivateKey("YOUR_PRIVATE_KEY")
        // Nothing happens when the key cannot be parsed
        if (privateKey != null) {
            val pwd = RsaUtils.decryptWithPrivateKey(
                UserSession.getCounterPassword(), privateKey
            )
            // A null or blank decrypted value counts as a mismatch, so an empty stored password
            // never passes.
            if (pwd.isNullOrBlank() || pwd != password) {
                ToastUtils.showToast(NumberUtils.getStringSafe(fragment.context, R.string.s_mmcw2))
                return
            }
            popWindow.dismiss()
            fragment.certifySuccess(3)
        }
    }

    override fun cancel() {
        popWindow.dismiss()
    }

}
