/*
 * Shows a centered, modal confirmation popup with two clickable views, textOne and textTwo, both
 * routed to onClick. Clicking a view with either recognised id closes the popup, and confirm then
 * notifies the optional callback set through setCallBack. Outside taps do not close the popup.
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
import com.dratebex.databinding.LogoffExitBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class LogoffExitPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Stays null until setCallBack is called. Without a callback, confirm only runs super.dismiss().
     */
    private var callBack: LogoffExitCallBack? = null

    /**
     * Inflated once, on its first access in initUI.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<LogoffExitBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_exit,
            null,
            false
        )
    }

    /**
     * Outside taps are neither passed through nor allowed to dismiss, so only the two views close
     * the popup.
     */
    private fun initUI() {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)

        // Which view acts as cancel and which as confirm is decided only by the ids the layout
        // gives textOne and textTwo.
        bindView.run {
            textOne.setOnClickListener(this@LogoffExitPopWindow)
            textTwo.setOnClickListener(this@LogoffExitPopWindow)
        }
    }

    /**
     * Must follow the lazy bindView declaration, because initializers run in source order.
     */
    init {
        initUI()
    }

    /**
     * Scales from zero to full size around the center over 300 ms. The dismiss animation scales
     * back down.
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

    /**
     * Both branches run super.dismiss(). Only confirm notifies the callback, and it does so after
     * super.dismiss().
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                super.dismiss()
            }

            R.id.confirm -> {
                super.dismiss()
                callBack?.onConfirm()
            }
            else -> {}
        }
    }

    /**
     * Has a single method, so the owner learns about confirm only and never about cancel.
     */
    interface LogoffExitCallBack {
        fun onConfirm()
    }

    /**
     * Can be called at any time before a click. Passing null removes an earlier callback.
     */
    fun setCallBack(callBack: LogoffExitCallBack?) {
        this.callBack = callBack
    }
}
