/*
 * Shows short, centred toasts through one shared Toast and one lazily inflated layout that holds
 * an icon and a message. Each show call first sets the icon and the text width, then creates the
 * Toast only if none exists. Repeated calls therefore update and re-show the same instance.
 */
package utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes

import app.MyApplication

import com.link_wh.R

object ToastUtils {
    val instance get() = this
    private var toast: Toast? = null
    /**
     * Inflated once, on first use, from the application context; every toast reuses this one view.
     */
    private val singleView: View by lazy { LayoutInflater.from(MyApplication.instance).inflate(R.layout.toast, null, false) }
    private val icon: ImageView by lazy { singleView.findViewById<ImageView>(R.id.icon)!! }
    private val tvSingleMessage: TextView by lazy { singleView.findViewById<TextView>(R.id.tv)!! }

    @JvmStatic
    fun showToast(msg: String?) {
        showToastWithIcon(msg, false)
    }

    @JvmStatic
    fun showToastWithIcon(msg: String?, isShow: Boolean) {
        if (isShow) {
            // With the icon shown, the message width is capped at 125 dp; without it, the cap is
            // the screen width minus 125.
            tvSingleMessage.maxWidth = NumberUtils.dpToPx(125F)
            icon.setImageResource(R.mipmap.icon_gth)
            icon.visibility = View.VISIBLE
        } else {
            tvSingleMessage.maxWidth = NumberUtils.getCurrentScreenWidth() - 125
            icon.visibility = View.GONE
        }
        tvSingleMessage.text = msg
        // Later calls keep this Toast and only change the text and icon on the shared view before
        // showing it again.
        if (null == toast) {
            toast = Toast(MyApplication.instance)
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.duration = Toast.LENGTH_SHORT
            toast?.view = singleView
        }
        toast?.show()
    }
    @JvmStatic
    fun showToastWithIconRes(msg: String?, isShow: Boolean, @DrawableRes iconRes:Int) {
        if (isShow) {
            tvSingleMessage.maxWidth = NumberUtils.dpToPx(125F)
            icon.setImageResource(iconRes)
            icon.visibility = View.VISIBLE
        } else {
            tvSingleMessage.maxWidth = NumberUtils.getCurrentScreenWidth() - 125
            icon.visibility = View.GONE
        }
        tvSingleMessage.text = msg
        if (null == toast) {
            toast = Toast(MyApplication.instance)
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.duration = Toast.LENGTH_SHORT
            toast?.view = singleView
        }
        toast?.show()
    }

    fun cancelToast() {
        toast?.cancel()
        // Dropping the reference makes the next show create a fresh Toast around the same view.
        toast = null
    }
}
