/*
 * A centered popup that hosts an OtpView and passes its completion event straight to the callback
 * given to the constructor. It scales in and out around its own center over 300 ms. clearInput
 * empties the entry so the same popup can take another code.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PwdBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import views.OtpView

class TradePassPopWindow(mContext: Context, callBack: OtpView.OnOtpCompletionListener) : BasePopupWindow(mContext,
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private val binding by lazy { DataBindingUtil.inflate<PwdBinding>(LayoutInflater.from(context), R.layout.d_pwd, null, false) }
    private val context = mContext
    init {
        contentView = binding.root
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.pinView.setOtpCompletionListener(callBack)
    }

    override fun onCreateShowAnimation(): Animation {
        // Pivot values of 0.5 relative to self make the view grow from its center, from scale 0 to
        // 1.
        return ScaleAnimation(0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
    }
    /**
     * Clears the text and moves the cursor back to position 0 so the next digit lands in the first
     * box.
     */
    fun clearInput(){
        binding.pinView.setText("")
        binding.pinView.setSelection(0)
    }
    fun getMContext(): Context {
        return context
    }
}
