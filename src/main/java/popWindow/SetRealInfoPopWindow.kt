/*
 * Centred modal popup, inflated through data binding, that shows two strings set by setRealInfo
 * and reports the confirm button to a RealInfoCallback given at construction. Tapping outside or
 * pressing back does not close it, and confirm does not dismiss it either, so the caller must.
 * Show and dismiss scale from and to the centre over 300 ms.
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
import com.dratebex.databinding.SetRealInfoPopupBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class SetRealInfoPopWindow(private val mContext: Context, val callBack: RealInfoCallback) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    /**
     * Lazy, so it inflates on first access in init, where mContext is already assigned.
     */
    private val bindView by lazy { DataBindingUtil.inflate<SetRealInfoPopupBinding>(LayoutInflater.from(getHostContext()), R.layout.pop_set_realinfo, null, false) }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupGravity(Gravity.CENTER)
        bindView.confirm.setOnClickListener(this)
    }

    override fun onCreateDismissAnimation(): Animation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }

    override fun onCreateShowAnimation(): Animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }

    fun getHostContext(): Context = mContext

    fun setRealInfo(currency: String, amount: String) {
        bindView.title.text = currency
        bindView.contentText.text = amount
    }

    /**
     * Only the confirm button gets this listener in init; a view with id cancel would dismiss the
     * popup if it were registered.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismiss()
            R.id.confirm -> {
                callBack.onConfirm()
            }
        }
    }

    interface RealInfoCallback {
        fun onConfirm()
    }
}
