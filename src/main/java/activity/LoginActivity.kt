/*
 * The login screen, offering SMS-code and password login on one form. initView builds the
 * agreement text with two tappable links and wires the buttons; onClick switches mode with a slide
 * animation, requests a code, or calls submitLogin, which checks the input and the agreement box
 * before starting loginWithPassword or loginWithSms. Those build a JSON body in a lifecycleScope
 * coroutine and return to the main thread, either to handle a failure or, after padding the wait
 * to at least 1.5 s, to handle success. loginRequest turns each failure code into a log line,
 * popup or toast. loginMode, code and loginStartTime are the state these steps share.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.BaseLoginBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.umeng.message.PushAgent
import event.FindPasswordActivityEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.IKnowPopWindow
import popWindow.LogoffLoginPopWindow
import popWindow.PrivatePopWindow
import utils.ActivityStack
import utils.CodeCountdownTimer
import utils.LogUtils
import utils.NumberUtils
import views.skinView.SkinCircleBigView

/**
 * 登录页面
 */
class LoginActivity(private val layoutRes: Int = R.layout.a_login) : BaseActivity<BaseLoginBinding>(), View.OnClickListener {
    // 1 = password login, 0 = SMS code login
    private var loginMode: Int = 0
    /**
     * Read from the "code" extra in initView and again in onNewIntent; when it is 401, back
     * navigation unwinds to MainActivity instead of the default back behaviour.
     */
    var code: Int = 0
    /**
     * Set when each login attempt starts, and used afterwards to work out how long a successful
     * login still has to wait.
     */
    private var loginStartTime: Long = 0L

    /**
     * Counts down 60000 ms in 1000 ms ticks on the hqyzm view. It is lazy, so bindingView must
     * already be inflated when it is first accessed.
     */
    val countDownTimer: CodeCountdownTimer by lazy {
        CodeCountdownTimer(60000L, 1000L, bindingView.hqyzm, 1)
    }

    val skinCircleView: SkinCircleBigView by lazy { SkinCircleBigView(this) }

    /**
     * Lazy, so it is built on first use, when submitLogin finds the agreement box unchecked; its
     * callback gets both the popup and this activity.
     */
    private val privatePopWindow: PrivatePopWindow by lazy { PrivatePopWindow(this).apply { setCallback(PrivatePopListener(this, this@LoginActivity)) }
     }

    val iKnowPopWindow: IKnowPopWindow by lazy { IKnowPopWindow(this) }

    val logoffPopWindow: LogoffLoginPopWindow by lazy {
        // The listener is bound to this activity when the popup is first accessed.
        LogoffLoginPopWindow(this).apply { setCallBack(LogoffLoginListener(this@LoginActivity)) }
    }

    override fun getLayoutRes(): Int = layoutRes

    /** The screen's binding, for the helpers that handle its login results. */
    fun binding(): BaseLoginBinding = bindingView

    override fun initData() {
        // Prefills the phone field with the mobile stored under the Hawk key "loginMobile", or an
        // empty string if nothing is stored.
        bindingView.phoneView.setMobile(Hawk.get("loginMobile", "") as String)
    }

    override fun initView(savedInstanceState: Bundle?) {
        code = intentExtras.getInt("code", 0)
        val agreementPrefix = NumberUtils.getStringSafe(this, R.string.s_ydbzx)
        val agreementLink = NumberUtils.getStringSafe(this, R.string.s_fwxy)
        val agreementAnd = NumberUtils.getStringSafe(this, R.string.s_dh)
        val privacyLink = NumberUtils.getStringSafe(this, R.string.s_ysxy)
        // The four strings are joined so the span offsets can be taken from their lengths. For
        // example, with lengths 5, 4, 1 and 4, the first link covers [5, 9) and the second covers
        // [10, 14).
        val spannable = SpannableString("$agreementPrefix$agreementLink$agreementAnd$privacyLink")
        val spannableStart = agreementPrefix.length
        val spannableLength = agreementLink.length
        val spannableStart2 = agreementPrefix.length + agreementLink.length + agreementAnd.length
        val spannableEnd = agreementPrefix.length + agreementLink.length + agreementAnd.length + privacyLink.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // The first link opens the H5 explain page with pageId 9, and the second link
                // opens it with pageId 10.
                bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=" + 9)
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The skin colour is read each time the span is drawn, and the default link
                // underline is turned off.
                ds.color = NumberUtils.getSkinColor(this@LoginActivity, R.color.color_448)
                ds.isUnderlineText = false
            }
        }, spannableStart, spannableStart + spannableLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=" + 10)
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = NumberUtils.getSkinColor(this@LoginActivity, R.color.color_448)
                ds.isUnderlineText = false
            }
        }, spannableStart2, spannableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.agreementCheck.text = spannable
        // ClickableSpan only gets taps when LinkMovementMethod is set, and the transparent
        // highlight hides the press background on the text.
        bindingView.agreementCheck.movementMethod = LinkMovementMethod.getInstance()
        bindingView.agreementCheck.highlightColor = Color.TRANSPARENT
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Registration opens directly as a lambda, while the other buttons go through onClick.
        bindingView.register.setOnClickListener { view ->  baseStartActivity(RegisActivity::class.java, false) }
        bindingView.qiehuan.setOnClickListener(this)
        bindingView.wjmm.setOnClickListener(this)
        bindingView.hqyzm.setOnClickListener(this)
        bindingView.login.setOnClickListener(this)
        // The title-bar back button goes through onBackPressed so the 401 rule applies there too.
        bindingView.titleBar.back.setBackClickRun { onBackPressed() }
    }

    override fun network(status: Int) {
        // A status of 1 hides the title-bar tip, and any other value shows it.
        if (status == 1)
            bindingView.titleBar.hideTip()
        else
            bindingView.titleBar.showTip()
    }

    override fun onBackPressed() {
        if (code == 401) {
            ActivityStack.finishToActivity(MainActivity::class.java)
        } else
            super.onBackPressed()
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.qiehuan) {
            // Switching to SMS mode slides the password layout right by its own width, brings the
            // SMS layout to 0 and hides the forgot-password link. The other branch does the
            // reverse, with the SMS layout moving left.
            if (loginMode == 1) {
                loginMode = 0
                // The width is read at click time, so a layout that has not been measured yet has
                // width 0 and does not move.
                animateSlide(bindingView.passwordLayout, bindingView.passwordLayout.width.toFloat())
                animateSlide(bindingView.smsLayout, 0f)
                bindingView.qiehuan.text = NumberUtils.getStringSafe(this, R.string.s_mmdl)
                bindingView.wjmm.visibility = View.GONE
            } else {
                loginMode = 1
                animateSlide(bindingView.passwordLayout, 0f)
                animateSlide(bindingView.smsLayout, -(bindingView.passwordLayout.width.toFloat()))
                bindingView.qiehuan.text = NumberUtils.getStringSafe(this, R.string.s_yzmdl)
                bindingView.wjmm.visibility = View.VISIBLE
            }

        } else if (vId == R.id.wjmm) {
            val bundle = Bundle()
            // Passes whatever is currently in the phone field under "phone", even if it is empty.
            bundle.putString("phone", bindingView.phoneView.getMobile())
            baseStartActivity(FindPasswordActivity::class.java, bundle, false)
        } else if (vId == R.id.hqyzm) {
            // A blank mobile stops here, before the progress dialog is shown or a request is made.
            if (bindingView.phoneView.getMobile().isBlank()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrsjh))
                return
            }
            requestSmsCode()
        } else if (vId == R.id.login) {
            // The login button always passes ignoreDestroy 0; other values can only come from
            // outside callers of submitLogin.
            submitLogin(0)
        }
    }

    private fun animateSlide(view: View, width: Float) {
        // Runs a 200 ms linear translationX animation on a hardware layer; the target is an
        // absolute offset, not a delta.
        ViewCompat.animate(view).setDuration(200L).setInterpolator(LinearInterpolator()).translationX(width).setListener(AnimationEndListener()).withLayer().start()
    }

    /**
     * Checks run in a fixed order: mobile, then password or code depending on loginMode, then the
     * agreement box. The first check that fails shows a toast or popup and returns with the button
     * still enabled.
     */
    fun submitLogin(ignoreDestroy: Int) {
        if (bindingView.phoneView.getMobile().isBlank()) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrsjh))
            return
        }
        if (loginMode == 1) {
            if (bindingView.passwordInput.text.isBlank()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrmm))
                return
            }
            if (!bindingView.agreementCheck.isChecked) {
                privatePopWindow.showPopupWindow()
                return
            }
            loginWithPassword(ignoreDestroy)
        } else {
            if (NumberUtils.isTextBlank(bindingView.editYzm)) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsryzm))
                return
            }
            if (!bindingView.agreementCheck.isChecked) {
                privatePopWindow.showPopupWindow()
                return
            }
            loginWithSms(ignoreDestroy)
        }
        // Only reached after one of the login coroutines has been launched.
        bindingView.login.isEnabled = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see this intent; code keeps its old value when the
        // new intent has no extras.
        setIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            code = bundle.getInt("code", 0)
        }
    }

    override fun onStart() {
        super.onStart()

        val deviceToken = UserSession.getDeviceToken()
        // The alias is the device token, an underscore and the user id, read from UserSession
        // before clearUserData runs.
        val aliasIdentifier = deviceToken + "_" + UserSession.getUserId()  // 构建完整的别名
        // deleteAlias reports back through the callback, so the log line may appear after
        // clearUserData has already run.
        PushAgent.getInstance(this).deleteAlias(aliasIdentifier, "APP") { isSuccess, message ->  // 注意类型固定为 "APP"
            logAliasDeleted(deviceToken, isSuccess, message)
        }

        // Runs on every onStart, so the session is cleared each time this screen becomes visible.
        UserSession.clearUserData()
    }

    private fun logAliasDeleted(deviceToken: String, isSuccess: Boolean, s: String) {
        LogUtils.log("----$deviceToken" + "解除别名绑定已发送至友盟服务器")
    }

    private fun loginWithPassword(ignoreDestroy: Int) {
        // The start time is taken before the button animation starts, so the 1.5 s minimum counts
        // from the press.
        loginStartTime = System.currentTimeMillis()
        bindingView.login.start()
        // The coroutine is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            val obj = JSONObject()
            obj["account"] = bindingView.phoneView.getMobile()
            obj["password"] = bindingView.passwordInput.text
            obj["countryCode"] = bindingView.phoneView.getAreaCode()
            obj["platform"] = "Android"
            obj["ignoreDestroy"] = ignoreDestroy
            val httpResult = withContext(Dispatchers.Default) { LoginRequestCoroutine(this@LoginActivity, this@LoginActivity, obj) }
            // A code of 1 means success; any other code goes straight to the failure handler with
            // no delay.
            if (httpResult.code != 1) {
                withContext(Dispatchers.Main) { loginResultCoroutine(httpResult) }
                return@launch
            }
            // a successful login takes at least 1.5 s from the button press
            val time = System.currentTimeMillis() - loginStartTime
            // For example, a request that took 600 ms waits another 900 ms, while one that took
            // 2000 ms does not wait.
            if (time < 1500) delay(1500L - time)
            withContext(Dispatchers.Main) { loginSuccessCoroutine(httpResult, ignoreDestroy) }
        }
    }

    private fun requestSmsCode() {
        // The progress dialog is shown on the main thread before the request coroutine starts.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Default) {
            val obj = JSONObject()
            obj["mobile"] = bindingView.phoneView.getMobile()
            obj["event"] = "mobileLogin"
            obj["countryCode"] = bindingView.phoneView.getAreaCode()
            val httpResult = withContext(Dispatchers.Default) { activity.loginRequest(this@LoginActivity, this@LoginActivity, obj) }
            withContext(Dispatchers.Main) { LoginResultCoroutine(this@LoginActivity, httpResult) }
        }
    }

    private fun loginWithSms(ignoreDestroy: Int) {
        loginStartTime = System.currentTimeMillis()
        bindingView.login.start()
        lifecycleScope.launch(Dispatchers.Default) {
            val obj = JSONObject()
            obj["mobile"] = bindingView.phoneView.getMobile()
            // Drops leading and trailing characters at or below a space from the typed code.
            obj["captcha"] = bindingView.editYzm.text.toString().trim { it <= ' ' }
            obj["countryCode"] = bindingView.phoneView.getAreaCode()
            obj["platform"] = "Android"
            obj["ignoreDestroy"] = ignoreDestroy
            val httpResult = withContext(Dispatchers.Default) { loginRequest(this@LoginActivity, this@LoginActivity, obj) }
            if (httpResult.code != 1) {
                withContext(Dispatchers.Main) { loginResultCoroutine(httpResult) }
                return@launch
            }
            // a successful login takes at least 1.5 s from the button press
            val time = System.currentTimeMillis() - loginStartTime
            if (time < 1500) delay(1500L - time)
            withContext(Dispatchers.Main) { loginSuccessCoroutine(httpResult, ignoreDestroy) }
        }
    }

    /**
     * An EventBus handler; a country code of 86, for example, sets the area code to "+86".
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry = findPasswordActivityEvent.mCountry
        bindingView.phoneView.setAreaCode("+" + mCountry.code)
    }

    /**
     * Any throwable from the service call is logged and mapped to an HttpResult by
     * ApiException.map, so callers always get a result object. The UI handlers switch to Main
     * because callers run this on Dispatchers.Default.
     */
    private suspend fun loginRequest(context: Context, coverSelf: LoginActivity, hashMap: JSONObject): HttpResult<LoginBean> {
        val result = try {
            ApiServiceFactory.getEncryptedOrDefaultService(coverSelf, true).loginByMobile(hashMap)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }

        // A code of 1 skips all handling and returns the result unchanged.
        if (result.code != 1) {
            when (result.code) {
                6 -> LogUtils.logWarn("---->数据拉取失败")
                400 -> {
                    withContext(Dispatchers.Main) {
                        handleBadRequest()
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        showPrivatePopWindow(context, result)
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        showIKnowPopWindow(context, result)
                    }
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        handleServerError()
                    }
                }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                4000 -> {
                    // The 4000 handler runs only when the stored networkStatus, which defaults to
                    // 1, is 1.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            showNetworkDialog(result)
                        }
                    }
                }

                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarn("IO异常")
                else -> {
                    // These three codes return without a toast; other unlisted codes show their
                    // msg, if it is not null.
                    if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) return result//不弹出提示吐司

                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 500 服务器异常
     */
    private fun handleServerError() {
        // Reached only from loginRequest for code 500, already on the main thread.
        ServerErrorToast()()
    }

    /**
     * 400 请求出错
     */
    private fun handleBadRequest() {
        // Reached only from loginRequest for code 400, on the main thread.
        ParamErrorToast()()
    }

    /**
     * 401
     */
    private fun showPrivatePopWindow(context: Context, result: HttpResult<LoginBean>) {
        // Reached for code 401, with the context and result passed through unchanged.
        LoginRedirect(context, result)()
    }


    /**
     * 402
     */
    private fun showIKnowPopWindow(context: Context, result: HttpResult<LoginBean>) {
        // Reached for code 402, with the context and result passed through unchanged.
        LoginCounterRedirect(context, result)()
    }

    /**
     * 4000，仅在 networkStatus 为 1 时调用
     */
    private fun showNetworkDialog(result: HttpResult<LoginBean>) {
        // Reached for code 4000 only when the networkStatus check in loginRequest has passed.
        ResultMessageToast(result)()
    }
}
