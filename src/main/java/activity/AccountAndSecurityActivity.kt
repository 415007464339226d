/*
 * Shows the account-and-security screen, where the user picks how the trade account is unlocked.
 * Login counter type 0 means password only, 1 means biometrics (firstSwitch), and 2 means a
 * gesture pattern (secondSwitch, which also reveals fifthFrame). Taps on the face and gesture rows
 * may pass through confirmWindow, then reach handleFaceToggle or handleGestureToggle, which route
 * to logoutWindow, patternWindow or showBiometricPrompt depending on which switch is on. The
 * forgot-pattern path and a biometric lockout both fall back to authWindow, and each popup's
 * integer tag, set just before it is shown, selects what happens on success. onResume reloads the
 * user from the server and redraws the switches from the stored login type.
 */
package activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dratebex.databinding.AccountAndSecurityBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.AuthCounterPasswordPopWindow
import popWindow.ConfirmPopWindow
import popWindow.PatternLockerPopWindow
import app.UserSession
import utils.DeviceInfo
import utils.LogUtils
import utils.NumberUtils
import utils.RsaUtils
import utils.ToastUtils

/**
 * 账号与安全
 */
class AccountAndSecurityActivity(private val layoutRes: Int = R.layout.a_account_and_security) :
    BaseActivity<AccountAndSecurityBinding>(), View.OnClickListener {
    /**
     * Country code of the current user, filled from the cached session in initData and replaced
     * after each successful refresh, then passed to the password screens.
     */
    private var countryCode: String = ""
    /**
     * Whether a trade password exists. It decides the secondText label and, in onClick, whether
     * the trade-password row edits the password or first goes to SMS verification.
     */
    private var tradePassSet: Boolean = false
    /**
     * Confirm dialog for turning a method off. Tag 1 means biometrics is being turned off, so
     * confirming runs a biometric check with tag 1. Tag 2 means the gesture is being turned off,
     * so confirming asks for the current pattern through patternWindow with tag 1.
     */
    private val logoutWindow: ConfirmPopWindow by lazy {
        ConfirmPopWindow(this).apply {
            setContent(
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_wxts),
                NumberUtils.getStringSafe(
                    this@AccountAndSecurityActivity,
                    R.string.s_gbhyfx
                )
            )
            setButtonTexts(
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_quxiao),
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_qrgb)
            )
            setCallback(object : ConfirmPopWindow.OnConfirmListener {
                override fun onConfirm() {
                    this@apply.dismiss()
                    if (this@apply.getTag() == 1) {
                        showBiometricPrompt(1)
                    } else if (this@apply.getTag() == 2) {
                        patternWindow.setTag(1)
                        patternWindow.showPopupWindow()
                    }
                }

                override fun cancel() {
                    this@apply.dismiss()
                }
            })
        }
    }
    /**
     * Shared warning dialog shown when the user taps one method while the other is on; its text is
     * set per tap in onClick. Confirming continues with the toggle the tap would otherwise have
     * run: tag 1 leads to handleFaceToggle, tag 2 to handleGestureToggle.
     */
    private val confirmWindow: ConfirmPopWindow by lazy {
        ConfirmPopWindow(this).apply {
            setButtonTexts(
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_quxiao),
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_qd)
            )
            setCallback(object : ConfirmPopWindow.OnConfirmListener {
                override fun onConfirm() {
                    this@apply.dismiss()
                    if (this@apply.getTag() == 1) {
                        handleFaceToggle()
                    } else if (this@apply.getTag() == 2) {
                        handleGestureToggle()
                    }
                }

                override fun cancel() {
                    this@apply.dismiss()
                }
            })
        }
    }
    /**
     * Asks for the current gesture pattern. Tag 1 (from logoutWindow) turns gesture unlocking off
     * once the pattern matches. Tag 2 (from handleFaceToggle while the gesture is on) goes on to a
     * biometric check with tag 0, so biometrics replaces the gesture only after both checks pass.
     */
    private val patternWindow: PatternLockerPopWindow by lazy {
        PatternLockerPopWindow(this).apply {
            setCallback(object : PatternLockerPopWindow.OnPatternListener {
                override fun onPatternConfirmed() {
                    this@apply.dismiss()
                    if (this@apply.getTag() == 1) {
                        // Each login type change in this class also resets the wrong-attempt count
                        // to 5 and writes an empty finger password, in the same order.
                        UserSession.setLoginCounterType(0)
                        UserSession.setFingerPasswordWrongCount(5)
                        UserSession.setFingerPassword("")
                        bindingView.secondSwitch.isChecked = false
                        bindingView.fifthFrame.visibility = View.GONE
                    } else if (this@apply.getTag() == 2) {
                        showBiometricPrompt(0)
                    }
                }

                // The tag is copied to authWindow, so tags 1 and 2 get the same outcome after a
                // password check instead of the pattern. patternWindow stays open here and is
                // closed only when the password matches.
                override fun forgetPassword() {
                    authWindow.setTag(this@apply.getTag())
                    authWindow.showPopupWindow()
                }
            })
        }
    }
    /**
     * Password fallback for both the pattern and the biometric paths. Tags 1 and 2 come from
     * patternWindow and mirror its outcomes. Tags 3 to 5 come from a biometric lockout as
     * showBiometricPrompt's tag plus 3 and mirror that tag's success branch. For example, a
     * lockout while enabling biometrics (tag 0) arrives here as 3 and, with a correct password,
     * turns biometrics on.
     */
    private val authWindow: AuthCounterPasswordPopWindow by lazy {
        AuthCounterPasswordPopWindow(this).apply {
            setCallback(object : AuthCounterPasswordPopWindow.OnPasswordListener {
                override fun onPasswordEntered(password: String) {
                    // A blank entry only shows a please-enter toast; the window stays open.
                    if (password.isNotBlank()) {
                        // The stored counter password is decrypted with the parsed private key,
                        // and the result is compared to the typed text.
                        val privateKey = RsaUtils.parsePrivateKey("YOUR_RSA_PRIVATE_KEY")
                        privateKey?.let {
                            val decryptedString = RsaUtils.decryptWithPrivateKey(UserSession.getCounterPassword(), it)
                            // Only an exact match closes both this window and patternWindow. Any
                            // mismatch keeps this window open and shows a wrong-password toast.
                            if (!decryptedString.isBlank() && decryptedString == password) {
                                this@apply.dismiss()
                                patternWindow.dismiss()
                                if (this@apply.getTag() == 1) { //设置当前用户的登录种类为密码登录
                                    UserSession.setLoginCounterType(0)
                                    UserSession.setFingerPasswordWrongCount(5)
                                    UserSession.setFingerPassword("")
                                    bindingView.secondSwitch.isChecked = false
                                    bindingView.fifthFrame.visibility = View.GONE

                                } else if (this@apply.getTag() == 2) {
                                    showBiometricPrompt(0)
                                } else if (this@apply.getTag() == 3) {
                                    // Tag 3, a lockout while enabling biometrics: the password
                                    // replaces the biometric check, and biometrics is turned on.
                                    UserSession.setLoginCounterType(1)
                                    UserSession.setFingerPasswordWrongCount(5)
                                    UserSession.setFingerPassword("")
                                    bindingView.firstSwitch.isChecked = true
                                    bindingView.secondSwitch.isChecked = false
                                    bindingView.fifthFrame.visibility = View.GONE
                                } else if (this@apply.getTag() == 4) {
                                    // Tag 4, a lockout while turning biometrics off: both switches
                                    // end up off, with type 0.
                                    UserSession.setLoginCounterType(0)
                                    UserSession.setFingerPasswordWrongCount(5)
                                    UserSession.setFingerPassword("")
                                    bindingView.firstSwitch.isChecked = false
                                    bindingView.secondSwitch.isChecked = false
                                    bindingView.fifthFrame.visibility = View.GONE
                                } else if (this@apply.getTag() == 5) {
                                    // Tag 5, a lockout during the biometric check that precedes
                                    // switching to a gesture: the gesture setup screen opens.
                                    openGestureSetting()
                                }
                            } else {
                                ToastUtils.showToast(
                                    NumberUtils.getStringSafe(
                                        this@AccountAndSecurityActivity,
                                        R.string.s_mmcw2
                                    )
                                )
                            }
                        }
                    } else {
                        NumberUtils.showToast(
                            NumberUtils.getStringSafe(
                                this@AccountAndSecurityActivity,
                                R.string.s_qsrmm
                            )
                        )
                    }
                }

                override fun cancel() {
                    this@apply.dismiss()
                }
            })
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Fills the fields and the trade-password label from the locally cached user before the
     * network refresh in onResume runs. With no cached user, the country code is empty and the
     * label offers to set a password.
     */
    override fun initData() {
        val user = UserSession.getUser()
        countryCode = user?.countryCode ?: ""
        tradePassSet = user?.isSetTradePass ?: false
        if (tradePassSet) {
            bindingView.secondText.text =
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_xgjymm)
        } else {
            bindingView.secondText.text =
                NumberUtils.getStringSafe(this@AccountAndSecurityActivity, R.string.s_szjymm)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //部分文字可点击
        val firstString = NumberUtils.getStringSafe(this, R.string.s_mr_zwid)
        val otherString = NumberUtils.getStringSafe(this, R.string.s_swrzxy)
        // The text is the two strings joined, and only the second part, from firstString.length to
        // the end, is clickable. With a 10-character first part and a 6-character second part, the
        // span covers indices 10 to 16.
        val builder = SpannableString(firstString + otherString)
        // Tapping the linked part opens WebViewActivity with the base H5 URL plus the fixed
        // explain path.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=461096399421366273"
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            // Colors the link with the skin color and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = NumberUtils.getSkinColor(
                    this@AccountAndSecurityActivity, R.color.color_448
                )
                ds.isUnderlineText = false
            }
        }, firstString.length, (firstString + otherString).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.firstText.text = builder
        // Without LinkMovementMethod the ClickableSpan would receive no taps. The transparent
        // highlight hides the pressed-state background.
        bindingView.firstText.movementMethod = LinkMovementMethod.getInstance()
        bindingView.firstText.highlightColor = Color.TRANSPARENT
        // Row clicks are handled by onClick below, which dispatches on the view id.
        bindingView.thirdFrame.setOnClickListener(this)
        bindingView.fourthFrame.setOnClickListener(this)
        bindingView.fifthFrame.setOnClickListener(this)
        bindingView.clickGesture.setOnClickListener(this)
        bindingView.clickFace.setOnClickListener(this)
        bindingView.fifthFrame.setOnClickListener(this)
    }

    override fun network(status: Int) {
    }

    /**
     * The face and gesture rows show a warning only when the other method is already on; either
     * way they end in the same toggle method.
     */
    override fun onClick(view: View) {
        when (view.id) {
            //面容
            R.id.click_face -> {
                // Gesture unlocking is on, so enabling face would replace it. The user confirms
                // first, and confirmWindow with tag 1 then runs handleFaceToggle.
                if (bindingView.secondSwitch.isChecked) {
                    confirmWindow.setTag(1)
                    confirmWindow.setContent(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.s_wxts
                        ), NumberUtils.getStringSafe(this, R.string.s_jxkqmr)
                    )
                    confirmWindow.showPopupWindow()
                } else {
                    handleFaceToggle()
                }

            }
            //手势
            R.id.click_gesture -> {
                // Biometrics is on, so a gesture would replace it. confirmWindow with tag 2 leads
                // to handleGestureToggle, which requires a biometric check first.
                if (bindingView.firstSwitch.isChecked) {
                    confirmWindow.setTag(2)
                    confirmWindow.setContent(
                        NumberUtils.getStringSafe(
                            this,
                            R.string.s_wxts
                        ), NumberUtils.getStringSafe(this, R.string.s_jxkqssmm)
                    )
                    confirmWindow.showPopupWindow()
                } else {
                    handleGestureToggle()
                }
            }
            // Opens the login password change screen with the stored login mobile number and the
            // country code.
            R.id.xgdlmm_layout -> {
                val bundle = Bundle()
                bundle.putString("account", Hawk.get("loginMobile"))
                bundle.putString("countryCode", countryCode)
                baseStartActivity(OldLoginPwdActivity::class.java, bundle, false)
            }

            R.id.xgjymm_layout -> {
                // With a trade password set, this goes straight to editing. Otherwise it verifies
                // by SMS first with type 9, and only this path passes true to baseStartActivity.
                if (tradePassSet) {
                    val bundle = Bundle()
                    bundle.putString("countryCode", countryCode)
                    baseStartActivity(TradePasswordEditActivity::class.java, bundle, false)
                } else {
                    val bundle = Bundle()
                    bundle.run {
                        putString("phone", Hawk.get("loginMobile"))
                        putString("quhao", countryCode)
                        putInt("type", 9) //设置交易密码
                    }
                    baseStartActivity(
                        SMSCodeActivity::class.java,
                        bundle,
                        true
                    )
                }
            }
            //修改手势密码
            R.id.xgssmm_layout -> {
                // Type 2 is sent for changing the pattern; openGestureSetting sends type 1 when a
                // gesture is being enabled.
                val bundle = Bundle()
                bundle.putInt("type", 2)
                baseStartActivity(GesturePasswordActivity::class.java, bundle, false)
            }

        }
    }

    /**
     * Runs on every return to the screen, so changes made in the gesture, password or web screens
     * show up. The switches are redrawn from the stored login type, not from their previous state.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        // Without a trade account login, the method rows, the link text and fifthFrame are all
        // hidden.
        if (UserSession.isLoginTradeAccount()) {
            when (UserSession.getLoginCounterType()) {
                1 -> { //第一种生物认证
                    // If the device no longer reports biometrics as available, a toast is shown
                    // and only the switches are turned off; the stored type stays 1.
                    if (DeviceInfo.isBiometricAvailable(this)) {
                        bindingView.firstSwitch.isChecked = true
                        bindingView.secondSwitch.isChecked = false
                    } else {
                        ToastUtils.showToast(
                            NumberUtils.getStringSafe(
                                this,
                                R.string.s_mr_zwbky
                            )
                        )
                        bindingView.firstSwitch.isChecked = false
                        bindingView.secondSwitch.isChecked = false
                    }
                    bindingView.fifthFrame.visibility = View.GONE
                }

                2 -> {//第二种手势验证
                    bindingView.firstSwitch.isChecked = false
                    bindingView.secondSwitch.isChecked = true
                    bindingView.fifthFrame.visibility = View.VISIBLE
                }

                else -> { //密码登录
                    bindingView.firstSwitch.isChecked = false
                    bindingView.secondSwitch.isChecked = false
                    bindingView.fifthFrame.visibility = View.GONE
                }
            }
            // The biometric row and its link text are shown only when the device reports
            // biometrics as available, whatever the stored type.
            if (DeviceInfo.isBiometricAvailable(this)) {
                bindingView.firstFrame.visibility = View.VISIBLE
                bindingView.firstText.visibility = View.VISIBLE
            } else {
                bindingView.firstFrame.visibility = View.GONE
                bindingView.firstText.visibility = View.GONE
            }
        } else {
            bindingView.thirdText.visibility = View.GONE
            bindingView.secondFrame.visibility = View.GONE
            bindingView.firstFrame.visibility = View.GONE
            bindingView.firstText.visibility = View.GONE
            bindingView.fifthFrame.visibility = View.GONE
        }
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // If the user is not logged in, this opens LoginActivity and skips the request.
        if (!isLogin()) {
            baseStartActivity(LoginActivity::class.java, true)
            return
        }
        // The request runs on the IO dispatcher, and view updates switch to Main. Any code other
        // than 1, or null data, leaves the current values as they are.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = ApiCaller.loadDataFromGet(this@AccountAndSecurityActivity) {
                ApiServiceFactory.getEncryptedOrDefaultService(this@AccountAndSecurityActivity, true)
                    .getUserIndex()
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    result.data?.let { user ->
                        countryCode = user.countryCode ?: ""
                        if (user.isSetTradePass) {
                            tradePassSet = true
                            bindingView.secondText.text =
                                NumberUtils.getStringSafe(
                                    this@AccountAndSecurityActivity,
                                    R.string.s_xgjymm
                                )
                        } else {
                            tradePassSet = false
                            bindingView.secondText.text = NumberUtils.getStringSafe(
                                this@AccountAndSecurityActivity,
                                R.string.s_szjymm
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a biometric check whose tag decides the success action: 0 turns biometrics on, 1 turns
     * it off, 2 opens gesture setup. When biometrics is unavailable, nothing happens and no
     * message is shown.
     */
    private fun showBiometricPrompt(tag: Int) {
        if (DeviceInfo.isBiometricAvailable(this)) {
            DeviceInfo.showBiometricPrompt(
                this, NumberUtils.getStringSafe(
                    this,
                    R.string.s_quxiao
                ),
                object : BiometricPrompt.AuthenticationCallback() {
                    // 认证错误时调用
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Every error is logged, but only ERROR_LOCKOUT leads anywhere: authWindow
                        // opens with tag + 3, so tags 0, 1 and 2 become 3, 4 and 5, and the
                        // password check completes the same action. Other errors, such as
                        // cancelling, leave the switches unchanged.
                        LogUtils.error("BiometricPrompt====>", "生物认证错误 「$errorCode $errString」")
                        // 例如：处理用户取消、多次尝试失败等错误
                        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                            //提示密码
                            authWindow.setTag(tag + 3)
                            authWindow.showPopupWindow()
                            ToastUtils.showToast(
                                NumberUtils.getStringSafe(
                                    this@AccountAndSecurityActivity,
                                    R.string.s_czpf
                                )
                            )
                        }
                    }

                    // 认证失败时调用（例如：指纹不匹配）
                    override fun onAuthenticationFailed() {
                        // A single mismatch is only logged; the system prompt stays up for another
                        // try.
                        LogUtils.error("BiometricPrompt====>", "生物认证失败")
                    }

                    // 认证成功时调用
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        LogUtils.info("BiometricPrompt====>", "生物认证成功")
                        if (tag == 0) {    //生物识别成功，第一种登陆方式为生物识别方式登录
                            UserSession.setLoginCounterType(1)
                            UserSession.setFingerPasswordWrongCount(5)
                            UserSession.setFingerPassword("")
                            bindingView.firstSwitch.isChecked = true
                            bindingView.secondSwitch.isChecked = false
                            bindingView.fifthFrame.visibility = View.GONE
                        } else if (tag == 1) {
                            UserSession.setLoginCounterType(0)
                            UserSession.setFingerPasswordWrongCount(5)
                            UserSession.setFingerPassword("")
                            bindingView.firstSwitch.isChecked = false
                            bindingView.secondSwitch.isChecked = false
                            bindingView.fifthFrame.visibility = View.GONE
                        } else if (tag == 2) {
                            openGestureSetting()
                        }
                    }
                })
        }
    }

    /**
     * Opens the gesture screen with type 1. It is reached when enabling gestures, either directly
     * or after a biometric or password check. The gesture switch is not changed here; onResume
     * redraws it from the stored type on return.
     */
    private fun openGestureSetting() {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        baseStartActivity(GesturePasswordActivity::class.java, bundle, false)
    }

    /**
     * Chooses the face-row action from the current switches. If biometrics is on, the user is
     * asked to turn it off (logoutWindow tag 1). If the gesture is on, the pattern is required
     * before switching (patternWindow tag 2). If neither is on, the biometric check starts with
     * tag 0.
     */
    private fun handleFaceToggle() {
        if (bindingView.firstSwitch.isChecked) {
            logoutWindow.setTag(1)
            logoutWindow.showPopupWindow()
        } else if (bindingView.secondSwitch.isChecked) {
            patternWindow.setTag(2)
            patternWindow.showPopupWindow()
        } else {
            showBiometricPrompt(0)
        }
    }

    /**
     * If the gesture is on, the user is asked to turn it off (logoutWindow tag 2, then the
     * pattern). If biometrics is on, a biometric check with tag 2 is required before gesture
     * setup. If neither is on, gesture setup opens directly.
     */
    private fun handleGestureToggle() {
        if (bindingView.secondSwitch.isChecked) {
            logoutWindow.setTag(2)
            logoutWindow.showPopupWindow()
        } else if (bindingView.firstSwitch.isChecked) {
            showBiometricPrompt(2)
        } else {
            openGestureSetting()
        }
    }
}
