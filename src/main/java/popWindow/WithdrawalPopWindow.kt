/*
 * Shows a centered, masked confirmation popup that displays a currency name and an amount. Callers
 * fill the text with showAmount. Clicks go through onClick, where the cancel id dismisses the
 * popup and the confirm id calls WithdrawalCallback.onConfirm. The popup scales in and out from
 * its center.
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
import com.dratebex.databinding.WithdrawalConfirmBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

/**
 * 提现金额确认弹窗：显示币种和金额，取消时关闭弹窗，确定时回调。
 */
class WithdrawalPopWindow(
    val mContext: Context,
    val callBack: WithdrawalCallback
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {
    private val binding: WithdrawalConfirmBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_withdrawal_confirm, null, false)
    }

    /** 确定按钮回调 */
    interface WithdrawalCallback {
        fun onConfirm()
    }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
    }

    /** 设置币种展示名称和金额 */
    fun showAmount(currency: String, amount: String) {
        // The currency code is turned into a display name by NumberUtils.getCurrencyName, while
        // the amount is shown exactly as passed, with no formatting.
        binding.cancel.text = NumberUtils.getCurrencyName(mContext, currency)
        binding.amountText.text = amount
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismiss()
            // Confirm only invokes the callback and, unlike cancel, does not call dismiss().
            R.id.confirm -> callBack.onConfirm()
        }
    }

    /**
     * Grows from zero to full size around the view's center over 300 ms; the dismiss animation
     * reverses this with the same pivot and duration.
     */
    override fun onCreateShowAnimation(): Animation =
        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { duration = 300 }

    override fun onCreateDismissAnimation(): Animation =
        ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { duration = 300 }
}
