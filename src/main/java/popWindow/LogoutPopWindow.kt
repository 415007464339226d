/*
 * Shows a centered confirmation popup whose cancel and confirm views each dismiss it, and confirm
 * also calls the public callBack. Unlike the logoff popups, it does not set outside touch or
 * outside dismiss, so those keep BasePopupWindow's defaults.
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
import com.dratebex.databinding.LoginOutConfirmPopBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class LogoutPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    /**
     * Public and nullable. Set it before the popup is shown, otherwise confirm only runs
     * super.dismiss().
     */
    var callBack: LogoutCallBack? = null

    /**
     * Inflated on first access, which happens in initUI during construction.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<LoginOutConfirmPopBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_login_out_confirm,
            null,
            false
        )
    }

    /**
     * Only the overlay mask and centered gravity are set here. Outside-tap behaviour is left to
     * the library.
     */
    private fun initUI() {
        setContentView(bindView.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)

        // Listeners go only on these two views. onClick also tells them apart by id, so
        // confirmButton must carry R.id.confirm in the layout for the callback to fire.
        bindView.cancel.setOnClickListener(this)
        bindView.confirmButton.setOnClickListener(this)
    }

    /**
     * Must stay after the lazy bindView declaration, because initializers run in source order.
     */
    init {
        initUI()
    }

    /**
     * Scales from zero to full size around the center over 300 ms. The dismiss animation shrinks
     * it back.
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
     * Every click on either view runs super.dismiss() first. The callback fires only for R.id.confirm,
     * and only when callBack is set.
     */
    override fun onClick(v: View) {
        super.dismiss()
        if (v.id == R.id.confirm) callBack?.onConfirm()
    }

    /**
     * Has a single method. Cancel is not reported to the owner.
     */
    interface LogoutCallBack {
        fun onConfirm()
    }
}
