/*
 * Lets the user change the password of an account whose id arrives in the intent extras. initView
 * fills the account field and wires click listeners. onClick checks the form fields in a fixed
 * order and only then calls submitPasswordChange, or it opens the forgotten-password screen with
 * the same account. submitPasswordChange shows a progress dialog and posts the account, old and
 * new passwords on an IO coroutine tied to the activity lifecycle. It reacts to failure codes with
 * toasts, logs or login screens, and on success either opens the main screen or finishes. Toasts,
 * dialog changes and navigation from the coroutine are switched to the main dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.SetTradePasswordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * @PACKAGE_NAME: activity
 * @Description: 修改工作台登录密码
 */
class SetCounterPasswordActivity(private val layoutResId: Int = R.layout.a_set_trade_password) :
    BaseActivity<SetTradePasswordBinding>(),
    View.OnClickListener {
    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }


    /**
     * The layout comes from the constructor parameter, which defaults to
     * R.layout.a_set_trade_password.
     */
    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intentExtras
        // A missing accountId extra yields an empty string, which the confirm branch later rejects
        // as blank.
        val accountId = extras.getString("accountId", "")
        bindingView.accountView.mobile = accountId
        // Both listeners send their clicks to onClick below.
        bindingView.textViewTwo.setOnClickListener(this)
        bindingView.textView.setOnClickListener(this)
    }

    /**
     * A type of 1 hides the bar's tip; any other value shows it.
     */
    override fun network(type: Int) {
        if (type == 1) {
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        // Clicks are routed by view id, and ids other than the two handled here are ignored.
        when (v.id) {
            R.id.confirm -> {
                // Checks run in order and stop at the first failure, each with its own toast:
                // account, then old password in passwordThree, new password in passwordOne,
                // confirmation in passwordTwo, and finally that the confirmation matches the new
                // password.
                if (bindingView.accountView.mobile.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrzhhm))
                    return
                }
                if (bindingView.passwordThree.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrymm))
                    return
                }
                if (bindingView.passwordOne.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsry8z16w))
                    return
                }
                if (bindingView.passwordTwo.text.isBlank()) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qrmmbnwk))
                    return
                }
                if (bindingView.passwordTwo.text!=bindingView.passwordOne.text) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_lcmmsrbyz))
                    return
                }
                submitPasswordChange()
            }

            // Passes the current account value on, so the recovery screen starts with the same
            // account.
            R.id.forget_pwd -> {
                val bundle = Bundle()
                bundle.putString("accountId", bindingView.accountView.mobile)
                baseStartActivity(ForgetCounterPasswordActivity::class.java, bundle, false)
            }

        }


    }


    private fun submitPasswordChange() {
        // The dialog is dismissed at the end of the coroutine on both the success and the failure
        // branch.
        showProgressDialog()

        // 使用协程
        lifecycleScope.launch(Dispatchers.IO) {
            // The request body carries the account and the old and new passwords read from the
            // fields.
            val json = JSONObject().apply {
                put("accountId", bindingView.accountView.mobile)
                put("oldPass", bindingView.passwordThree.text)
                put("newPass", bindingView.passwordOne.text)
            }

            val result = withContext(Dispatchers.IO) {
                val context: Context? = this@SetCounterPasswordActivity
                // Any throwable from getting the service or making the call is turned into a
                // result by ApiException.map and logged, so the code below always has a result to
                // inspect.
                val httpResult = try {
                    val apiService =
                        ApiServiceFactory.getEncryptedOrDefaultService(this@SetCounterPasswordActivity, true)
                    apiService.changeAccountPassword(json)
                } catch (e: Throwable) {
                    ApiException.map(this@SetCounterPasswordActivity, e)
                        .apply { LogUtils.e("ApiCaller", e.message) }
                }

                // Code 1 means success and skips all error handling.
                if (httpResult.code == 1) {
                    return@withContext httpResult
                }

                // 非成功结果按错误码分别处理
                when (val code = httpResult.code) {
                    // The cases below only produce side effects; whatever the code, the same
                    // result is returned for the branch after withContext.
                    6 -> LogUtils.i("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    504 -> LogUtils.d("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                    // 401 opens LoginActivity and 402 opens LoginCounterActivity, and each passes
                    // the code in a code extra.
                    401 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    402 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    4000 -> {
                        // networkStatus defaults to 1 when Hawk has no value, so the server
                        // message is toasted unless a different status has been stored.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(httpResult.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.d("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                    4002 -> LogUtils.i("IO\u5f02\u5e38")
                    else -> {
                        // Any other code shows the server message, unless it is one of these three
                        // codes or msg is null.
                        if (code != 1010110 && code != 1010109 && code != 1010602) {
                            val msg = httpResult.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                httpResult
            }

            // On success the server message is shown. A user whose isOpen is false is marked open
            // and sent to MainActivity with type 3 and isSkip true; otherwise, including when
            // there is no user, the screen just finishes.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    NumberUtils.showToast(result.msg)
                    val userBean = UserSession.getUser()
                    if (userBean != null && !userBean.isOpen) {
                        UserSession.setOpen(true)
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        bundle.putBoolean("isSkip", true)
                        baseStartActivity(MainActivity::class.java, bundle, true)
                    } else {
                        finish()
                    }
                }
            } else {
                // On failure only the dialog is closed, and the screen stays open for another
                // attempt.
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }


}
