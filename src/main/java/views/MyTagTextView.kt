package views

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

/**
 * A text view that puts a small tag (such as the kind of a calendar entry) in front of its text.
 * Set the text first, then the tag.
 */
class MyTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    fun setTextTag(tag: String?) {
        if (tag.isNullOrEmpty()) return
        val label = " $tag "
        val builder = SpannableStringBuilder(label).append(" ").append(text)
        builder.setSpan(BackgroundColorSpan(Color.parseColor("#448EF6")), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }
}
