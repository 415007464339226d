/*
 * Frame layout that inflates view_dash_textview and shows a number in the bottom text, content in
 * the top text and, optionally, a dash line.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.dratebex.databinding.ViewDashTextViewBinding
import com.link_wh.R

class DashTextView : FrameLayout {
        private val bindView: ViewDashTextViewBinding
        constructor(mContext: Context) : super(mContext, null, 0) {
            bindView = DataBindingUtil.inflate(
                LayoutInflater.from(mContext)
                , R.layout.view_dash_textview
                , this, true
            )
        }
    /**
     * Can be called again to reuse the view. When showDash is false the dash line is set to GONE,
     * so it takes no space.
     */
    fun setData(no: Int,content: String,showDash: Boolean) {
        bindView.bottomText.setText(no.toString())
        bindView.topText.setText(content)
        bindView.dashLine.setVisibility(if(showDash) VISIBLE else GONE)
    }
    /**
     * Delegates inflation to the one-argument constructor, then applies the same values that
     * setData would.
     */
    constructor(mContext: Context, no: Int,content:String,showDash: Boolean) : this(mContext) {
        bindView.bottomText.setText(no.toString())
        bindView.topText.setText(content)
        bindView.dashLine.setVisibility(if(showDash) VISIBLE else GONE)
    }
}
