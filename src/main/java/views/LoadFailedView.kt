/*
 * Shows a failure panel in place of a bound WebView when a page fails to load because the device
 * is offline. A caller stores the WebView with bindView, records the latest WebResourceError with
 * bindLoadStatus, then calls bindLoadResult to swap visibility between this panel and the WebView.
 * The panel starts hidden, and its reload button reloads the bound WebView.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.link_wh.R
import utils.LogUtils
import utils.NumberUtils

/**
 * 通用加载失败以及网络失败
 */
class LoadFailedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val message: TextView by lazy { findViewById<TextView>(R.id.message)!! }
    private val reload: TextView by lazy { findViewById<TextView>(R.id.reload)!! }
    private var mWebView: WebView? = null
    private var isError = false
    private var mError: WebResourceError? = null

    /**
     * The error description is compared against this text. Any other error, or no error at all,
     * leaves the WebView showing.
     */
    private val DISCONNET_DESC = "net::ERR_INTERNET_DISCONNECTED"

    init {
        LayoutInflater.from(context).inflate(R.layout.view_load_failed, this, true)
        visibility = View.GONE
        reload.setOnClickListener { reload() }
    }

    /**
     * 调整页面的显示状态
     */
    fun bindLoadResult() {
        // A null error gives an empty description, which never matches, so the panel is hidden and
        // the WebView stays visible.
        var webErrorDescription = mError?.description ?: ""
        LogUtils.log("----webErrorDescription"+ webErrorDescription)
        if(webErrorDescription== DISCONNET_DESC){
            message.text = NumberUtils.getStringSafe(context,R.string.s_wlcw)
            mWebView?.visibility = View.GONE
            this.visibility = View.VISIBLE
        }else{
            this.visibility = View.GONE
            mWebView?.visibility = View.VISIBLE
        }

    }

    fun bindLoadStatus(error:  WebResourceError?) {
        mError = error
    }

    /**
     * 动态绑定WebView
     */
    fun bindView(view: WebView?) {
        mWebView = view
    }

    fun reload() {
        isError = false
        mWebView?.reload()
    }
}
