/*
 * A centred confirm/cancel dialog that scales in and out from its centre over 300 ms and forwards
 * button taps to an OnConfirmListener. Callers set it up with setContent and setButtonTexts before
 * showing it. Clicks on the two buttons land in onClick, which reports confirm or cancel but
 * leaves dismissing to the listener. Outside dismissal is not switched off here, so whether an
 * outside tap closes the dialog follows the library default. A tag of any type can be stored and
 * read back by the caller.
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
import com.dratebex.databinding.PopConfirmBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

class ConfirmPopWindow(val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    private val binding: PopConfirmBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_confirm, null, false)
    }
    private var callback: OnConfirmListener? = null
    private var tag: Any? = null

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun getTag(): Any? {
        return tag
    }

    init {
        // 将自定义布局与该窗体关联
        setContentView(binding.root)
        // 允许弹窗外部区域响应触摸
        setOutSideTouchable(true)
        // 设置居中显示
        setPopupGravity(Gravity.CENTER)
        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    override fun onCreateShowAnimation(): Animation {
        // 设置显示动画(ScaleAnimation放大缩小动画)
        val animation = ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        // 设置隐藏动画 (ScaleAnimation放大缩小动画)
        val animation = ScaleAnimation(1F, 0F, 1F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                callback?.onConfirm()
            }
            R.id.cancel -> {
                callback?.cancel()
            }
            else -> {}
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun cancel()
    }

    fun getCallback(): OnConfirmListener? {
        return callback
    }

    fun setCallback(callback: OnConfirmListener?) {
        this.callback = callback
    }

    /**
     * A null argument leaves that button with no text.
     */
    fun setButtonTexts(cancel: String?, confirm: String?) {
        binding.cancel.text = cancel
        binding.confirm.text = confirm

    }

    /**
     * Chooses one of two layouts. A null or blank title shows the content alone in messageView;
     * otherwise the title and content go to titleView and contentView. Each branch empties and
     * hides the views it does not use, so text from an earlier call never shows through. For
     * example, setContent(" ", "Sure?") shows only messageView, holding "Sure?".
     */
    fun setContent(title : String?  , content : String?) {
        if (title.isNullOrBlank()) {
            binding.titleView.text = ""
            binding.contentView.text = ""
            binding.messageView.text = content
            binding.titleView.visibility = View.GONE
            binding.contentView.visibility = View.GONE
            binding.messageView.visibility = View.VISIBLE
        } else {
            binding.titleView.text = title
            binding.contentView.text = content
            binding.messageView.text = ""
            binding.titleView.visibility = View.VISIBLE
            binding.contentView.visibility = View.VISIBLE
            binding.messageView.visibility = View.GONE
        }
    }
}
