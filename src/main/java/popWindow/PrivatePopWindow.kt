/*
 * Centred consent dialog whose message ends in two tappable links, PrivateAgreementSpan and
 * PrivatePolicySpan. The init block builds the text from four string resources, places each span
 * from their lengths, and wires the cancel and confirm buttons to a ConfirmCallback. Neither
 * button dismisses the popup; the callback decides what happens, and it must be set through
 * setCallback first or taps do nothing. Tapping outside or pressing back closes it, and show and
 * dismiss scale from and to the centre over 300 ms.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class PrivatePopWindow(context: Context?) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var callback: ConfirmCallback? = null

    init {
        setContentView(R.layout.pop_private_confirm)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // The leading newline is part of message, so message.length already counts it and the span
        // offsets below stay aligned.
        val message = "\n" + NumberUtils.getStringSafe(context, R.string.s_qyd)
        val userAgreement = NumberUtils.getStringSafe(context, R.string.s_yhxy)
        val and = NumberUtils.getStringSafe(context, R.string.s_dh)
        val privacyPolicy = NumberUtils.getStringSafe(context, R.string.s_yszc)
        // Offsets are sums of piece lengths: with message 10, agreement 4, and 1, policy 4, the
        // agreement span covers [10,14) and the policy span [15,19).
        val spannable = SpannableString(message + userAgreement + and + privacyPolicy)
        // UserAgreement
        spannable.setSpan(PrivateAgreementSpan(context), message.length, message.length + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // PrivacyPolicy
        spannable.setSpan(PrivatePolicySpan(context), message.length + userAgreement.length + and.length, message.length + userAgreement.length + and.length + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv = findViewById<TextView>(R.id.tv)
        val cancel = findViewById<TextView>(R.id.cancel)
        val confirm = findViewById<TextView>(R.id.confirm)
        cancel.text = NumberUtils.getStringSafe(context, R.string.s_quxiao)
        tv.text = spannable
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the tint shown on a pressed link.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        confirm.setOnClickListener { onConfirmClick(it) }
        cancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        callback?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        callback?.cancel()
    }

    /**
     * Shrinks to zero about the centre over 300 ms; onCreateShowAnimation is the mirror image.
     */
    override fun onCreateDismissAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300L
        return scaleAnimation
    }

    fun setCallback(onCallback: ConfirmCallback) {
        this.callback = onCallback
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300L
        return scaleAnimation
    }

    interface ConfirmCallback {

        fun onConfirm()

        fun cancel()
    }

}
