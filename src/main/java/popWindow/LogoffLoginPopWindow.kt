/*
 * Shows a centered, modal popup with a settable message and two clickable views, firstLabel and
 * secondLabel. Either recognised click dismisses the popup and then tells the optional two-method
 * callback which one was chosen. Outside taps do not close the popup.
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
import com.dratebex.databinding.PopLogoffLoginBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class LogoffLoginPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Null until setCallBack is called. While it is null, both branches only run super.dismiss().
     */
    private var callBack: LogoffLoginCallBack? = null

    /**
     * Inflated on first access inside initUI.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<PopLogoffLoginBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_login,
            null,
            false
        )
    }

    /**
     * Outside taps neither dismiss the popup nor pass through, so the owner always hears about a
     * close through cancel or onConfirm, provided a callback is set.
     */
    private fun initUI() {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)

        // Which label acts as cancel and which as confirm comes from the ids the layout assigns.
        bindView.run {
            firstLabel.setOnClickListener(this@LogoffLoginPopWindow)
            secondLabel.setOnClickListener(this@LogoffLoginPopWindow)
        }
    }

    /**
     * Has to sit below the lazy bindView declaration, because Kotlin runs initializers in source
     * order.
     */
    init {
        initUI()
    }

    /**
     * Writes into thirdLabel. Null becomes an empty string, so an earlier message does not remain.
     */
    fun setMessage(message: String?) {
        bindView.thirdLabel.text = message ?: ""
    }

    /**
     * Scales from zero to full size around the center over 300 ms. The dismiss animation is the
     * reverse.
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
     * super.dismiss() runs before the callback in both branches, so the owner hears about cancel as well
     * as confirm. Unmatched ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                super.dismiss()
                callBack?.cancel()
            }

            R.id.confirm -> {
                super.dismiss()
                callBack?.onConfirm()
            }
            else -> {}
        }
    }

    /**
     * The owner implements both methods. cancel is called for the R.id.cancel view and onConfirm
     * for R.id.confirm.
     */
    interface LogoffLoginCallBack {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Passing null clears the callback, after which clicks only dismiss.
     */
    fun setCallBack(callBack: LogoffLoginCallBack?) {
        this.callBack = callBack
    }
}
