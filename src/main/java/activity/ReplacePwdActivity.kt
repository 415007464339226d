/*
 * Lets the user set a new password. It reads the current password from the launching intent,
 * checks the two new-password fields when the button is pressed, and sends both passwords to the
 * change-password API on a background coroutine. Field listeners switch between masked and plain
 * display, and they show a clear button only while a field has text. The request result, either a
 * server reply or a mapped exception, is routed by its code: 1 shows a success toast and closes
 * the screen, and other codes log, toast or open a login screen. The progress dialog is shown
 * before the request and dismissed on the main thread after every outcome.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.BaseChangePasswordBinding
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
 * The layout resource comes from a constructor default and reaches the base class through
 * getLayoutRes.
 */
class ReplacePwdActivity(private val layoutRes: Int = R.layout.a_pwd) : BaseActivity<BaseChangePasswordBinding>(), View.OnClickListener {
    /**
     * Holds the current password passed in by the launching screen. It stays empty if the extra is
     * absent and is sent unchanged as oldPwd.
     */
    private var oldPwd: String = ""
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // getString with a default means a missing "oldPwd" extra yields "" rather than null.
        oldPwd = intentExtras.getString("oldPwd", "")
        NumberUtils.disableSpaceInput(bindingView.newPassword)
        NumberUtils.disableSpaceInput(bindingView.newPassword2)
        bindingView.findPasswordBtn.setOnClickListener(this)
        bindingView.showPasswordCheck.setOnCheckedChangeListener { _, isChecked ->
            bindingView.newPassword.setTransformationMethod(if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text, or at 0 when the field is blank.
            bindingView.newPassword.setSelection(if (NumberUtils.isTextBlank(bindingView.newPassword)) 0 else bindingView.newPassword.text.toString().length)
        }
        bindingView.showPassword2Check.setOnCheckedChangeListener { _, isChecked ->
            bindingView.newPassword2.setTransformationMethod(if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
            bindingView.newPassword2.setSelection(if (NumberUtils.isTextBlank(bindingView.newPassword2)) 0 else bindingView.newPassword2.text.toString().length)
        }
        bindingView.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The clear button is visible only while the field holds at least one character.
            // Clearing the field through that button fires this method again and hides the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.clearPassword.setVisibility(View.GONE)
                } else {
                    bindingView.clearPassword.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        bindingView.newPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.clearPassword2.setVisibility(View.GONE)
                } else {
                    bindingView.clearPassword2.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Setting empty text triggers the watcher above, which then hides this clear button.
        bindingView.clearPassword.setOnClickListener { view: View -> bindingView.newPassword.setText("") }
        bindingView.clearPassword2.setOnClickListener { view: View -> bindingView.newPassword2.setText("") }
    }

    override fun network(flag: Int) {
        // Flag 1 hides the network tip, and any other value shows it.
        if (flag == 1) {
            bindingView.networkTip.hideTip()
        } else {
            bindingView.networkTip.showTip()
        }
    }

    /**
     * 提交修改后的密码：成功返回码为 1 时提示并关闭页面，其他返回码按错误处理
     */
    private fun submitNewPassword() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val param = JSONObject()
            param["newPwd"] = bindingView.newPassword.getText().toString()
            param["oldPwd"] = oldPwd
            val repository = withContext(Dispatchers.IO) {
                val context: Context? = this@ReplacePwdActivity
                // Any thrown error is turned into an HttpResult by ApiException.map, so the code
                // below always has a result code to branch on.
                val httpResult: HttpResult<Any> = try {
                    ApiServiceFactory.getEncryptedOrDefaultService(this@ReplacePwdActivity, true)
                            .changePassword(param)
                } catch (e: Throwable) {
                    val errorResult = ApiException.map(context, e)
                    LogUtils.logWithTag("ApiCaller", e.message)
                    errorResult
                }
                // A success result skips all error handling and goes straight to the main-thread
                // step at the end.
                if (httpResult.code == 1) {
                    return@withContext httpResult
                }
                // Branches that show a toast or start an activity switch to the main thread, while
                // log-only branches stay on the IO thread.
                when (httpResult.code) {
                    6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                    // 登录失效：跳转登录页
                    401 -> withContext(Dispatchers.Main) {
                        context?.let {
                            // The result code is passed to the login screen in the extras bundle
                            // under the key "code".
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    402 -> withContext(Dispatchers.Main) {
                        context?.let {
                            // Code 402 opens LoginCounterActivity instead, with the same "code"
                            // extra.
                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    // 仅在网络状态正常时提示错误信息
                    4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(httpResult.msg)
                        }
                    }
                    4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                    4002 -> LogUtils.error("IO\u5f02\u5e38")
                    else -> if (httpResult.code != 1010110 && httpResult.code != 1010109
                            && httpResult.code != 1010602) {
                        // The three codes listed above never produce a toast. For any other
                        // unmatched code, a null msg also produces no toast.
                        httpResult.msg?.let { msg ->
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(msg)
                            }
                        }
                    }
                }
                // The failing result is still returned so that the main-thread step below can
                // dismiss the dialog.
                httpResult
            }
            withContext(Dispatchers.Main) {
                // The dialog is dismissed for every outcome, success or failure.
                dismissProgressDialog()
                // Only code 1 shows the success message and finishes the activity. On failure the
                // screen stays open with the entered text kept.
                if (repository.code == 1) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this@ReplacePwdActivity, R.string.s_xgcg))
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.find_password_btn) {
            hideKeyboard()
            // Checks run in this order and stop at the first failure, so only one message is
            // shown: new password blank, confirmation blank, new password failing isValidPassword,
            // then the two fields differing.
            if (NumberUtils.isTextBlank(bindingView.newPassword)) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsrxmm))
                return
            }
            if (NumberUtils.isTextBlank(bindingView.newPassword2)) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qqrxmm))
                return
            }
            // Only the first field is checked for format. The equality check that follows makes
            // the confirmation meet the same rule: a confirmation that differs by even one
            // character is rejected there.
            if (!NumberUtils.isValidPassword(bindingView.newPassword.getText().toString())) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qsr8_16w))
                return
            }
            if (bindingView.newPassword.getText().toString() != bindingView.newPassword2.getText().toString()) {
                NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_lcmmsrbyz))
                return
            }
            // The request starts only after every check above has passed.
            submitNewPassword()
        }
    }
}
