/*
 * Shows a company profile web page for one security inside a DWebView and keeps the host's
 * pull-to-refresh in step with it. initView reads symbol, market and securityType from the
 * arguments and places the web view and a LoadFailedView in the container. initData builds the
 * page address once and loads it; later calls, onRefresh and reloadIfShown all reload through the
 * failed view. The WebViewClient reports loading progress to the indicator, to the failed view and
 * to the host through SwitchCallback, which the host context must implement. On a theme change the
 * page either receives the new mode through a JavaScript handler or is reloaded, and loadPending
 * makes that reload clear the back stack.
 */
package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.AppConfig
import app.ThemeSettings
import base.BaseFragment
import com.dratebex.databinding.FinanceBinding
import com.link_wh.R
import event.ThemeSuccess
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.JsBridge
import utils.LogUtils
import utils.NumberUtils
import views.LoadFailedView
import views.webView.DWebView

@SuppressLint("SetJavaScriptEnabled")
class CompanyProfileFragment @JvmOverloads constructor(private val layoutRes: Int = R.layout.f_finance) :
    BaseFragment<FinanceBinding>(), OnRefreshListener {

    /**
     * A single instance is created on first access, with every setting and client below attached
     * before any URL can be loaded into it.
     */
    private val webView by lazy {
        DWebView(mContext).apply {
            setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_app))
            overScrollMode = View.OVER_SCROLL_NEVER
            // Pull-to-refresh is enabled only while the page is at the top (scrollY 0 or below),
            // so a downward drag inside a scrolled page scrolls the page instead of refreshing.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                switchCallback.setRefreshEnabled(scrollY <= 0)
            }
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                setSupportZoom(false)
                domStorageEnabled = true // 这句话打开
                setCacheMode(WebSettings.LOAD_DEFAULT)
            }

            // Registers a JsBridge for the hosting activity with the web view's JavaScript bridge.
            addJavascriptObject(JsBridge(activity), null)

            webViewClient = object : WebViewClient() {

                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean,
                ) {
                    // loadPending starts true and is set again before a theme reload, so the first
                    // history update after such a load wipes earlier entries and Back cannot
                    // return to an older copy of the page; later updates leave history alone.
                    if (loadPending) {
                        this@apply.clearHistory()
                        loadPending = false
                    }
                }

                // A finished page ends the host's refresh, stops the loading indicator and lets
                // the failed view update from the load result.
                override fun onPageFinished(view: WebView, url: String) {
                    switchCallback.onLoadFinished(true)
                    bindView.loadingIndicator.complete()
                    failedView.bindLoadResult()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    bindView.loadingIndicator.start()
                    // Each new load hands the failed view a null error, in contrast to the error
                    // passed in onReceivedError.
                    failedView.bindLoadStatus(null)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                    // An error stops the indicator and ends the host's refresh just as a finished
                    // page does, then hands the error to the failed view.
                    bindView.loadingIndicator.complete()
                    switchCallback.onLoadFinished(true)
                    failedView.bindLoadStatus(error)
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                    // The host's refresh is ended before the dialog appears. Both buttons and a
                    // released Back key cancel the handler, and no path calls proceed, so a page
                    // with a certificate error is not shown.
                    switchCallback.onLoadFinished(true)
                    AlertDialog.Builder(mContext)
                        .setMessage(NumberUtils.getStringSafe(mContext, R.string.s_ssl_error))
                        .setPositiveButton(NumberUtils.getStringSafe(mContext, R.string.s_qd)) { _, _ ->
                            handler?.cancel()
                        }
                        .setNegativeButton(NumberUtils.getStringSafe(mContext, R.string.s_quxiao)) { _, _ ->
                            handler?.cancel()
                        }
                        .setOnKeyListener { dialog, keyCode, event ->
                            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                // Only the release of the Back key is consumed; every other key
                                // event returns false and keeps its normal handling.
                                handler?.cancel()
                                dialog.dismiss()
                                return@setOnKeyListener true
                            } else {
                                return@setOnKeyListener false
                            }
                        }
                        .create()
                        .show()
                }

            }
            webChromeClient = VideoChromeClient(mContext)
        }
    }

    private var url: String = ""
    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0

    /**
     * The cast happens on first access and throws ClassCastException if the host context does not
     * implement SwitchCallback.
     */
    val switchCallback: SwitchCallback by lazy {
        mContext as SwitchCallback
    }

    /**
     * Bound to webView when created; reloads from initData, onRefresh and reloadIfShown go through
     * it rather than through the web view directly.
     */
    private val failedView: LoadFailedView by lazy {
        LoadFailedView(mContext).apply {
            bindView(webView)
        }
    }

    private var loadPending = true

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
       // The URL is built only while it is blank, so the first call loads the page and every later
       // call reloads through failedView. Example: symbol X1, market M and securityType 1 give
       // host + /static/#/dashboard/company/profile?symbol=X1&market=M&securityType=1.
       if (url.isBlank()) {
                url = AppConfig.getHostNews() +
                        "/static/#/dashboard/company/profile?symbol=" +
                        symbol +
                        "&market=" +
                        market +
                        "&securityType=" +
                        securityType
               webView.loadUrl(url)
               LogUtils.log("----Web:$url")
            }else{
           failedView.reload()
            }
        }


    override fun initView() {
        argumentBundle.apply {
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            // Defaults to 1 when the argument is missing, which replaces the field's initial 0.
            securityType = getInt("securityType", 1)
        }
        // Clearing first stops a repeated initView from adding the same lazy web view a second
        // time, which Android rejects with IllegalStateException because the view would already
        // have a parent.
        bindView.contentContainer.removeAllViews()
        bindView.contentContainer.addView(webView)
        bindView.contentContainer.addView(failedView)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        if (!isShow) return
        // Loads only when the fragment is shown, the status is 1 and data has not been initiated
        // yet; any other status is only stored.
        if (status == 1 && !isDataInitiated) initData()
    }

    override fun onDestroy() {
        // The web view is detached from the container before destroy(), and destroy() runs before
        // the base class cleans up.
        bindView.contentContainer.removeAllViews()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Turns pull-to-refresh back on in the host, because the scroll listener may have left it
        // off while the page was scrolled down.
        switchCallback.setRefreshEnabled(true)
    }

    /*
     * ------Refresh------------
     * */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        failedView.reload()
    }

    /**
     * Applies the current theme to the page when the app theme changes.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        success?.let {
            // The background is recoloured first. The callback result is cast to Boolean, so a
            // non-Boolean answer throws ClassCastException.
            webView.setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_app))
            val callback: (Any) -> Unit = {
                onConfigChecked(it as Boolean)
            }
            webView.hasJavascriptMethod("setConfig", callback)
        }
    }

    fun reloadIfShown() {
        // Reloads only while the fragment is shown; a hidden fragment keeps its current page.
        if (isShow) {
            failedView.reload()
        }
    }

    private fun onConfigChecked(hasConfig: Boolean) {
        LogUtils.log("=====>had setConfig?=$hasConfig")
        if (hasConfig) {
            val callback: (Int?) -> Unit = {
                logReceivedValue(it)
            }
            // The theme mode is sent in its string form as a one-element argument array.
            val params = "" + ThemeSettings.getThemeMode()
            webView.callHandler("setConfig", arrayOf(params), callback)
        } else {
            // Without the handler the whole page is loaded again from url, and loadPending makes
            // that load clear history again.
            loadPending = true
            webView.loadUrl(url)
        }
    }

    private fun logReceivedValue(value: Int?) {
        // Logs the current theme mode once the page has answered setConfig.
        LogUtils.log("----DS onReceiveValue value=" + ThemeSettings.getThemeMode())
    }

    private inner class VideoChromeClient(val context: Context) :
        WebChromeClient() {
        /**
         * Supplies an empty FrameLayout sized to match its parent as the view shown while a video
         * loads.
         */
        override fun getVideoLoadingProgressView(): View {
            val videoLoadingProgressView = FrameLayout(context)
            videoLoadingProgressView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            return videoLoadingProgressView
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {}
        override fun onHideCustomView() {

        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

    }

    /**
     * Implemented by the host context. setRefreshEnabled follows the scroll position and onPause,
     * and onLoadFinished(true) is sent when a page finishes, on a load error and on an SSL error.
     */
    interface SwitchCallback {
        fun setRefreshEnabled(isEnable: Boolean)

        fun onLoadFinished(showFlag: Boolean)
    }
}
