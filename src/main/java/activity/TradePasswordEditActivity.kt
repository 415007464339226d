/*
 * Verifies the user's current trade password before it can be changed. The pin view reports
 * completed input, which is sent to checkTradePassword in a coroutine off the main thread. On code
 * 1 the screen opens TradePasswordSetActivity with that password. Other codes show a toast, a log
 * entry or a login screen, and the pin view is cleared. Tapping secondText instead opens
 * SMSCodeActivity, sending the stored login mobile and the country code read in initView.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.XgjyPasswordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import views.OtpView

/**
 * 验证交易密码
 */
class TradePasswordEditActivity(private val layoutRes: Int = R.layout.a_xgjypassword) :
    BaseActivity<XgjyPasswordBinding>(), View.OnClickListener, OtpView.OnOtpCompletionListener {

    /**
     * Set from the intent extras in initView, or an empty string when that extra is absent, then
     * forwarded as "quhao" to the SMS screen.
     */
    private var countryCode: String = ""

    override fun getLayoutRes(): Int = layoutRes
    override fun initData() {}

    /**
     * ✅ 初始化视图（使用 ViewBinding）
     */
    override fun initView(savedInstanceState: Bundle?) {
        countryCode = intentExtras.getString("countryCode") ?: ""
        bindingView.secondText.setOnClickListener(this)
        bindingView.pinView.setOtpCompletionListener(this)
    }

    /**
     * A status of 1 hides the title bar tip, and every other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    /**
     * ✅ 点击事件处理
     */
    override fun onClick(view: View) {
        // Only secondText registers this listener, so any click starts the SMS route with type 3
        // instead of password entry.
        val b = Bundle()
        b.putString("phone", Hawk.get<String>("loginMobile"))
        b.putString("quhao", countryCode)
        b.putInt("type", 3)
        baseStartActivity(SMSCodeActivity::class.java, b, true)
    }

    /**
     * Called by the pin view once every digit is entered, and the full string is used as the
     * password.
     */
    override fun onOtpCompleted(otp: String) {
        verifyPassword(otp)
    }

    /**
     * ✅ 验证密码请求
     */
    private fun verifyPassword(value: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject().apply {
                put("password", value)
            }

            // 请求接口，并按返回码统一处理错误提示与跳转
            val result = withContext(Dispatchers.IO) {
                // A thrown exception is mapped into an object with the same code and msg fields,
                // so the checks below handle call failures and server replies the same way.
                val response = try {
                    ApiServiceFactory.getEncryptedOrDefaultService(this@TradePasswordEditActivity, true)
                        .checkTradePassword(params)
                } catch (e: Throwable) {
                    val failure = ApiException.map(this@TradePasswordEditActivity, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    failure
                }

                // Success returns at once, so none of the error branches below run for code 1.
                if (response.code == 1) {
                    return@withContext response
                }

                val context: Context? = this@TradePasswordEditActivity
                when (response.code) {
                    6 -> LogUtils.logError("---->数据拉取失败")
                    // Toasts and activity starts move to Main because this block runs on an IO
                    // dispatcher.
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    504 -> LogUtils.logInfo("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    402 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    4000 -> {
                        // Defaults to 1 when nothing is stored, so the message shows unless
                        // networkStatus was saved as another value.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus != null && networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(response.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    else -> {
                        // These three codes never show a toast, and any other unlisted code shows
                        // msg only when it is non-null.
                        if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            val msg = response.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                response
            }

            // The verified password is passed on as "oldPwd" with type 1 for the next screen.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val bundle = Bundle().apply {
                        putString("oldPwd", value)
                        putInt("type", 1)
                    }
                    baseStartActivity(TradePasswordSetActivity::class.java, bundle, true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // On failure the pin is emptied and the cursor reset to 0 so the user can type
                    // it again.
                    bindingView.pinView.setText("")
                    bindingView.pinView.setSelection(0)
                }
            }
        }
    }
}
