/*
 * Builds a centred, content-sized message popup with a title, a body and an optional copyable
 * tail, and scales it in and out around its centre. setDialogText fills the views of the lazily
 * inflated binding. When a tail string is given, it becomes a clickable span that copies that
 * string to the clipboard and shows a toast.
 */
package popWindow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.IknowPopBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class IKnowPopWindow(
    private val mContext: Context,
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    /**
     * Inflated on first access, which happens in init when setContentView(binding.root) runs, so
     * later calls such as setDialogText reuse the same views.
     */
    private val binding: IknowPopBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.pop_iknow,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.firstText.setOnClickListener {
            dismiss()
        }
    }

    //消失动画
    override fun onCreateDismissAnimation(): Animation {
        // Shrinks from full size to zero around the view's own centre (pivot 0.5, 0.5) over 300
        // ms. onCreateShowAnimation runs the same scale in reverse.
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

    //展开动画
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

    //用于绑定弹窗的内部内容和文本
    fun setDialogText(
        title: String,
        content: String,
        other: String
    ) {
        binding.thirdText.text = title
        // A non-blank other is appended after content and made clickable; for example, content of
        // 5 chars and other of 5 chars give a span over indexes 5 to 10, which covers only other.
        if (other.isNotBlank()) {
            val mSearchSpan = SpannableStringBuilder(content)
            mSearchSpan.append(other)
            mSearchSpan.setSpan(
                CopyMobileSpan(mContext, other),
                content.length,
                (content + other).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            mSearchSpan.setSpan(
                CopyMobileSpan(mContext, other),
                content.length,
                (content + other).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan,
            // so the copy would never fire.
            binding.secondText.movementMethod = LinkMovementMethod.getInstance()
            binding.secondText.text = mSearchSpan

        } else {
            // Plain text here; a movementMethod set by an earlier call with a non-blank other
            // stays on the view.
            binding.secondText.text = content
        }
    }

//复制的文本
    private class CopyMobileSpan(val mContext: Context, val mobile: String) :
        ClickableSpan() {
        /**
         * Copies mobile to the primary clip with a null label, then shows a toast from a string
         * resource.
         */
        override fun onClick(widget: View) {
            // 获取剪贴板管理器
            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val service = ClipData.newPlainText(null, mobile)
            cmb.setPrimaryClip(service)
            NumberUtils.showToast(NumberUtils.getStringSafe(mContext, R.string.s_yfz))
        }

        /**
         * super applies the default link styling first; the colour is then replaced by the skin
         * colour and the underline removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = NumberUtils.getSkinColor(mContext, R.color.color_448)
            ds.isUnderlineText = false
        }
    }

}
