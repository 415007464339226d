/*
 * Lets a user request a password-reset SMS code for a phone number and, when the server accepts
 * it, opens SMSCodeActivity with the area code, the number and type 1. A click on hqyzm checks the
 * number, shows a progress dialog and launches a coroutine that builds a JSON body and awaits
 * sendResetCode. sendResetCode turns any thrown error into an HttpResult through ApiException.map
 * and reacts to each failing code with a toast, a log line or a login screen. Back on the main
 * thread the dialog is dismissed on success and on failure. An EventBus subscriber keeps the area
 * code in phoneView in step with the chosen country.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import base.BaseActivity

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.FindPasswordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk

import event.FindPasswordActivityEvent

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import utils.LogUtils
import utils.NumberUtils

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which the framework needs to create the activity.
 */
class FindPasswordActivity(
    private val layoutRes: Int = R.layout.a_find_password
) : BaseActivity<FindPasswordBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing phone extra falls back to an empty string, so phoneView never receives null.
        val phone = intentExtras.getString("phone", "")
        bindingView.phoneView.setMobile(phone)
        bindingView.hqyzm.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * Only status 1 hides the title bar tip; every other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.hqyzm) {
            // isBlank also rejects a number made only of whitespace, so no request is sent for it.
            if (bindingView.phoneView.getMobile().isBlank()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrsjh))
                return
            }
            requestResetCode()
        }
    }

    private fun requestResetCode() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val obj = JSONObject()
            obj["countryCode"] = bindingView.phoneView.getAreaCode()
            obj["mobile"] = bindingView.phoneView.getMobile()
            obj["event"] = "resetPwd"
            // The whole result is awaited before switching to Main, and sendResetCode has already
            // shown any error toast or opened a login screen.
            val httpResult = withContext(Dispatchers.IO) { sendResetCode(this@FindPasswordActivity, this@FindPasswordActivity, obj) }
            withContext(Dispatchers.Main) {
                // Only code 1 moves on to SMSCodeActivity; every other code just closes the dialog
                // and leaves the user on this screen.
                if (httpResult.code == 1) {
                    dismissProgressDialog()
                    val bundle = Bundle()
                    bundle.putString("quhao", bindingView.phoneView.getAreaCode())
                    bundle.putString("phone", bindingView.phoneView.getMobile())
                    bundle.putInt("type", 1)
                    baseStartActivity(SMSCodeActivity::class.java, bundle, true)
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    private suspend fun sendResetCode(
        activity: Context?,
        baseActivity: BaseActivity<*>?,
        obj: JSONObject,
    ): HttpResult<*> {
        // Success and failure both produce an HttpResult, so the code checks below work the same
        // way whether the call threw or returned.
        var httpResult: HttpResult<*> = try {
            ApiServiceFactory.getEncryptedOrDefaultService(baseActivity, true).sendMobileSms(obj)
        } catch (e: Throwable) {
            val exception = ApiException.map(activity, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            exception
        }
        // Code 1 returns at once, with no toast or logging.
        if (httpResult.code == 1) {
            return httpResult
        }
        // This function runs on an IO dispatcher, so every toast and activity start below is
        // wrapped in withContext(Dispatchers.Main).
        when (httpResult.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            }
            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            }
            // Codes 401 and 402 open a login screen and pass the code in a "code" extra; nothing
            // opens when activity is null.
            401 -> {
                withContext(Dispatchers.Main) {
                    if (activity != null) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    if (activity != null) {
                        val intent = Intent(activity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }
            }
            4000 -> {
                // The stored networkStatus defaults to 1, so the toast appears unless a different
                // value has been saved.
                val status = Hawk.get("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(httpResult.msg) }
                }
            }
            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                // These three codes stay silent; any other code shows the server message, and a
                // null message shows nothing.
                if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                    val msg = httpResult.msg
                    if (msg != null) {
                        //toast
                        withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                    }
                }
            }
        }
        // A failing result is still returned so the caller can close the progress dialog.
        return httpResult
    }

    /**
     * Runs on the main thread and prefixes "+" to the country code, so a code of 86 is shown as
     * "+86"; a null event changes nothing.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent?) {
        if (findPasswordActivityEvent != null) {
            val bean = findPasswordActivityEvent.mCountry
            bindingView.phoneView.setAreaCode("+" + bean.code)
        }
    }
}
