/*
 * Holds one drawable in a FrameLayout. A non-zero resId inflates R.layout.view_icon into this view
 * and sets the image, while a resId of 0 leaves the view empty.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.link_wh.R

@SuppressLint("InflateParams")
class IconView @JvmOverloads constructor(mContext: Context, val resId: Int = 0, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs) {
    init {
        if (resId != 0) {
            val view: View = LayoutInflater.from(context).inflate(
                R.layout.view_icon, this, true
            )
            val v_icon = view.findViewById<ImageView>(R.id.v_icon)
            // Throws if the inflated layout has no v_icon.
            v_icon!!.setImageResource(resId)
        }
    }
}
