/*
 * Drives a trading-account login screen. The user types an account and password, or on opening
 * unlocks with a biometric prompt or a pattern popup, which restores a stored RSA-encrypted
 * password and logs in. login() and loginWithToken() post the credentials (the second adds a code
 * typed into m2FADialog) on the IO dispatcher. On success they write flags, the account id and the
 * re-encrypted password into UserSession before returning to the main thread. The account field's
 * expand callback opens a dropdown list, and onStart clears the logged-in flag on every visit.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.LoginTradeBinding
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.CounterAccountPopWindow
import popWindow.PatternLockerPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.CodeCountdownTimer
import utils.DeviceInfo
import utils.LogUtils
import utils.RsaUtils
import utils.ToastUtils
import utils.NumberUtils
import utils.getStringSafe
import utils.showToast
import views.AccountView
import views.AllDialog

/**
 * The layout id comes from the constructor and is returned by getLayoutRes, so the default layout
 * is used unless another id is passed in.
 */
class LoginCounterActivity(private val layoutRes: Int = R.layout.a_login_trade) : BaseActivity<LoginTradeBinding>(), View.OnClickListener {
    //二步验证
    var dialogShowing: Boolean = false

    /**
     * Read from the "code" extra in initView and again in onNewIntent; in this file it is only
     * logged.
     */
    var code = 0
    /**
     * Taken from the "isGd" extra; when true, initView skips both the biometric and pattern unlock
     * paths.
     */
    private var isGd = false

    /**
     * 60000 ms total with 1000 ms ticks gives 60 ticks on sendCodeView; since that view lives in
     * m2FADialog, first use of the timer also forces the dialog to be built.
     */
    val countDownTimer: CodeCountdownTimer by lazy {
        CodeCountdownTimer(60000, 1000, sendCodeView, 3)
    }
    /**
     * Selection and dismiss handling are delegated to helper objects that hold the activity, so
     * the popup can act on the activity's views.
     */
    val accountPopWindow: CounterAccountPopWindow by lazy {
        CounterAccountPopWindow(this).apply {
            setCallback(CounterAccountSelectHandler(this@LoginCounterActivity))
            setOnDismissListener(PopupDismissCollapser(this@LoginCounterActivity))
        }
    }

    /**
     * These views are looked up inside the dialog's content, not the activity layout, so reading
     * any of them builds m2FADialog first.
     */
    val accountText: TextView by lazy {
        m2FADialog.getView(R.id.account) as TextView
    }


    val codeEditText: EditText by lazy {
        m2FADialog.getView(R.id.et_code) as EditText
    }
    val sendCodeView: TextView by lazy {
        m2FADialog.getView(R.id.send_code) as TextView
    }

    val progressBar: ProgressBar by lazy {
        m2FADialog.getView(R.id.progressbar) as ProgressBar
    }
    /**
     * Built once on first access; clicks on the three listed ids all arrive in one listener, and
     * touching outside does not close it.
     */
    val m2FADialog: AllDialog.Builder by lazy {
        AllDialog.newInstance(this, R.style.FullHeightDialog).setContentView(R.layout.pop_login_trade).addMoreViewClickListener(intArrayOf(R.id.send_code, R.id.confirm, R.id.cancel)).setGravity(Gravity.CENTER).setCanceledOnTouchOutside(false).setOnViewClickListener {
            when (it.id) {
                R.id.cancel -> {
                    //关闭弹窗
                    m2FADialog.dismiss()
                }

                R.id.send_code -> {
                    // The spinner replaces the send button while the queryAccount request is in
                    // flight.
                    progressBar.setVisibility(View.VISIBLE)
                    sendCodeView.setVisibility(View.GONE)
                    queryAccount()
                }

                R.id.confirm -> {
                    //验证码
                    val authCode = codeEditText.getText().toString().trim()
                    // The code is trimmed first, so input of only spaces counts as blank and no
                    // request is sent.
                    if (authCode.isBlank()) {
                        showToast(getStringSafe(R.string.s_qsryzm))
                        return@setOnViewClickListener
                    }
                    loginWithToken(authCode)
                }
            }
        }.build()
    }

    /**
     * The callback receives both the popup and the activity so it can reach either after a pattern
     * is drawn.
     */
    private val patternLockerPopWindow: PatternLockerPopWindow by lazy {
        PatternLockerPopWindow(this).apply {
            this.setCallback(PatternLockCallbackHandler(this ,this@LoginCounterActivity))
        }
    }




    /**
     * Runs after a successful biometric check. If the private key fails to parse, nothing happens
     * and no message is shown; a blank decrypted result shows an error toast, otherwise the field
     * is filled and the normal login() path runs.
     */
    fun decryptSavedPassword() {
        val privatedKey = RsaUtils.parsePrivateKey("YOUR_RSA_PRIVATE_KEY")
        privatedKey?.let {
            val password = RsaUtils.decryptWithPrivateKey(UserSession.getCounterPassword(), it)
            if (password.isNotBlank()) {
                bindingView.passwordView.text = password
                login()
            } else {
                ToastUtils.showToast(getStringSafe(R.string.s_mmcw2))
            }
        }
    }

    /**
     * Called when the account dropdown opens; the result is applied on the main thread only when
     * its code equals 1, and any other code is dropped without a message.
     */
    private fun requestSmsCode() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The coroutine is already on Dispatchers.IO, so this withContext does not change
            // threads.
            val httpResult = withContext(Dispatchers.IO) { FetchPageCoroutine(this@LoginCounterActivity, this@LoginCounterActivity)() }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) { LoadListAction(httpResult, this@LoginCounterActivity)() }
            }
        }
    }

    /**
     * 记住交易账号参数
     */
    private fun onRememberChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Persists the checkbox state; initView reads it back to decide whether to prefill the
        // saved account.
        UserSession.setSaveTradeId(isChecked)
    }

    /**
     * The progress dialog is shown before launching, so every path must close it: failure runs
     * ProgressDismissTask, success hands over to onCounterLoginSuccess after the session is
     * updated.
     */
    private fun loginWithToken(it: String) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject["accountId"] = bindingView.accountView.getMobile()
            jsonObject["password"] = bindingView.passwordView.text
            jsonObject["token"] = it
            val httpResult = withContext(Dispatchers.IO) { fetchCounterLogin(this@LoginCounterActivity, jsonObject) }
            if (httpResult.code == 1) {
                UserSession.setLoginTradeAccount(true)
                UserSession.setOpen(true)
                UserSession.setTradeId(bindingView.accountView.getMobile())

                //加密
                val publicKey = RsaUtils.parsePublicKey("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEApSR+ldFMg7tj2hqukLxe\n+vpYr4Yc3LADgBDldBfBFoRQn5Mb21v/IV1UNPLISt9HDleOHk0KVjsNghQxW6NL\nDWSY/gQ727x1/V0rajQ/FvCNpQAMBdost1pWDQiwm6A3eddSuPTCo/C9lquUSe3m\nEkuTRLasL0XqxiLnL2uOHhbd6uLCyvXXCc+P+cImFUblqK48K66jdoIckyRu4rsd\n/NhqdHMNCb8+ABfpjTQ4WJMRkgEFqlmlv/jpGlgm+oCjnPub8WCQi1AXa6ZxVjXb\nIkYQuj2RHXCBvI7BxQmVqM9TGj6YdYQDxofTo74JgiKN8rv8nfAENAZTtipdK5IE\ng/8f2GW5RUvlnGsv67+D8Roltote20jjcZINTu6xS7PF9SqaqRfgc4sESrNVzh+3\noctmXc4/vzk9/5Kl1YXBYqPEjYFD6qbxo8hYjFJFYs/xXslMes8OX7F6Vl4z33IU\nubv8HD7ccxwIUgps+Aa5BTKtiIR4CG5zsQw7WoI1E4lMJXTUKNPoOhaNZ4tBL5fQ\nzVfgaa6aBki/uVN+0u7aQymEBiLMobShXdUCnMYJrejQWp+JD96gL1p3jB+2mBPG\n5wBbg0t4J39bGRgXThTUUl+FMqOKhLzCcTndWt5CWHueH1GXBfZPNMtjBA67Mrrj\nYdkcTV91xXagDqyiA1X6GhkCAwEAAQ==")
                // If the public key does not parse, the stored password is left unchanged but the
                // login is still treated as successful.
                publicKey?.let {
                    UserSession.setCounterPassword(RsaUtils.encryptWithPublicKey(bindingView.passwordView.text, it))
                }
                //重置指纹/手势冻结次数
                UserSession.setFingerPasswordWrongCount(5)
                // The fingerprint/pattern wrong-count is reset to 5 just before this, so a
                // verified login restores all attempts.
                withContext(Dispatchers.Main) { onCounterLoginSuccess() }
            } else {
                withContext(Dispatchers.Main) { ProgressDismissTask() }
            }
        }
    }


    /**
     * Same request and session updates as loginWithToken but without a token, without resetting
     * the wrong-count, and with the response passed on to LoginResultHandler.
     */
    private fun login() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject["accountId"] = bindingView.accountView.getMobile()
            jsonObject["password"] = bindingView.passwordView.text
            val httpResult = withContext(Dispatchers.IO) { FetchUserCounterCoroutine(this@LoginCounterActivity, this@LoginCounterActivity, jsonObject) }
            if (httpResult.code == 1) {
                UserSession.setLoginTradeAccount(true)
                UserSession.setOpen(true)
                UserSession.setTradeId(bindingView.accountView.getMobile())

                //加密
                val publicKey = RsaUtils.parsePublicKey("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEApSR+ldFMg7tj2hqukLxe\n+vpYr4Yc3LADgBDldBfBFoRQn5Mb21v/IV1UNPLISt9HDleOHk0KVjsNghQxW6NL\nDWSY/gQ727x1/V0rajQ/FvCNpQAMBdost1pWDQiwm6A3eddSuPTCo/C9lquUSe3m\nEkuTRLasL0XqxiLnL2uOHhbd6uLCyvXXCc+P+cImFUblqK48K66jdoIckyRu4rsd\n/NhqdHMNCb8+ABfpjTQ4WJMRkgEFqlmlv/jpGlgm+oCjnPub8WCQi1AXa6ZxVjXb\nIkYQuj2RHXCBvI7BxQmVqM9TGj6YdYQDxofTo74JgiKN8rv8nfAENAZTtipdK5IE\ng/8f2GW5RUvlnGsv67+D8Roltote20jjcZINTu6xS7PF9SqaqRfgc4sESrNVzh+3\noctmXc4/vzk9/5Kl1YXBYqPEjYFD6qbxo8hYjFJFYs/xXslMes8OX7F6Vl4z33IU\nubv8HD7ccxwIUgps+Aa5BTKtiIR4CG5zsQw7WoI1E4lMJXTUKNPoOhaNZ4tBL5fQ\nzVfgaa6aBki/uVN+0u7aQymEBiLMobShXdUCnMYJrejQWp+JD96gL1p3jB+2mBPG\n5wBbg0t4J39bGRgXThTUUl+FMqOKhLzCcTndWt5CWHueH1GXBfZPNMtjBA67Mrrj\nYdkcTV91xXagDqyiA1X6GhkCAwEAAQ==")
                publicKey?.let {
                    UserSession.setCounterPassword(RsaUtils.encryptWithPublicKey(bindingView.passwordView.text, it))
                }

                withContext(Dispatchers.Main) { LoginResultHandler(httpResult) }
            } else {
                withContext(Dispatchers.Main) { ProgressDismissTask() }
            }
        }
    }


    /**
     * Unlike the other requests, the result goes to the main thread whatever its code, so the
     * handler there must deal with failures too.
     */
    private fun queryAccount() {
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject["accountId"] = bindingView.accountView.getMobile()
            val httpResult = withContext(Dispatchers.IO) { requestLoginResult(this@LoginCounterActivity, jsonObject) }
            withContext(Dispatchers.Main) { LoginStatusUpdateCoroutine(httpResult, this@LoginCounterActivity) }
        }
    }


    /**
     * Exposes bindingView publicly so the helper objects given this activity can reach its views.
     */
    val binding get() = bindingView

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Loads data once when the screen starts; the main-thread update runs only when the response
     * code is 1.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val httpResult = withContext(Dispatchers.IO) { CounterRequestHandler(this@LoginCounterActivity, this@LoginCounterActivity).request() }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) { CounterListUpdater(httpResult, this@LoginCounterActivity).update() }
            }
        }
    }

    /**
     * Login type 1 starts the biometric prompt, type 2 shows the pattern popup, and any other
     * value shows neither, leaving manual entry.
     */
    override fun initView(savedInstanceState: Bundle?) {
        code = intentExtras.getInt("code", 0)
        isGd = intentExtras.getBoolean("isGd", false)
        // 界面开启后 判断是否需要开启指纹验证
        if (!isGd) {
            when {
                UserSession.getLoginCounterType() == 1 -> {
                    //判断有无指纹功能
                    val deviceInfo = DeviceInfo
                    if (deviceInfo.isBiometricAvailable(this)) {
                        deviceInfo.showBiometricPrompt(this, getStringSafe(R.string.s_quxiao), object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                LogUtils.e("BiometricPrompt====>", "生物认证错误 「${errorCode} ${errString}」")
                                // Only a lockout error shows a toast; every other error code is
                                // just logged.
                                if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                                    ToastUtils.showToast(getStringSafe(R.string.s_czpf))
                                }
                            }

                            // A single failed match only logs; the prompt stays open for another
                            // try.
                            override fun onAuthenticationFailed() {
                                LogUtils.e("BiometricPrompt====>", "生物认证失败")
                            }

                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                LogUtils.i("BiometricPrompt====>", "生物认证成功")
                                decryptSavedPassword()
                            }
                        })
                    } else {
                        ToastUtils.showToast(getStringSafe(R.string.s_mr_zwbky))
                    }
                }

                UserSession.getLoginCounterType() == 2 -> {
                    patternLockerPopWindow.showPopupWindow()
                }
            }
        }

        LogUtils.d("--------backCode:" + code)
        // With remembering off, the field is set to an empty string rather than left as it was.
        if (UserSession.isSaveTradeId()) {
            bindingView.accountView.setMobile(UserSession.getTradeId())
        } else {
            bindingView.accountView.setMobile("")
        }

        bindingView.checkBox.setChecked(UserSession.isSaveTradeId())
        // The listener is attached after setChecked, so setting the saved state does not write it
        // straight back to UserSession.
        bindingView.checkBox.setOnCheckedChangeListener(this::onRememberChanged)
        bindingView.firstTextView.setOnClickListener(this)
        bindingView.secondTextView.setOnClickListener(this)
        bindingView.accountView.setOnExpandCallback(object : AccountView.OnExpandCallback {
            override fun collapse() {
                // Guarding on isShowing keeps a collapse from dismissing a popup that is not open.
                if (accountPopWindow.isShowing) {
                    accountPopWindow.dismiss()
                }
            }

            override fun expand() {
                // Only opens and fetches when not already showing, so repeated expands do not send
                // duplicate requests.
                if (!accountPopWindow.isShowing) {
                    requestSmsCode()
                    accountPopWindow.linkTo(bindingView.accountView)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM).setBackgroundColor(android.R.color.transparent)
                        .showPopupWindow(bindingView.accountView)
                }
            }
        })
    }

    /**
     * Status 1 hides the bar's tip; any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    /**
     * Only change_pwd and login ids are handled; a click from any other registered view does
     * nothing. Login checks the account before the password, so with both empty only the account
     * toast appears.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.change_pwd -> {
                val bundle = Bundle().apply {
                    putString("accountId", bindingView.accountView.getMobile())
                }
                baseStartActivity(SetCounterPasswordActivity::class.java, bundle, false)
            }

            R.id.login -> {
                if (bindingView.accountView.getMobile().isBlank()) {
                    NumberUtils.showToast(getStringSafe(R.string.s_qsrzhhm))
                    return
                }
                if (bindingView.passwordView.text.isBlank()) {
                    NumberUtils.showToast(getStringSafe(R.string.s_qsrmm))
                    return
                }

                login()
            }
        }
    }

    override fun onDestroy() {
        // Checking dialogShowing first means m2FADialog is not touched, and so not built lazily,
        // when it was never shown.
        if (dialogShowing && m2FADialog.isShowing) {
            m2FADialog.dismiss()
        }
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so coming back from another page clears the
        // trade-account login state until the user logs in again.
        UserSession.clearLoginTradeAccount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of the intent see the new extras; only code is refreshed
        // here, isGd keeps its old value.
        setIntent(intent)
        intent.extras?.let {
            code = it.getInt("code", 0)
        }
    }
}
