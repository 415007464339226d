/*
 * Lets a user ask for a reset of their counter password: the account arrives prefilled from the
 * launching screen, the user enters an email, and pressing confirm checks both fields before
 * sending a request. The request runs in a coroutine on the IO dispatcher and switches to the main
 * thread for every toast, navigation and dialog change. A progress dialog is shown before the call
 * and dismissed on both the success and the failure path. On success this screen and any open
 * SetCounterPasswordActivity are closed.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.UserCounterBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.ForgetTradePasswordBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ActivityStack
import utils.LogUtils
import utils.NumberUtils

class ForgetCounterPasswordActivity(private val layoutRes: Int = R.layout.a_forget_trade_password) :
    BaseActivity<ForgetTradePasswordBinding>(),
    View.OnClickListener {

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        // 从上个界面传过来的账号
        val account = intentExtras.getString("accountId", "")
        // The account comes from the "accountId" intent extra and falls back to an empty string,
        // which the confirm check then rejects.
        bindingView.accountView.mobile = account

        // 设置点击监听器
        bindingView.confirm.setOnClickListener(this)
    }

    override fun initData() {}

    /**
     * Status 1 hides the network tip on the bar, and any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    /**
     * 校验邮箱格式是否正确
     */
    private fun isValidEmail(email: String): Boolean {
        // Blank input returns false at once, so the pattern is never compiled for it.
        if (email.isBlank()) return false

        val pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        return pattern.matcher(email).matches()
    }

    /**
     * 发起重置请求
     */
    private fun sendResetRequest() {
        showProgressDialog()

        // UI calls below are wrapped in withContext(Dispatchers.Main), because this coroutine runs
        // on an IO thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val paramMap = JSONObject()
            paramMap.put("accountId", bindingView.accountView.mobile)
            paramMap.put("email", bindingView.emailView.email)

            val context: Context = this@ForgetCounterPasswordActivity
            val result: HttpResult<UserCounterBean> = withContext(Dispatchers.IO) {
                // Any Throwable from the call is turned into an HttpResult by ApiException.map, so
                // the block always yields a result and failures go through the same code switch.
                val response: HttpResult<UserCounterBean> = try {
                    ApiServiceFactory.getEncryptedOrDefaultService(this@ForgetCounterPasswordActivity, true).resetAccountPassword(paramMap)
                } catch (e: Throwable) {
                    val errorResult: HttpResult<UserCounterBean> = ApiException.map(context, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    errorResult
                }

                // 按错误码处理失败结果
                if (response.code != 1) {
                    when (response.code) {
                        // Codes 6, 504, 4001 and 4002 are only logged and show nothing to the
                        // user.
                        6 -> LogUtils.e("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.d("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        // 401 opens LoginActivity and 402 opens LoginCounterActivity, and both
                        // pass the code as the "code" extra.
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        4000 -> {
                            // For 4000, the message is shown only when the stored "networkStatus"
                            // is 1, which is also the default when nothing is stored.
                            val networkStatus = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(response.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.e("IO异常")
                        else -> if (response.code != 1010110 && response.code != 1010109 &&
                            response.code != 1010602
                        ) {
                            // Other codes show the server message if it is non-null, except codes
                            // 1010110, 1010109 and 1010602, which show nothing.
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

            // On success the server message is shown as the toast, then SetCounterPasswordActivity
            // is removed from the stack before this screen finishes.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // 提示成功
                    NumberUtils.showToast(result.msg)
                    // 关闭设置密码页
                    ActivityStack.finishActivityByClass(SetCounterPasswordActivity::class.java)
                    finish()
                }
            } else {
                // Only the dialog needs closing here, since any toast or navigation for the
                // failure was already handled above.
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Checks run in order and the first one that fails shows its message and returns, so at
        // most one toast appears and the request is sent only when all three pass.
        if (v.id == R.id.confirm) {
            val accountId = bindingView.accountView.mobile
            val email = bindingView.emailView.email

            // 1. 校验账号是否为空
            if (accountId.isBlank()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrzhhm))
                return
            }

            // 2. 校验邮箱是否为空
            if (email.isBlank()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrndyx))
                return
            }

            // 3. 校验邮箱格式
            if (!isValidEmail(email)) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrzqdyx))
                return
            }

            // 4. 参数校验通过，发起网络请求
            sendResetRequest()
        }
    }
}
