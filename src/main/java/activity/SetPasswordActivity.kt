/*
 * Collects a new password and its confirmation, checks them on the device, sends them to the
 * server, and closes the screen once the server accepts. initView reads captcha, mobile,
 * countryCode and type from the launching intent's extras and sets the confirm listener. onClick
 * runs the checks in a fixed order and stops at the first failure. submitNewPassword then picks
 * one of two requests by login state. Both requests pass through the scheduler and lifecycle
 * transformers before subscribing, and only onData reacts.
 */
package activity

import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.SetPasswordBinding
import com.link_wh.R
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import utils.NumberUtils

class SetPasswordActivity(private val layoutRes: Int = R.layout.a_set_password) :
    BaseActivity<SetPasswordBinding>(), View.OnClickListener {

    private var type = 1
    /**
     * Captcha from the previous screen; it becomes an empty string when the extra is missing, and
     * both requests send it unchanged.
     */
    private var captcha = ""
    private var mobile = ""
    private var countryCode = ""

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intentExtras
        type = extras.getInt("type", 1)
        captcha = extras.getString("captcha") ?: ""
        mobile = extras.getString("mobile") ?: ""
        countryCode = extras.getString("countryCode") ?: ""
        // Only the confirm button gets this listener, so onClick needs just the R.id.confirm
        // branch.
        bindingView.confirm.setOnClickListener(this)
    }

    override fun network(state: Int) {
        // State 1 hides the bar's tip; any other value shows it.
        if (state == 1) bindingView.baseBar.hideTip() else bindingView.baseBar.showTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                // Checks run in this order: password not blank, password passes isValidPassword,
                // confirmation not blank, both equal. Each failure shows its own toast and
                // returns, so submitNewPassword runs only when all four pass.
                if (bindingView.passwordView.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_szdlmm));
                    return
                }
                if (!NumberUtils.isValidPassword(bindingView.passwordView.text)) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsr8_16w));
                    return
                }

                if (bindingView.confirmPasswordView.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qzcsrdlmm));
                    return
                }
                // Equality is checked last, so a blank confirmation reports s_qzcsrdlmm rather
                // than s_lcmmsrbyz.
                if (bindingView.confirmPasswordView.text != bindingView.passwordView.text) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_lcmmsrbyz));
                    return
                }
                submitNewPassword()
            }

        }
    }

    // Logged-in users change their password; otherwise it is reset by mobile number
    private fun submitNewPassword() {
        // The logged-in branch sends only newPwd, reNewPwd and captcha, to forgetPassword; mobile
        // and countryCode are left out.
        if (isLogin()) {
            val params = JSONObject()
            params["newPwd"] = bindingView.passwordView.text
            params["reNewPwd"] = bindingView.confirmPasswordView.text
            params["captcha"] = captcha
            ApiServiceFactory.getEncryptedOrDefaultService(this, true).forgetPassword(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    // Nothing is done with the raw result here; only onData shows the toast and
                    // finishes.
                    override fun onHttpResult(t: HttpResult<Any>) {}
                    override fun onData(t: Any) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this@SetPasswordActivity,
                                R.string.s_xgcg
                            )
                        )
                        // The screen closes only after a successful response, so on failure the
                        // user stays on the form.
                        finish()
                    }
                })


        } else {
            // The guest branch adds mobile and countryCode from the extras; if those extras were
            // missing, they go out as empty strings.
            val params = JSONObject()
            params["mobile"] = mobile
            params["newPwd"] = bindingView.passwordView.text
            params["reNewPwd"] = bindingView.confirmPasswordView.text
            params["captcha"] = captcha
            params["countryCode"] = countryCode
            // Same service call with true as the logged-in branch, but to resetUserPassword.
            ApiServiceFactory.getEncryptedOrDefaultService(this, true).resetUserPassword(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onHttpResult(t: HttpResult<Any>) {}
                    override fun onData(t: Any) {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this@SetPasswordActivity,
                                R.string.s_xgcg
                            )
                        )
                        finish()
                    }
                })
        }

    }

}
