/*
 * Runs a screen where the user creates or changes a gesture password kept in UserSession. The
 * intent's "type" extra picks mode 1 (create) or mode 2 (change). setupStep resets the screen for
 * the current mode, and onComplete runs a small state machine on mode and step for each finished
 * drawing. Each drawing is turned into JSON with Gson; the first one is kept in pattern so the
 * confirming drawing can be checked against it, and only the md5Upper hash is saved. Wrong
 * old-pattern attempts count down in attemptsLeft, which is mirrored in UserSession; when they run
 * out, the counter-password popup can reset the count and switch to creation.
 */
package activity

import android.os.Bundle
import android.view.View
import app.UserSession
import base.BaseActivity
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.dratebex.databinding.GesturePasswordBinding
import com.link_wh.R
import event.ThemeSuccess
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.AuthCounterPasswordPopWindow
import popWindow.ConfirmPopWindow
import utils.JsonUtils
import utils.Md5Utils
import utils.NumberUtils
import utils.RsaUtils
import utils.ToastUtils

/**
 * Acts as its own click listener and pattern listener; layoutRes defaults to the gesture layout
 * and is what getLayoutRes returns.
 */
class GesturePasswordActivity(private val layoutRes: Int = R.layout.a_gesture_password): BaseActivity<GesturePasswordBinding>(), View.OnClickListener, OnPatternChangeListener {

    /**
     * Set from the intent in initView, and switched to 1 once the old pattern or the counter
     * password is verified, so later drawings follow the creation path.
     */
    private var mode: Int = 0 // 1=创建, 2=修改
    /**
     * Counts accepted drawings within the current mode, and setupStep resets it to 0; in creation,
     * 0 means the first drawing and any other value means the confirming one.
     */
    private var step: Int = 0
    /**
     * Holds the JSON of the first new drawing, e.g. "[0,1,2,5]", and is compared as a string with
     * the confirming drawing, so the order of the dots matters. While it is non-blank, a back
     * press asks before leaving.
     */
    private var pattern: String = ""
    /**
     * Read once from the persisted count when the activity is built, and written back on every
     * change, so the count survives reopening the screen.
     */
    private var attemptsLeft: Int = UserSession.fingerPasswordWrongCount

    private val authPopWindow: AuthCounterPasswordPopWindow by lazy {
        AuthCounterPasswordPopWindow(this).apply {
            setCallback(object : AuthCounterPasswordPopWindow.OnPasswordListener {
                override fun onPasswordEntered(password: String) {
                    if (password.isNotBlank()) {
                        // The stored counter password is RSA-decrypted with this key and compared
                        // with what the user typed.
                        val privateKey = RsaUtils.parsePrivateKey("PRIVATE_KEY_PLACEHOLDER")

                        // If key parsing gives null, the entry is dropped with no message.
                        if (privateKey != null) {
                            val decrypted = RsaUtils.decryptWithPrivateKey(UserSession.counterPassword, privateKey)
                            // On a match, old-pattern verification is skipped: the count goes back
                            // to 5 in memory and in UserSession, and the screen restarts in
                            // creation mode.
                            if (decrypted.isNotBlank() && decrypted == password) {
                                dismiss()
                                mode = 1
                                attemptsLeft = 5
                                UserSession.fingerPasswordWrongCount = 5
                                setupStep()
                            }
                            else {
                                // The popup stays open, so the user can try again.
                                ToastUtils.showToast(NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_mmcw2))
                            }
                        }
                    }
                    else {
                        // A blank entry only shows a prompt, and nothing is decrypted.
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_qsrmm))
                    }

                }

                override fun cancel() {
                    dismiss()
                }
            })
        }
    }

    /**
     * Shown by onBackPressed while a drawing is pending; confirming drops it and closes the
     * screen, and cancelling keeps the user here.
     */
    private val confirmPopWindow: ConfirmPopWindow by lazy {
        ConfirmPopWindow(this).apply {
            setContent("",NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_fqszssmm))
            setCallback(object : ConfirmPopWindow.OnConfirmListener {
                override fun onConfirm() {
                    dismiss()
                    pattern = ""
                    finish()
                }

                override fun cancel() {
                    dismiss()
                }
            })
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // Acts only when the persisted count is already used up: it shows the error state with the
        // zero count and opens the counter-password popup at once.
        if (attemptsLeft <= 0) {
            bindingView.skinPatternLockerView.setInError(true)
            bindingView.textView.text = NumberUtils.getStringFormatted(this@GesturePasswordActivity, R.string.s_mmcw, attemptsLeft)
            bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity, R.color.up_color))
            authPopWindow.showPopupWindow()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Only 1 and 2 have branches in setupStep and onComplete.
        mode = intentExtras.getInt("type", 0)

        setupStep()

        bindingView.textView2.setOnClickListener(this)
        bindingView.baseBar.rightTitle.setOnClickListener(this)

        // The back arrow goes through onBackPressed, so a pending drawing still triggers the
        // confirmation.
        bindingView.baseBar.back.setBackClickRun {
            onBackPressed()
        }
    }

    /**
     * Resets to the start of the current mode by clearing pattern and step, restoring the normal
     * freeze, error state and colours, and setting the title and prompt. It is called on start, by
     * the redraw button and after verification switches mode to 1.
     */
    private fun setupStep() {
        pattern = ""
        step = 0
        bindingView.skinPatternLockerView.setFreezeDuration(300)
        when (mode) {
            1 -> { // 创建新密码
                bindingView.skinPatternLockerView.setInError(false)
                bindingView.baseBar.title.text = NumberUtils.getStringSafe(this@GesturePasswordActivity, R.string.s_szssmm)
                bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
                bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_hzjsta)
                bindingView.textView2.visibility = View.GONE
            }

            2 -> { // 修改密码
                bindingView.skinPatternLockerView.setInError(false)
                bindingView.baseBar.title.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_xgssmm)
                bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
                bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_qsryssmm)
                bindingView.textView2.visibility = View.VISIBLE
            }
        }
        bindingView.skinPatternLockerView.setOnPatternChangedListener(this)
    }

    override fun network(status: Int) {

    }

    /**
     * A non-blank pattern means an unsaved first drawing, so leaving needs confirmation; otherwise
     * the screen closes normally.
     */
    override fun onBackPressed() {
        if (pattern.isNotBlank()) {
            confirmPopWindow.showPopupWindow()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Mirrors the live drawing into the small indicator without error colouring.
     */
    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
        bindingView.skinPatternIndicatorView.updateState(hitIndexList, false)
    }

    override fun onClear(view: PatternLockerView) {
        bindingView.skinPatternIndicatorView.updateState(ArrayList(), false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The redraw button hides itself and restarts the current mode from step 0, discarding
            // the first drawing. After verification mode is already 1, so this restarts
            // new-pattern entry rather than asking for the old pattern again.
            R.id.right_title -> {
                bindingView.baseBar.rightTitle.visibility = View.GONE
                setupStep()
            }
            // Opens the counter-password popup as a way around the old pattern.
            R.id.wjmm -> {
                authPopWindow.showPopupWindow()
            }
        }
    }

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        // A drawing of fewer than 4 dots is rejected in every mode without changing step or the
        // attempt count; for example, 3 dots only shows the error.
        if (hitIndexList.size < 4) {
            bindingView.skinPatternLockerView.setInError(true)
            bindingView.skinPatternIndicatorView.updateState(hitIndexList, true) // 错误时显示红色
            bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_zsljsgd)
            bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity,R.color.up_color))
        } else {
            when (mode) {
                1 -> { // 创建
                    bindingView.baseBar.title.text = NumberUtils.getStringSafe(this@GesturePasswordActivity, R.string.s_szssmm)
                    when (step) {
                        // First drawing: the step moves to 1, its JSON is stored, and the confirm
                        // prompt and redraw button are shown.
                        0 -> {
                            step++
                            pattern = JsonUtils.gson.toJson(hitIndexList)
                            bindingView.skinPatternLockerView.setInError(false)
                            bindingView.skinPatternIndicatorView.updateState(hitIndexList, false)
                            bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_qzchzjsta)
                            bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
                            bindingView.baseBar.rightTitle.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_cs)
                            bindingView.baseBar.rightTitle.visibility = View.VISIBLE
                        }

                        else -> {
                            // The same Gson instance turns the same dot sequence into the same
                            // string, so string equality means the same pattern.
                            val secondHit = JsonUtils.gson.toJson(hitIndexList)
                            if (secondHit == pattern) {
                                step++
                                UserSession.fingerPassword = Md5Utils.md5Upper(secondHit)
                                UserSession.loginCounterType = 2
                                UserSession.fingerPasswordWrongCount = 5
                                ToastUtils.showToastWithIconRes(NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_kqcg), true, R.mipmap.icon_share_scucces)
                                pattern = ""
                                finish()
                            } else {
                                // On a mismatch, pattern and step are kept, so the next drawing is
                                // checked against the same first drawing; redraw starts over.
                                bindingView.baseBar.rightTitle.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_cs)
                                bindingView.baseBar.rightTitle.visibility = View.VISIBLE
                                bindingView.skinPatternLockerView.setInError(true)
                                bindingView.skinPatternIndicatorView.updateState(hitIndexList, true)
                                bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_yschzbyz)
                                bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity,R.color.up_color))
                            }
                        }
                    }
                }

                2 -> { // 修改
                    bindingView.baseBar.title.text = NumberUtils.getStringSafe(this@GesturePasswordActivity, R.string.s_xgssmm)
                    // Verification works only while attempts remain; otherwise every valid drawing
                    // goes to the lockout branch.
                    if (attemptsLeft > 0) {
                        when (step) {
                            0 -> {
                                // A correct old pattern switches to creation and resets the
                                // attempts. The indicator and prompt are set again after setupStep
                                // has reset them.
                                if (Md5Utils.md5Upper(JsonUtils.gson.toJson(hitIndexList)) == UserSession.fingerPassword) {
                                    mode = 1
                                    attemptsLeft = 5
                                    UserSession.fingerPasswordWrongCount = 5
                                    setupStep()
                                    bindingView.skinPatternIndicatorView.updateState(hitIndexList, false)
                                    bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
                                    bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_hzjsta)
                                } else {
                                    if (attemptsLeft > 0) {
                                        // Each wrong drawing costs one attempt and is saved at
                                        // once, e.g. from 5 to 4, and the message shows what
                                        // remains. At 0, the next drawing takes the lockout
                                        // branch.
                                        attemptsLeft--
                                        UserSession.fingerPasswordWrongCount = attemptsLeft
                                        bindingView.skinPatternLockerView.setInError(true)
                                        // A wrong drawing gets a longer freeze duration than the
                                        // 300 set in setupStep.
                                        bindingView.skinPatternLockerView.setFreezeDuration(1000)
                                        bindingView.skinPatternIndicatorView.updateState(hitIndexList, true)
                                        bindingView.textView.text = NumberUtils.getStringFormatted(this@GesturePasswordActivity, R.string.s_mmcw, attemptsLeft)
                                        bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity,R.color.up_color))
                                    } else {
                                        authPopWindow.showPopupWindow()
                                    }
                                }
                            }
                            // In this branch the drawing is stored as the first new pattern, and
                            // the normal freeze is restored.
                            1 -> {
                                step++
                                pattern = JsonUtils.gson.toJson(hitIndexList)
                                bindingView.skinPatternLockerView.setInError(false)
                                bindingView.skinPatternLockerView.setFreezeDuration(300)
                                bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_qzchzjsta)
                                bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
                                bindingView.baseBar.rightTitle.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_cs)
                                bindingView.baseBar.rightTitle.visibility = View.VISIBLE
                            }

                            else -> {
                                val secondHit = JsonUtils.gson.toJson(hitIndexList)
                                // A matching confirmation saves the hash, resets the count to 5,
                                // clears pattern so finishing does not ask for confirmation, and
                                // closes the screen.
                                if (secondHit == pattern) {
                                    UserSession.fingerPassword = Md5Utils.md5Upper(secondHit)
                                    UserSession.loginCounterType = 2
                                    UserSession.fingerPasswordWrongCount = 5
                                    ToastUtils.showToastWithIconRes(NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_xgcg), true, R.mipmap.icon_share_scucces)
                                    pattern = ""
                                    finish()
                                } else {
                                    // On a mismatch, pattern and step are kept, so the user can
                                    // retry the confirmation against the same first drawing.
                                    bindingView.skinPatternLockerView.setInError(true)
                                    bindingView.skinPatternLockerView.setFreezeDuration(1000)
                                    bindingView.skinPatternIndicatorView.updateState(hitIndexList, true)
                                    bindingView.textView.text = NumberUtils.getStringSafe(this@GesturePasswordActivity,R.string.s_yschzbyz)
                                    bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity,R.color.up_color))
                                }
                            }
                        }
                    } else {
                        // Lockout shows the remaining count of zero and opens the counter-password
                        // popup; here, only a correct counter password resets attemptsLeft.
                        bindingView.skinPatternLockerView.setInError(true)
                        bindingView.skinPatternLockerView.setFreezeDuration(1000)
                        bindingView.skinPatternIndicatorView.updateState(hitIndexList, true)
                        bindingView.textView.text = NumberUtils.getStringFormatted(this@GesturePasswordActivity, R.string.s_mmcw, attemptsLeft)
                        bindingView.textView.setTextColor(NumberUtils.getColorCompat(this@GesturePasswordActivity,R.color.up_color))
                        authPopWindow.showPopupWindow()
                    }
                }
            }
        }
    }

    override fun onStart(view: PatternLockerView) {

    }

    /**
     * Runs on the main thread after a theme change and ignores a null event. It reapplies the skin
     * colour to the prompt only when the locker is not in error, so error text keeps its error
     * colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun themeChange(success: ThemeSuccess?) {
        success?.let {
            if (!bindingView.skinPatternLockerView.isInError) {
                bindingView.textView.setTextColor(NumberUtils.getSkinColor(this@GesturePasswordActivity,R.color.color_448))
            }

        }
    }
}
