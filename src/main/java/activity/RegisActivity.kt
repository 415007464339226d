/*
 * Runs the registration screen: it checks the form, asks the server for an SMS code, and submits
 * the registration. A verify-code request runs in a coroutine on the IO dispatcher and switches to
 * the main thread for toasts and the countdown button. Registration goes through an Rx chain that
 * is tied to the activity lifecycle. An unchecked agreement opens a popup whose confirm button
 * ticks the box and submits. An EventBus event sets the country area code on the mobile input.
 */
package activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.RegisBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.FindPasswordActivityEvent
import http.ApiException
import http.ApiServiceFactory
import http.BaseSubscriber
import http.RxSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.PrivatePopWindow
import utils.CodeCountdownTimer
import utils.LogUtils
import utils.NumberUtils

/**
 * 注册页面
 */
class RegisActivity(
    private val layoutRes: Int = R.layout.a_regis
) : BaseActivity<RegisBinding>(), View.OnClickListener {

    // 验证码倒计时
    private val countDownTimer: CodeCountdownTimer by lazy {
        // Counts down from 60000 ms in 1000 ms steps, which gives 60 ticks on the hqyzm button.
        // Because it is lazy, the timer is built on first use, once binding exists.
        CodeCountdownTimer(60000, 1000, bindingView.hqyzm, 1)
    }

    /**
     * Ties the agreement popup to this activity. Confirm dismisses the popup, checks the agreement
     * box and calls submitRegister directly, so the form is not checked again. Cancel only
     * dismisses the popup.
     */
    private class PopWindowCallbackImpl(
        private val window: PrivatePopWindow,
        private val activity: RegisActivity
    ) : PrivatePopWindow.ConfirmCallback {

        override fun onConfirm() {
            window.dismiss()
            activity.bindingView.checkAgreement.isChecked = true
            activity.submitRegister()
        }

        override fun cancel() {
            window.dismiss()
        }
    }

    /**
     * Created on first use and then reused, with the callback set before it is ever shown.
     */
    private val privatePopWindow: PrivatePopWindow by lazy {
        PrivatePopWindow(this).also { window ->
            window.setCallback(PopWindowCallbackImpl(window, this@RegisActivity))
        }
    }

    /**
     * 提交注册请求
     */
    private fun submitRegister() {
        // Both onHttpResult and onData below dismiss this dialog.
        showProgressDialog()
        // The country code is sent as areaCode, the string set by event(), for example "+86". ssid
        // carries the token returned by UserSession.getDeviceToken.
        val params = JSONObject().apply {
            put("mobile", bindingView.mobileInput.mobile)
            put("captcha", bindingView.editYzm.text.toString())
            put("countryCode", bindingView.mobileInput.areaCode)
            put("password", bindingView.editPassword.text)
            put("repassword", bindingView.editRepassword.text)
            put("inviteCode", bindingView.editInviteCode.text.toString())
            put("platform", "Android")
            put("ssid", UserSession.getDeviceToken())
        }

        // The Rx chain is composed with RxSchedulers.applySchedulers and bindToLifecycle before it
        // subscribes, and the activity is passed to BaseSubscriber.
        ApiServiceFactory.getEncryptedOrDefaultService(this, true)
            .registerUser(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<LoginBean>(this@RegisActivity) {
                // This override only dismisses the progress dialog.
                override fun onHttpResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(t: LoginBean) {
                    dismissProgressDialog()
                    // The entered mobile is stored under the Hawk key "loginMobile". After that,
                    // the returned userinfo is saved as the current user.
                    Hawk.put("loginMobile", bindingView.mobileInput.mobile)
                    app.UserSession.saveUser(t.userinfo)
                    NumberUtils.showToast(
                        NumberUtils.getStringSafe(this@RegisActivity, R.string.s_zccg)
                    )
                    // Opens MainActivity with type 0 and isSkip true, passing true as the third
                    // argument to baseStartActivity.
                    val bundle = Bundle().apply {
                        putInt("type", 0)
                        putBoolean("isSkip", true)
                    }
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }
            })
    }

    /**
     * 发送验证码请求，并按返回码处理错误
     */
    private suspend fun sendSmsCodeRequest(params: JSONObject): HttpResult<Any> {
        // If the call throws, ApiException.map turns the error into an HttpResult and the message
        // is logged. Because of this, the caller gets a result instead of an exception.
        val httpResult: HttpResult<Any> = try {
            ApiServiceFactory.getEncryptedOrDefaultService(this@RegisActivity, true)
                .sendMobileSms(params)
        } catch (e: Throwable) {
            val error = ApiException.map(this@RegisActivity, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            error
        }

        // Code 1 is the only code that returns at once. requestSmsCode starts the countdown only
        // for 1.
        if (httpResult.code == 1) {
            return httpResult
        }

        // This runs on a background dispatcher, so every toast and startActivity is wrapped in
        // withContext(Dispatchers.Main). Codes 6, 504, 4001 and 4002 are only logged.
        when (httpResult.code) {
            6 -> LogUtils.logFailure("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.logNetworkState("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            // Codes 401 and 402 open LoginActivity or LoginCounterActivity, passing the code under
            // the key "code".
            401 -> withContext(Dispatchers.Main) {
                val intent = android.content.Intent(this@RegisActivity, LoginActivity::class.java)
                val bundle = Bundle().apply { putInt("code", httpResult.code) }
                intent.putExtras(bundle)
                startActivity(intent)
            }
            402 -> withContext(Dispatchers.Main) {
                val intent = android.content.Intent(this@RegisActivity, LoginCounterActivity::class.java)
                val bundle = Bundle().apply { putInt("code", httpResult.code) }
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Shows a toast only when the Hawk value "networkStatus" equals 1. That value is also
            // the default when the key is missing.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(httpResult.msg) }
            }
            4001 -> LogUtils.logNetworkState("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logFailure("IO异常")
            // 这些错误码不弹出提示
            1010110, 1010109, 1010602 -> { }
            else -> httpResult.msg?.let { msg ->
                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
            }
        }
        // The result is returned after a failure too, so the caller can reset the countdown
        // button.
        return httpResult
    }

    /**
     * 获取验证码
     */
    private fun requestSmsCode() {
        // The dialog is shown on the main thread before the coroutine starts. It is dismissed
        // inside the Main block below, on both outcomes.
        showProgressDialog()
        // lifecycleScope cancels this coroutine when the activity's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("mobile", bindingView.mobileInput.mobile)
                put("event", "register")
                put("countryCode", bindingView.mobileInput.areaCode)
            }
            val result = withContext(Dispatchers.IO) {
                sendSmsCodeRequest(params)
            }
            // On code 1 the 60-second countdown starts. On any other code, onFinish is called by
            // hand and then the timer is cancelled.
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                if (result.code == 1) {
                    countDownTimer.start()
                } else {
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                }
            }
        }
    }

    /**
     * Called by EventBus. The area code becomes "+" followed by the country's phoneCode, so a
     * phoneCode of 86 gives "+86".
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry = findPasswordActivityEvent.mCountry
        bindingView.mobileInput.areaCode = "+${mCountry.phoneCode}"
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() { }

    override fun initView(savedInstanceState: Bundle?) {
        // 服务协议说明
        val str1 = NumberUtils.getStringSafe(this@RegisActivity, R.string.s_ydbzx)
        val str2 = NumberUtils.getStringSafe(this@RegisActivity, R.string.s_fwxy)
        val str3 = NumberUtils.getStringSafe(this@RegisActivity, R.string.s_dh)
        val str4 = NumberUtils.getStringSafe(this@RegisActivity, R.string.s_ysxy)
        // The four strings are joined into one text, and only str2 and str4 become links. With
        // lengths 5, 4, 1 and 4, the first span covers [5, 9) and the second covers [10, 14).
        val spannableString = SpannableString("$str1$str2$str3$str4").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        // Opens WebViewActivity at the base H5 URL with pageId=9. The span for
                        // str4 uses pageId=10.
                        putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=9")
                    }
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }

                // Colors the link with color_448 and removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = NumberUtils.getColorCompat(this@RegisActivity, R.color.color_448)
                    ds.isUnderlineText = false
                }
            }, str1.length, str1.length + str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=10")
                    }
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = NumberUtils.getColorCompat(this@RegisActivity, R.color.color_448)
                    ds.isUnderlineText = false
                }
            }, str1.length + str2.length + str3.length, str1.length + str2.length + str3.length + str4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        bindingView.checkAgreement.text = spannableString
        // Without LinkMovementMethod the ClickableSpans get no clicks. A transparent highlight color
        // removes the tint shown on a tapped link.
        bindingView.checkAgreement.movementMethod = LinkMovementMethod.getInstance()
        bindingView.checkAgreement.highlightColor = Color.TRANSPARENT

        bindingView.confirm.setOnClickListener(this)
        bindingView.hqyzm.setOnClickListener(this)
    }

    /**
     * Status 1 hides the network tip, and any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.networkTip.hideTip()
        } else {
            bindingView.networkTip.showTip()
        }
    }

    /**
     * The confirm checks run in order and stop at the first failure, which shows a toast and
     * returns. The order is: mobile, verify code, password present, password valid, repeat
     * present, passwords equal, then agreement.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                if (bindingView.mobileInput.mobile.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qsrsjh))
                    return
                }
                if (NumberUtils.isTextBlank(bindingView.editYzm)) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qsryzm))
                    return
                }
                if (bindingView.editPassword.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qsrdlmm))
                    return
                }
                if (!NumberUtils.isValidPassword(bindingView.editPassword.text)) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qsr8_16w))
                    return
                }
                if (bindingView.editRepassword.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qzcsrdlmm))
                    return
                }
                if (bindingView.editPassword.text != bindingView.editRepassword.text) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_lcmmsrbyz))
                    return
                }
                // An unchecked agreement opens the popup and does not show a toast. Confirming the
                // popup submits.
                if (!bindingView.checkAgreement.isChecked) {
                    privatePopWindow.showPopupWindow()
                    return
                }
                submitRegister()
            }
            // The verify-code button only needs a non-blank mobile before it sends the request.
            R.id.hqyzm -> {
                if (bindingView.mobileInput.mobile.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@RegisActivity, R.string.s_qsrsjh))
                    return
                }
                requestSmsCode()
            }
        }
    }
}
