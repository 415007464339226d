/*
 * Second step of setting or changing a trade password. The first entry, the captcha and (for a
 * change) the old password arrive as intent extras, and the user types the password again into an
 * OTP view. If the two entries match, the code posts to the change endpoint or the set endpoint.
 * `type` picks the screen texts, the request body and the endpoint. A result with code 1 marks the
 * session, posts a `TradePassEvent` and closes the screen; any other code goes to a toast, a log
 * line or a login screen.
 */
package activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.SetJyPasswordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.TradePassEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.UserSession
import utils.LogUtils
import utils.NumberUtils
import views.OtpView

/**
 * The layout resource defaults to `a_setjypassword` and is returned by `getLayoutRes`, so
 * `BaseActivity` inflates whatever is passed here.
 */
class TradePasswordSet2Activity(
    private val layoutRes: Int = R.layout.a_setjypassword
) : BaseActivity<SetJyPasswordBinding>(), OtpView.OnOtpCompletionListener {

    /**
     * 1 selects the change flow; any other value, including the default 0 when the extra is
     * absent, selects the set flow.
     */
    private var type = 0
    /**
     * The password from the previous step, compared character for character with the second entry.
     * When the extra is missing it stays empty, so any completed entry counts as a mismatch.
     */
    private var tradePassword: String = ""
    private var captcha: String = ""
    /**
     * Read for both flows but sent only when `type` is 1.
     */
    private var oldPwd: String = ""

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        oldPwd = bundle.getString("oldPwd", "")
        captcha = bundle.getString("captcha", "")
        tradePassword = bundle.getString("tradePassword", "")
        type = bundle.getInt("type", 0)
        if (type == 1) {
            bindingView.fakeBoldTextView.text = NumberUtils.getStringSafe(this, R.string.s_xgjymm)
            bindingView.baseBar.title.text = NumberUtils.getStringSafe(this, R.string.s_xgjymm)
            bindingView.textView.text = NumberUtils.getStringSafe(this, R.string.s_qzcsrxlwszjymm)
        } else {
            bindingView.fakeBoldTextView.text = NumberUtils.getStringSafe(this, R.string.s_szjymm)
            bindingView.baseBar.title.text = NumberUtils.getStringSafe(this, R.string.s_szjymm)
            bindingView.textView.text = NumberUtils.getStringSafe(this, R.string.s_qzcsrlwszjymm)
        }
        bindingView.skinOptView.setOtpCompletionListener(this)
    }

    /**
     * A status of 1 hides the bar's tip; every other value shows it.
     */
    override fun network(stutas: Int) {
        if (stutas == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun initData() {}

    /**
     * Called by the OTP view once the entry is complete. On a mismatch no request is made: the
     * field is emptied and the cursor goes back to 0 so the user can type again.
     */
    override fun onOtpCompleted(otp: String) {
        hideKeyboard()
        if (tradePassword != otp) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_lcjymmsrbyz))
            bindingView.skinOptView.setText("")
            bindingView.skinOptView.setSelection(0)
        } else {
            submitPassword(otp)
        }
    }

    private fun submitPassword(pwd: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            // With type 1 the body carries `newPwd`, `oldPwd` and `captcha`; otherwise it carries
            // `password` and `captcha`.
            if (type == 1) {
                json.put("newPwd", pwd)
                json.put("oldPwd", oldPwd)
                json.put("captcha", captcha)
            } else {
                json.put("password", pwd)
                json.put("captcha", captcha)
            }
            val context = this@TradePasswordSet2Activity
            val baseResponse: HttpResult<Any> = withContext(Dispatchers.IO) {
                // Any throwable from building the service or from the call becomes an HttpResult
                // via ApiException.map, so this block always yields a result instead of
                // throwing.
                val result: HttpResult<Any> = try {
                    val service = ApiServiceFactory.getEncryptedOrDefaultService(context, true)
                    if (type == 1)
                        service.changeTradePassword(json)
                    else
                        service.setTradePassword(json)
                } catch (e: Throwable) {
                    val failure: HttpResult<Any> = ApiException.map(context, e)
                    LogUtils.log("ApiCaller", e.message)
                    failure
                }
                // Code 1 means success and returns early, so none of the error branches below run.
                if (result.code == 1) {
                    return@withContext result
                }
                // Common handling of the server's error codes
                when (result.code) {
                    6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                    // The block runs on IO, so each toast or screen launch switches to Main first.
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    504 -> LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        // A 401 opens `LoginActivity`, and a 402 opens `LoginCounterActivity`;
                        // both pass the code under the extra key `code`.
                        val intent = Intent(context, LoginActivity::class.java)
                        val extras = Bundle()
                        extras.putInt("code", result.code)
                        intent.putExtras(extras)
                        context.startActivity(intent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val extras = Bundle()
                        extras.putInt("code", result.code)
                        intent.putExtras(extras)
                        context.startActivity(intent)
                    }
                    4000 -> {
                        // This toast appears only when the stored `networkStatus` is 1; an unset
                        // value defaults to 1.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus != null && networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(result.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                    4002 -> LogUtils.error("IO\u5f02\u5e38")
                    else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
                // The result is returned whatever its code, so the caller checks the code again to
                // decide on success.
                result
            }

            // On any code other than 1 nothing more happens here: the screen stays open and the
            // entry is not cleared.
            if (baseResponse.code == 1) {
                withContext(Dispatchers.Main) {
                    // On Main the session flag is set first, then the toast, then the event, and
                    // `finish` comes last so listeners hear of the change before the screen
                    // closes.
                    UserSession.setSetTradePass(true)
                    if (type == 1) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@TradePasswordSet2Activity, R.string.s_xgcg))
                    } else {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@TradePasswordSet2Activity, R.string.s_szjymmcg))
                    }
                    EventBus.getDefault().post(TradePassEvent())
                    finish()
                }
            }
        }
    }
}
