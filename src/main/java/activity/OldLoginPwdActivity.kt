/*
 * Checks the user's current login password with the server before letting them set a new one, and
 * offers a forgot-password path through SMS. initView reads the account and country code from the
 * launching extras and wires the two buttons. Submit sends the typed password on an IO coroutine
 * and, only when the result code is 1, switches to the main thread to open ReplacePwdActivity with
 * the old password. Forgot requests a "forgetPwd" SMS and then opens SMSCodeActivity with the
 * stored account, country code and type 10.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.BaseResetPasswordBinding
import com.link_wh.R
import http.ApiServiceFactory
import http.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NumberUtils

class OldLoginPwdActivity(private val layoutRes: Int = R.layout.a_oldloginpwd) : BaseActivity<BaseResetPasswordBinding>() {

    companion object {
        const val KEY_ACCOUNT = "account"
        const val KEY_COUNTRY_CODE = "countryCode"
        const val KEY_OLD_PWD = "oldPwd"
        const val KEY_QUHAO = "quhao"
        const val KEY_PHONE = "phone"
        const val KEY_TYPE = "type"

        /**
         * Passed under KEY_TYPE so SMSCodeActivity receives the forgot-password flow type.
         */
        const val TYPE_FORGET_PWD_SMS = 10
    }

    override fun getLayoutRes() = layoutRes

    /**
     * Both start empty and stay empty if the extra is absent; the forgot flow then forwards empty
     * strings unchanged.
     */
    private var countryCode = ""
    private var account = ""

    override fun initView(savedInstanceState: Bundle?) {
        intentExtras.apply {
            account = getString(KEY_ACCOUNT) ?: ""
            countryCode = getString(KEY_COUNTRY_CODE) ?: ""
        }
        bindingView.qd.setOnClickListener(::onSubmitClick)
        bindingView.wjmm.setOnClickListener(::onForgetPwdClick)
    }

    override fun initData() {}

    /**
     * Only i == 1 hides the tip bar; any other value, such as 0 or 2, shows it.
     */
    override fun network(i: Int) {
        if (i == 1) {
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    /** 提交 */
    private fun onSubmitClick(view: View) {
        hideKeyboard()
        submitLogin()
    }

    /** 忘记登录密码 */
    private fun onForgetPwdClick(view: View) {
        requestForgetPwd()
    }

    /**
     * A blank password shows a toast and returns before any request is sent. Any result code other
     * than 1 leaves the user on this screen with no further action here.
     */
    private fun submitLogin() {
        val oldPwd = bindingView.vPassword.text
        if (oldPwd.isBlank()) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrydlmm))
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("password", bindingView.vPassword.text)
            }
            val result = execute(this@OldLoginPwdActivity) { ApiServiceFactory.getEncryptedOrDefaultService(this@OldLoginPwdActivity, true).checkPassword(params) }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // oldPwd was captured before the request, so the next screen gets the text
                    // that was checked.
                    val bundle = Bundle().apply { putString(KEY_OLD_PWD, oldPwd) }
                    baseStartActivity(ReplacePwdActivity::class.java, bundle, true)
                }
            }
        }
    }

    private fun requestForgetPwd() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("event", "forgetPwd")
            }
            val result = execute(this@OldLoginPwdActivity) { ApiServiceFactory.getEncryptedOrDefaultService(this@OldLoginPwdActivity, true).sendUserSms(params) }
            // The dialog is dismissed on both branches, always on the main thread, so it never
            // stays open after a failed request.
            withContext(Dispatchers.Main) {
                if (result.code == 1) {
                    dismissProgressDialog()
                    val bundle = Bundle().apply {
                        putString(KEY_QUHAO, countryCode)
                        putString(KEY_PHONE, account)
                        putInt(KEY_TYPE, TYPE_FORGET_PWD_SMS)
                    }
                    baseStartActivity(SMSCodeActivity::class.java, bundle, true)
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }
}
