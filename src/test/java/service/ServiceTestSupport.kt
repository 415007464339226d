package service

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import market.MarketTestSupport

/** The market tests' set-up (server, start-up config, log-in, toasts) plus reading lists and the H5 screen's web view. */
abstract class ServiceTestSupport : MarketTestSupport() {
    fun text(id: Int): String = app.getString(id)

    /** Lays [list] out as on a phone and returns its row [position]'s view. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The web view under [root] (WebViewActivity adds its DWebView in code). */
    fun webViewOf(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webViewOf(root.getChildAt(it)) }
        else -> null
    }

    fun webViewOf(activity: Activity): WebView = webViewOf(activity.window.decorView)!!
}
