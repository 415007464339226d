/*
 * Shows a centered popup with a message line and one clickable view that dismisses it. Unlike the
 * other logoff popups, it also closes when the user taps outside, and it reports nothing back to
 * its owner.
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
import com.dratebex.databinding.PopLogoffCancelBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class LogoffCancelPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Inflated on first access, which is initUI during construction.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<PopLogoffCancelBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_cancel,
            null,
            false
        )
    }

    private fun initUI() {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        // Tapping outside closes this popup, while touches outside still do not pass through to
        // the screen behind.
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)

        // Only textView1 gets a listener. onClick dismisses only when that view's id is
        // R.id.cancel.
        bindView.textView1.setOnClickListener(this)
    }

    /**
     * Null becomes an empty string, so an earlier message is cleared rather than left in place.
     */
    fun setMessage(message: String?) {
        bindView.textView2.text = message ?: ""
    }

    /**
     * Has to stay after the lazy bindView declaration, because initializers run in source order.
     */
    init {
        initUI()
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
     * Any other id is ignored. There is no callback, so the owner is not told that the popup
     * closed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                super.dismiss()
            }
        }
    }
}
