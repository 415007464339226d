/*
 * Shows a centred confirmation popup for withdrawing a subscription record. bindRecord fills the
 * texts from a SubscribeRecordBean. A confirm click dismisses the popup and then notifies the
 * caller through CancelCallback.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import bean.SubscribeRecordBean
import com.dratebex.databinding.IpoCancelBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

//IPO的撤销就是说要取消配售了
class IPOCancelPopWindow(
    val mContext: Context,
    val callBack: CancelCallback
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    private val binding: IpoCancelBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.d_ipocancel,
            null,
            false
        )
    }

    //用于绑定布局和点击事件的
    init {
        setContentView(binding.root)
        setOverlayMask(true)
        // Both outside flags are off, so taps outside the popup neither pass through nor close it.
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        binding.textView.setOnClickListener(this)
        binding.textViewSecond.setOnClickListener(this)
    }


    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(
            1F,
            0F,
            1F,
            0F,
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F
        ).apply {
            duration = 300L
        }
    }
//关闭动画的效果


    @SuppressLint("SetTextI18n")
    fun bindRecord(it: SubscribeRecordBean) {
        binding.textViewFourth.text =
            NumberUtils.getStringSafe(mContext, if (it.applyType == 2) R.string.s_rzrgcd else R.string.s_xjrgcd)
        binding.dinTextView.text =
            NumberUtils.formatThousands(it.applyNum) + NumberUtils.getStringSafe(mContext, R.string.s_g)
        it.applyType
        val fare = it.applyFare
        binding.dinTextViewSecond.text = "${
            NumberUtils.formatMoney(
                it.applyAmount + fare
            )
        }${it.currency}"
        binding.textViewThird.text = NumberUtils.getStringSafe(mContext, R.string.s_xgrgcdts)
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(
            0F,
            1F,
            0F,
            1F,
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F
        ).apply {
            duration = 300L
        }
    }
    //弹窗打开的动画

    override fun onClick(v: View) {
        // Dispatches by view id, so the two listened views act only when their ids are cancel or
        // confirm; any other id does nothing.
        when (v.id) {
            R.id.cancel -> {
                dismiss()
            }
//取消就是直接消失了

            R.id.confirm -> {
                // Dismissing before onConfirm means the caller's handler runs while the close
                // animation is starting.
                dismiss()
                callBack.onConfirm()
            }
//确定就是关闭后调用一个事件传给父层

        }
    }


    //给父层用于监听自己的点击事件的
    interface CancelCallback {
        fun onConfirm()
    }
}
