/*
 * A small transparent popup offering three fixed counts, 1, 5 and 10, that returns the tapped
 * value through the listener given at construction. Before showing it, a caller runs
 * updateButtonStates. That call hides the 10 option when maxSize is below 10 and highlights the
 * option matching the value stored in UserSession. Each of the three buttons dismisses the popup
 * and then calls confirm with its number.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.UserSession
import com.dratebex.databinding.PopDwBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class DwPopWindow(val mContext: Context, val callBack: OnCountSelectListener) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    private val binding: PopDwBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_dw, null, false)
    }

    init {
        // 将自定义布局与该窗体关联
        setContentView(binding.root)
        // 设置透明背景
        setBackgroundColor(Color.parseColor("#00000000"))
        // 允许弹窗外部区域响应触摸
        setOutSideTouchable(true)

        binding.d1.setOnClickListener(this)
        binding.d5.setOnClickListener(this)
        binding.d10.setOnClickListener(this)
    }

    /**
     * For example, maxSize 8 hides d10, and a stored value of 5 gives d5 color_448 and the other
     * two color_7c. A stored value other than 1, 5 or 10 matches no branch, so the colours stay as
     * they were.
     */
    fun updateButtonStates(maxSize: Int) {
        // 根据条件动态更新按钮状态
        if (maxSize >= 10) {
            binding.d10.visibility = View.VISIBLE
        } else {
            binding.d10.visibility = View.GONE
        }

        when (UserSession.getDetailDw()) {
            1 -> {
                binding.d10.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
                binding.d5.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
                binding.d1.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
            }
            5 -> {
                binding.d10.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
                binding.d5.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                binding.d1.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
            }
            10 -> {
                binding.d10.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_448))
                binding.d5.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
                binding.d1.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.d1 -> {
                // The popup starts closing before the callback runs, so the listener acts on a
                // window that is already being dismissed.
                dismiss()
                callBack.confirm(1)
            }
            R.id.d5 -> {
                dismiss()
                callBack.confirm(5)
            }
            R.id.d10 -> {
                dismiss()
                callBack.confirm(10)
            }
            else -> {

            }
        }
    }

    interface OnCountSelectListener {
        fun confirm(count: Int)
    }

}
