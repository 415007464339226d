/*
 * Centred consent dialog that cannot be closed by tapping outside or pressing back; its text
 * embeds three links (SplashAgreementSpan, SplashPolicySpan, SplashDocumentSpan), and the cancel
 * and confirm buttons report to a SplashCallback. The init block assembles the text from string
 * resources, one formatted with the app name, and places each span by summing the lengths of the
 * pieces before it. Neither button dismisses the popup, so the callback decides what follows, and
 * it must be set through setCallback first or taps do nothing. Show and dismiss scale from and to
 * the centre over 300 ms.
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

class SplashPopWindow(context: Context?) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var callback: SplashCallback? = null

    init {
        setContentView(R.layout.pop_splash)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The s_hyld string is formatted with the app name; the leading newline counts in
        // message.length, so the offsets below already allow for it.
        val message = "\n" + NumberUtils.getStringFormatted(context, R.string.s_hyld, NumberUtils.getStringSafe(context, R.string.app_name))
        val userAgreement = NumberUtils.getStringSafe(context, R.string.s_yhxy)
        val dot = NumberUtils.getStringSafe(context, R.string.s_dot)
        val privacyPolicy = NumberUtils.getStringSafe(context, R.string.s_yszc)
        val and = NumberUtils.getStringSafe(context, R.string.s_and)
        val document = NumberUtils.getStringSafe(context, R.string.s_dsfxxgxsm)
        // The trailing blank lines sit after the last span, so they shift no offset.
        val toMe = NumberUtils.getStringSafe(context, R.string.s_hyld2) + "\n\n"
        // Ranges come from running sums: message 20, agreement 4, dot 1, policy 4, and 1, document
        // 6 give [20,24), [25,29) and [30,36); reordering the pieces means changing every sum.
        val spannable = SpannableString(message + userAgreement + dot + privacyPolicy + and + document + toMe)
        // UserAgreement
        spannable.setSpan(SplashAgreementSpan(context), message.length, message.length + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // PrivacyPolicy
        spannable.setSpan(SplashPolicySpan(context), message.length + userAgreement.length + dot.length, message.length + userAgreement.length + dot.length + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Document
        spannable.setSpan(SplashDocumentSpan(context), message.length + userAgreement.length + dot.length + privacyPolicy.length + and.length, message.length + userAgreement.length + dot.length + privacyPolicy.length + and.length + document.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv = findViewById<TextView>(R.id.tv)
        val cancel = findViewById<TextView>(R.id.cancel)
        val confirm = findViewById<TextView>(R.id.confirm)
        tv.text = spannable
        // LinkMovementMethod lets the three ClickableSpans receive taps; the transparent highlight
        // hides the tint on a pressed link.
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

    fun setCallback(onCallback: SplashCallback) {
        this.callback = onCallback
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300L
        return scaleAnimation
    }

    interface SplashCallback {

        fun onConfirm()

        fun cancel()
    }

}
