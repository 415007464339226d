/*
 * Runs the SMS code step for several account flows, keyed by the integer "type" extra read in
 * initView. initView loads the phone, country code and type, then adjusts the labels; for types 2,
 * 3 and 9 it asks for a code at once through resendCode. When the OtpView reports a full code,
 * onOtpCompleted sends type 0 to verifyCode for login and every other type to submitCaptcha. On
 * success submitCaptcha opens a follow-up screen, returns the code to the caller, or runs
 * checkAndFinish. On failure the login and captcha paths clear the input so the user can type
 * again.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.JsyzmBinding
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.CodeCountdownTimer
import utils.NumberUtils
import views.OtpView

class SMSCodeActivity(private val layoutRes: Int = R.layout.a_jsyzm) : BaseActivity<JsyzmBinding>(), View.OnClickListener, OtpView.OnOtpCompletionListener {

    /**
     * Set only from the "type" extra; the same value picks the event name, the labels and what
     * happens after a correct code.
     */
    private var eventType: Int = 0
    /**
     * Built lazily, so the timer and its binding to labelFive exist only once started; initView
     * starts it for types 1 and 10 only.
     */
    val countdownTimer: CodeCountdownTimer by lazy { CodeCountdownTimer(60_000, 1000, bindingView.labelFive, 1) }

    private var phone: String = ""
    private var countryCode: String = ""


    /**
     * The type-to-event table here must match the one in resendCode, or the code sent and the code
     * checked would belong to different events.
     */
    private fun submitCaptcha(captcha: String) {

        val event = kotlin.run {
            when (eventType) {
                0 -> {
                    "mobileLogin" // 登录
                }

                1 -> {
                    "resetPwd"
                }

                // Type 3 resets and type 9 sets the trade password, yet both verify under one
                // event.
                3, 9 -> {
                    "setTradePwd" // 重置/设置交易密码
                }

                4,5,6,7 -> {
                    "changeCounterInfo"
                }

                8 -> {
                    "destroySubmit"
                }

                10 -> {
                    "forgetPwd"
                }

                else -> {
                    ""
                }
            }
        }

        // Reached for any type without a mapping; nothing is sent to the server.
        if (event.isBlank()) {
            NumberUtils.showToast("Unknown event, please contact the developer")
            return
        }

        val params = JSONObject().apply {
            put("event", event)
            put("captcha", captcha)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // A signed-out user has no account on the session side, so the phone and country code
            // go in the request; a signed-in request sends only the event and captcha.
            val httpResult = if (!isLogin()) {
                params.apply {
                    put("mobile", phone)
                    put("countryCode", countryCode)
                }
                withContext(Dispatchers.IO) { ApiCallCoroutine(this@SMSCodeActivity, this@SMSCodeActivity, params) }
            } else {
                withContext(Dispatchers.IO) { HttpResultHandlerCoroutine(this@SMSCodeActivity, params) }
            }

            // A code of 1 means success. Types 0 and 4 have no branch below, so nothing more
            // happens on success; type 8 goes on to submit the account deletion.
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    val bundle = Bundle()
                    when (eventType) {
                        1, 10 -> {
                            bundle.putString("mobile", phone)
                            bundle.putString("captcha", captcha)
                            bundle.putString("countryCode", countryCode)
                            bundle.putInt("type", eventType)
                            baseStartActivity(SetPasswordActivity::class.java, bundle, true)
                        }

                        // The next screen always gets type 0 here, whatever eventType was.
                        3, 9 -> {
                            bundle.putString("mobile", phone)
                            bundle.putString("captcha",captcha)
                            bundle.putInt("type", 0)
                            baseStartActivity(TradePasswordSetActivity::class.java, bundle, true)
                        }

                        // These types come from a screen waiting for a result; the verified
                        // captcha goes back as the "captcha" extra under RESULT_OK.
                        5,6,7 -> {
                            val intent = Intent().apply {
                                putExtra("captcha", captcha)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        8 -> checkAndFinish()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Clearing the text and putting the cursor at 0 lets the user enter a new code
                    // after a rejected one.
                    bindingView.skinOptView.setText("")
                    bindingView.skinOptView.setSelection(0)
                }
            }
        }
    }

    /**
     * Hides four middle digits. An 11-digit number such as "13812345678" masks indices 3 to 6,
     * giving "138****5678". A 7-digit "1234567" masks indices 2 to 5, giving "12****7". Anything
     * shorter than 6 characters, or empty, returns an empty string, so the phone label shows
     * nothing.
     */
    private fun maskPhone(number: String): String {
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(number)) {
            if (number.length > 8) {
                for (i in number.indices) {
                    val ch = number[i]
                    if (i in 3..6) {
                        builder.append('*')
                    } else {
                        builder.append(ch)
                    }
                }
            } else if (number.length >= 6) {
                for (i in number.indices) {
                    val ch = number[i]
                    if (i in 2..5) {
                        builder.append('*')
                    } else {
                        builder.append(ch)
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * Used only by type 8 after its code is accepted. The progress dialog is dismissed on either
     * outcome, and the activity finishes only on code 1.
     */
    private fun checkAndFinish() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) { CodeRequestHandler(this@SMSCodeActivity, this@SMSCodeActivity) }
            if (result.code != 1) {
                // 失败
                withContext(Dispatchers.Main) { dismissProgressDialog() }
            } else {
                withContext(Dispatchers.Main) { DismissProgressToastCoroutine(this@SMSCodeActivity) }
                // 成功
                finish()
            }
        }
    }

    /**
     * Login-by-code path for type 0; the request carries phone, captcha and country code together.
     */
    private fun verifyCode(captcha: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("mobile", phone)
                put("captcha", captcha)
                put("countryCode", countryCode)
            }

            val loginResult = withContext(Dispatchers.IO) { LoginResponseHandler(this@SMSCodeActivity, this@SMSCodeActivity, params)() }
            if (loginResult.code == 1) {
                withContext(Dispatchers.Main) { LoginSuccessHandler(loginResult, this@SMSCodeActivity) }
            } else {
                // On a rejected login the handler gets the activity and so can reach its views
                // through the binding property.
                withContext(Dispatchers.Main) { ClearInputHandler(this@SMSCodeActivity) }
            }
        }
    }

    /**
     * Builds the same event name as submitCaptcha and then asks for a fresh code. The progress
     * dialog is shown here, before the request, and this method never dismisses it.
     */
    private fun resendCode() {
        val event = when (eventType) {
            0 -> {
                "mobileLogin" // 登录
            }

            1 -> {
                "resetPwd"
            }

            3, 9 -> {
                "setTradePwd" // 设置/重置交易密码
            }

            4,5,6,7 -> {
                "changeCounterInfo"
            }

            8 -> {
                "destroySubmit"
            }

            10 -> {
                "forgetPwd" // 忘记密码
            }
            else -> {
                ""
            }
        }

        if (event.isBlank()) {
            NumberUtils.showToast("Unknown event, please contact the developer")
            return
        }

        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            sendCodeCoroutine(event, this@SMSCodeActivity)
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /** The screen's binding, for the helpers that handle its results. */
    val binding: JsyzmBinding get() = bindingView

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        // Missing extras fall back to the stored session account and country code, which covers
        // callers that are already signed in.
        phone = bundle.getString("phone") ?: UserSession.getAccount()
        // The country code arrives under the key "quhao".
        countryCode = bundle.getString("quhao") ?: UserSession.getCountryCode()
        eventType = bundle.getInt("type", 0)

        bindingView.phoneText.setText(maskPhone(phone))
        bindingView.labelTwo.setText(countryCode)

        bindingView.labelFive.setOnClickListener(this)
        bindingView.skinOptView.setOtpCompletionListener(this)


        // Only types 1 and 10 start the countdown here; the other types leave labelFive as it is
        // until a send is made.
        when (eventType) {
            1 -> {
                bindingView.fakeBoldText.setText(NumberUtils.getStringSafe(this, R.string.s_zhdlmm))
                countdownTimer.start()
            }

            2 -> {
                bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_ghsjh))
            }

            3 -> {
                bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_czjymm))
            }

            9 -> {
                bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_szjymm))
            }

            10 -> {
                //忘记密码
                bindingView.fakeBoldText.setText(NumberUtils.getStringSafe(this, R.string.s_zhdlmm))
                countdownTimer.start()

            }

            // These identity-check types share one layout: the heading hides, and labelFive shows
            // a send-code label in its own colour.
            4, 5, 6, 7, 8 -> {
                bindingView.labelFour.setText(NumberUtils.getStringSafe(this, R.string.s_dxyzm))
                bindingView.bar.title.setText(NumberUtils.getStringSafe(this, R.string.s_sfyz))
                bindingView.fakeBoldText.visibility = View.GONE
                bindingView.labelFive.setText(NumberUtils.getStringSafe(this, R.string.s_fsyzm))
                bindingView.labelFive.setTextColor(NumberUtils.getSkinColor(this, R.color.color_448))
            }
        }

        // These three types send a code as soon as the screen opens, so the user does not have to
        // tap.
        if (eventType == 2 || eventType == 3 || eventType == 9) {
            resendCode()
        }
    }

    override fun network(status: Int) {
        // A status of 1 hides the bar's tip; any other value shows it.
        if (status == 1) {
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only a view with id R.id.time triggers a resend; a click from any other view does
            // nothing.
            R.id.time -> {
                resendCode()
            }
        }
    }

    /**
     * The keyboard is hidden before any request so it does not cover the result or the next
     * screen.
     */
    override fun onOtpCompleted(otp: String) {
        hideKeyboard()
        if (eventType == 0) {
            // 验证码登录
            verifyCode(otp)
        } else {
            submitCaptcha(otp)
        }
    }

    /**
     * Gives outside helpers read access to the activity's private login state, phone and country
     * code.
     */
    companion object {
        fun isLoggedInOf(activity: SMSCodeActivity) = activity.isLogin()
        fun getPhone(activity: SMSCodeActivity) = activity.phone
        fun getCountryCode(activity: SMSCodeActivity) = activity.countryCode
    }
}
