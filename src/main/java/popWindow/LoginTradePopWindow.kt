/*
 * Shows a centered, modal popup where the user asks for an SMS code and then enters it. The send,
 * confirm and cancel buttons all go through one onClick. Send swaps the send button for a progress
 * bar and calls onSendCode on the owner. The owner then calls startCountdown or stopCountdown,
 * which drive the lazily built timer and bring the send button back. Confirm passes the trimmed
 * code to the owner, and cancel dismisses the popup.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.LoginTradePopupBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.CodeCountdownTimer
import utils.NumberUtils

/**
 * Popup that asks for an SMS code for trade login. The owner gets onSendCode when a code is
 * requested and onConfirm with the entered code. Confirming does not run super.dismiss(), so the popup
 * stays up after confirm.
 */
class LoginTradePopWindow(val mContext: Context, val callBack: LoginTradeCallBack) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Inflated on first access. That first access is initUI, which init runs, so every later call
     * works on the same views.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<LoginTradePopupBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_login_trade,
            null,
            false
        )
    }

    /**
     * Built on the first call to startCountdown or stopCountdown and bound to sendCodeButton. The
     * same instance is reused for every later countdown.
     */
    private val timer by lazy {
        CodeCountdownTimer(60 * 1000, 1000, bindView.sendCodeButton, 3)
    }

    /**
     * Outside taps neither pass through nor dismiss, so the popup is closed by the cancel button
     * or by the owner.
     */
    private fun initUI() {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)

        bindView.run {
            sendCodeButton.setOnClickListener(this@LoginTradePopWindow)
            confirmButton.setOnClickListener(this@LoginTradePopWindow)
            cancelButton.setOnClickListener(this@LoginTradePopWindow)
        }
    }

    /**
     * Must stay below the lazy declarations. Kotlin runs initializers in source order, so
     * bindView's delegate would not exist yet if this block came first.
     */
    init {
        initUI()
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Clears the code field after every show, so text typed before an earlier dismiss does not
        // carry over.
        bindView.etCode.setText("")
    }

    /**
     * Reverses showCountdown. The progress bar is hidden and the send button can be tapped again.
     */
    fun showSendButton() {
        bindView.run {
            progressbar.visibility = View.GONE
            sendCodeButton.visibility = View.VISIBLE
        }
    }

    /**
     * Does not start the timer. It only hides the send button and shows the progress bar in its
     * place.
     */
    fun showCountdown() {
        bindView.run {
            progressbar.visibility = View.VISIBLE
            sendCodeButton.visibility = View.GONE
        }
    }

    /**
     * Grows from zero to full size around the popup's center over 300 ms. The dismiss animation is
     * the same scale run in reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                super.dismiss()
            }

            R.id.confirm -> {
                val codeEditText = bindView.etCode
                // Blank input stops here with a toast and no callback.
                if (NumberUtils.isTextBlank(codeEditText)) {
                    NumberUtils.showToast(NumberUtils.getStringSafe(context, R.string.s_qsryzm))
                    return
                }
                // The text is trimmed, so " 1234 " reaches the owner as "1234".
                callBack.onConfirm(bindView.etCode.text.toString().trim())
            }

            R.id.send_code -> {
                // The progress bar stays visible until the owner calls startCountdown or
                // stopCountdown. Nothing in this branch restores the send button.
                showCountdown()
                callBack.onSendCode()
            }

            else -> {}
        }
    }

    /**
     * Starts the timer first and then makes the send button visible again.
     */
    fun startCountdown() {
        timer.start()
        showSendButton()
    }

    fun setAccountId(accountId: String) {
        bindView.accountText.text = accountId
    }

    /**
     * Calls onFinish on the timer explicitly and only then cancels it. Calling this before any
     * countdown has run still builds the timer.
     */
    fun stopCountdown(){
        timer.onFinish()
        timer.cancel()
        showSendButton()
    }

    interface LoginTradeCallBack {
        fun onSendCode()
        fun onConfirm(smsCode: String)
    }
}
