/*
 * Shows a centred notice popup about new-share subscriptions with an optional custom body text and
 * a toggle whose state is stored in Hawk under the checkIPO key. Outside taps do not close it.
 * setNotice may replace the body before or after showing, and onClick dispatches taps by view id.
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
import com.dratebex.databinding.IpoCenterPopupBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow

//这个类专门用来弹新股弹窗
class IPOCenterPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    private val binding: IpoCenterPopupBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.pop_ipocenter,
            null,
            false
        )
    }

    /**
     * Centred and sized to content. Clicks on container and confirm are routed to onClick.
     */
    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        binding.container.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }


    //和ipo的cancelwindow一样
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

    //用于显示传过来的对应的信息,为空时保留原内容
    fun setNotice(notice: String?) {
        if (notice.isNullOrBlank().not()) {
            binding.bodyText.text = notice
        }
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
//和ipo的页面没有区别

    override fun onClick(v: View) {
        // init attaches this listener only to container and confirm, so a branch runs only when
        // the clicked view carries the matching id.
        when (v.id) {
            R.id.bzts -> {
                // Toggles the stored flag, with an absent value counting as false. For example,
                // stored false flips to true and shows icon_selected, and stored true flips to
                // false and shows icon_selected_un. The icon is changed only here, on a tap.
                if (Hawk.get("checkIPO", false)) {
                    Hawk.put("checkIPO", false)
                    binding.icon.setBackgroundResource(R.drawable.icon_selected_un)
                } else {
                    Hawk.put("checkIPO", true)
                    binding.icon.setBackgroundResource(R.drawable.icon_selected)
                }
            }
//复选框的点击事件,点了之后就是把勾选状态存进Hawk里面

            R.id.cancel -> {
                dismiss()
            }
//取消就是直接消失了

            R.id.confirm -> {
                // Confirm only closes the popup; no callback reaches the caller, unlike in
                // IPOCancelPopWindow.
                dismiss()
            }
//确定也是直接消失

        }
    }

}
