/*
 * Shows a finance summary page in a lazily built DWebView inside a fragment. initView reads the
 * symbol, market and security type from the arguments and puts the web view and a LoadFailedView
 * into the content container. The first initData builds and loads the page URL, and later calls
 * hand reloading to LoadFailedView. FinanceWebViewClient reads the internal members to drive the
 * loading indicator, the failure view and history clearing. Theme events ask the page whether it
 * has setConfig, then either push the theme mode to it or reload the URL. The hosting context must
 * implement SwitchCallback.
 */
package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.AppConfig
import app.ThemeSettings
import app.UpDownSettings
import base.BaseFragment
import com.dratebex.databinding.FinanceBinding
import com.link_wh.R
import event.ThemeSuccess
import org.greenrobot.eventbus.Subscribe
import utils.JsBridge
import utils.LogUtils
import utils.NumberUtils
import views.LoadFailedView
import views.webView.DWebView

@SuppressLint("SetJavaScriptEnabled")
class FinanceFragment(private val layoutRes: Int = R.layout.f_finance) : BaseFragment<FinanceBinding>() {

    /**
     * Stays blank until the first initData, so its blankness separates the first load from later
     * reloads; onSetConfigResult reloads this same value.
     */
    private var url = ""
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    // When set, the next history update clears the WebView history
    internal var resetHistoryOnUpdate = true
    /**
     * Built on first access, normally from initView; the anonymous object only configures and
     * returns the view.
     */
    private val webView: DWebView by lazy {
        object {
            operator fun invoke(): DWebView {
                return DWebView(mContext).apply {
                    setBackgroundColor(NumberUtils.getSkinColor(mContext,R.color.bg_app))
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Host refresh is enabled only while the page is at the top: sy 0 enables it,
                    // and sy 120 disables it.
                    setOnScrollChangeListener { v, sx, sy, ox, oy ->
                        switchCallback.setRefreshEnabled(sy <= 0)
                    }
                    settings.apply {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        allowFileAccess = true
                        setSupportZoom(false)
                        domStorageEnabled = true
                        cacheMode = WebSettings.LOAD_DEFAULT
                    }
                    addJavascriptObject(JsBridge(activity), null)
                    webViewClient = FinanceWebViewClient(this@FinanceFragment, this)
                    webChromeClient = CustomChromeClient(mContext)
                }
            }
        }.invoke()
    }

    /**
     * Bound to webView at creation; FinanceWebViewClient updates it with load status and results,
     * and initData and reloadIfShown use it to reload.
     */
    internal val loadFailedView: LoadFailedView by lazy {
        LoadFailedView(mContext).apply {
            bindView(webView)
        }
    }

    /**
     * The cast throws ClassCastException if the hosting context does not implement SwitchCallback.
     */
    val switchCallback: SwitchCallback by lazy {
        mContext as SwitchCallback
    }

    // Gives FinanceWebViewClient access to the protected binding and context
    internal val financeBinding
        get() = bindView

    internal val hostContext
        get() = mContext

    interface SwitchCallback {
        fun setRefreshEnabled(isEnable: Boolean)
        fun onLoadFinished(finish: Boolean)
    }

    override fun getLayoutRes() = layoutRes

    override fun initData() {
        if (url.isBlank()) {
            // upDownType is the UpDownSettings mode plus one, so mode 0 gives upDownType=1.
            url = "${AppConfig.getHostNews()}/static/#/dashboard/finance/summary?symbol=${symbol}&market=${market}&securityType=${securityType}&upDownType=${UpDownSettings.getUpDownMode() + 1}"
            webView.loadUrl(url)
            LogUtils.log("----Web:${url}")
        } else {
            // Later calls do not rebuild the URL; they reuse the page that is already loaded.
            loadFailedView.reload()
        }
    }

    override fun initView() {
        val bundle = getArgumentBundle()
        // A missing string key becomes an empty string, and a missing securityType becomes 0
        // through getInt's default.
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        bindView.run {
            // Clears the container first, so a repeated initView does not add views that already
            // have a parent, which would throw.
            contentContainer.removeAllViews()
            contentContainer.addView(webView)
            contentContainer.addView(loadFailedView)
        }
    }


    override fun network(status: Int) {
        mNetworkStatus = status
        // Reloads only while the fragment is shown, the status equals 1 and data is not yet
        // initiated; otherwise the status is only recorded.
        if (isShow && status == 1 && !isDataInitiated) {
            webView.reload()
        }
    }


    override fun onDestroy() {
        // Detaches the web view from the container before it is cleared and destroyed.
        bindView.contentContainer.removeAllViews()
        webView.run {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Re-enables host refresh, which the scroll listener may have left disabled.
        switchCallback.setRefreshEnabled(true)
    }

    fun reloadIfShown() {
        if (isShow) {
            loadFailedView.reload()
        }
    }

    /**
     * Custom view calls do nothing, so requests to show fullscreen content are ignored; the video
     * loading view is an empty full-size FrameLayout.
     */
    private inner class CustomChromeClient(val context: Context) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        }

        override fun onHideCustomView() {}

        override fun getVideoLoadingProgressView(): View {
            return FrameLayout(context).apply {
                layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            }
        }
    }

    @Subscribe
    fun themeSuccess(event: ThemeSuccess?) {
        // Null events are ignored. Otherwise the page background is recoloured for the new skin
        // and the page is asked whether it defines setConfig.
        event?.let {
            webView.setBackgroundColor(NumberUtils.getSkinColor(mContext,R.color.bg_app))
            webView.hasJavascriptMethod("setConfig") {
                this.onSetConfigResult(it as Boolean)
            }
        }
    }

    private fun onSetConfigResult(hadSetConfig: Boolean) {
        LogUtils.log("=====>" + "had setConfig?=" + hadSetConfig)
        // If the page lacks setConfig, history is marked for clearing and the saved url is loaded
        // again.
        if (!hadSetConfig) {
            resetHistoryOnUpdate = true
            webView.loadUrl(url)
        } else {
            // Sends the theme mode as a one-element string array; the reply goes to
            // onConfigValueReturned, which logs the current mode rather than the returned value.
            webView.callHandler("setConfig", arrayOf(ThemeSettings.getThemeMode().toString() + "")) { value: Int? -> onConfigValueReturned(value) }
        }
    }

    private fun onConfigValueReturned(value: Int?) {
        LogUtils.log("----DS" + " onReceiveValue value=" + ThemeSettings.getThemeMode())
    }

}
