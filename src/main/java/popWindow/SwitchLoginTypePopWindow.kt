/*
 * A bottom-anchored popup that asks whether to use a quick login method next time, showing a
 * tappable agreement link. It reports Cancel or Confirm to a LoginTypeListener and can also record
 * a fast-login counter in UserSession. Call updateLoginType before showing so that loginType and
 * the texts match what the device offers. If it is not called, loginType stays 1 and the texts
 * come from the layout.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.UserSession
import com.dratebex.databinding.PopLoginSwitchBinding
import com.link_wh.R
import http.ApiServiceFactory
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.DeviceInfo
import utils.NumberUtils

class SwitchLoginTypePopWindow(mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    private var listener: LoginTypeListener? = null
    /**
     * Inflated on first access, which happens in init through contentView. The `context` property
     * below is initialized before init runs, so the inflater already has a Context.
     */
    private val binding by lazy { DataBindingUtil.inflate<PopLoginSwitchBinding>(LayoutInflater.from(context), R.layout.pop_login_switch, null, false) }
    private var tag: Any? = null
    private val context = mContext
    /**
     * Either 1 (biometric available) or 2, set by updateLoginType and passed unchanged to
     * LoginTypeListener.confirm.
     */
    private var loginType = 1
    interface LoginTypeListener {
        fun cancel()
        fun confirm(type: Int)
    }

    init {
        contentView = binding.root
        setOverlayMask(true)
        setPopupGravity(Gravity.BOTTOM)
        val str = NumberUtils.getStringSafe(mContext, R.string.s_mr_zwid)
        val end = NumberUtils.getStringSafe(mContext, R.string.s_swrzxy)
        // Only the `end` part is made clickable. If str has 10 characters and end has 6, the span
        // covers indices 10 to 16.
        val agreementText = str + end
        val spannable = SpannableString(agreementText)

        // 可点击部分
        spannable.setSpan(object : ClickableSpan() {
            // Opens WebViewActivity, passing the page address in the "url" extra of a Bundle.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=461096399421366273"
                )
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the skin colour without an underline, so it reads as styled
                // text rather than a default hyperlink.
                ds.color = NumberUtils.getSkinColor(context, R.color.color_448)
                ds.isUnderlineText = false
            }
        }, str.length, str.length + end.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.hintText.text = spannable
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the selection flash on tap.
        binding.hintText.movementMethod = LinkMovementMethod.getInstance()
        binding.hintText.highlightColor = Color.TRANSPARENT

        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss()
    }

    /**
     * The listener is notified first. The counter is then written only when switchBox is checked:
     * 2 for Cancel, 1 for Confirm. The popup does not dismiss itself here.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cancel -> {
                listener?.cancel()
                if(binding.switchBox.isChecked){
                    UserSession.setFastLoginCounter(2)
                }
            }
            R.id.confirm -> {
                listener?.confirm(loginType)
                if(binding.switchBox.isChecked){
                    UserSession.setFastLoginCounter(1)
                }
            }
        }
    }

    fun getTag(): Any? {
        return tag
    }

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun setLoginTypeListener(listener: LoginTypeListener?) {
        this.listener = listener
    }

    fun getListener(): LoginTypeListener? {
        return listener
    }

    fun getMContext(): Context {
        return context
    }

    /**
     * Picks type 1 and shows the agreement hint when biometrics are available. Otherwise it picks
     * type 2 and hides the hint. In both cases the bold text is formatted from the same template
     * with a different method name.
     */
    fun updateLoginType(){
        if (DeviceInfo.isBiometricAvailable(context)) {
            loginType = 1
            binding.hintText.visibility = View.VISIBLE
            binding.boldText.text = NumberUtils.getStringFormatted(context, R.string.s_xcdlsfsy, NumberUtils.getStringSafe(context, R.string.s_mr_zw))
        } else {
            loginType = 2
            binding.hintText.visibility = View.GONE
            binding.boldText.text = NumberUtils.getStringFormatted(context, R.string.s_xcdlsfsy, NumberUtils.getStringSafe(context, R.string.s_ssmm))
        }
    }
}
