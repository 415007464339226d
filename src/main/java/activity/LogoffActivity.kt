/*
 * Screen that hosts a DWebView showing the account-logoff page from the H5 base URL, with a
 * progress indicator, a load-failure overlay and a JsBridge for page scripts. initView configures
 * the WebView, its clients and the layout, and initData loads the URL into it. Back navigation
 * depends on login state: logged-in users get a confirm popup, and others are sent to
 * MainActivity. Theme events recolour the WebView and pass the theme mode to the page's setConfig
 * handler when the page has one.
 */
package activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.ThemeSettings
import base.BaseActivity
import com.dratebex.databinding.LogoffBinding
import com.link_wh.R
import event.ThemeSuccess
import http.ApiServiceFactory
import org.greenrobot.eventbus.Subscribe
import popWindow.LogoffExitPopWindow
import utils.ActivityStack
import utils.JsBridge
import utils.LogUtils
import utils.NumberUtils
import views.LoadFailedView
import views.webView.DWebView

/**
 * layoutRes defaults to the a_logoff layout and is what getLayoutRes hands to BaseActivity.
 */
class LogoffActivity(private val layoutRes: Int = R.layout.a_logoff) : BaseActivity<LogoffBinding>() {
    /**
     * Created lazily on first access, so every later use shares this one instance.
     */
    private val webView by lazy { DWebView(this) }
    private var url = ""
    /**
     * The overlay is bound to the WebView when it is created and is then driven by bindLoadStatus
     * and bindLoadResult from the page callbacks.
     */
    private val loadFailedView by lazy {
        return@lazy LoadFailedView(this).apply {
            bindView(webView)
        }
    }
    /**
     * Starts true and is set false after the first history update, so WebView history is cleared
     * only once.
     */
    private var clearHistory = true
    /**
     * Confirming the popup finishes activities back to SettingActivity, which closes this screen.
     */
    private val exitPopWindow by lazy {
        return@lazy LogoffExitPopWindow(this).apply {
            setCallBack(object : LogoffExitPopWindow.LogoffExitCallBack{
                override fun onConfirm() {
                    ActivityStack.finishToActivity(SettingActivity::class.java)
                }
            })
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        url = ApiServiceFactory.getBaseH5Url()+"/app_page/#/dashboard/logoff/logoffTips"
        webView.loadUrl(url)
        LogUtils.debug("-------webUrl:$url")
    }

    /**
     * Builds the WebView settings, its clients and the JS bridge, then places the WebView and the
     * failure overlay in frameBottom.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        bindingView.baseBar.back.setBackClickRun {
            onBackPressed()
        }

        webView.setBackgroundColor(NumberUtils.getSkinColor(this, R.color.bg_app))
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        // Turning wide viewport off while overview mode is on lays the page out at the view's
        // width.
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.builtInZoomControls = true
        settings.databaseEnabled = true
        //设置编码格式
        settings.defaultTextEncodingName = "UTF-8"
        settings.databaseEnabled = true
        //允许访问文件
        settings.allowFileAccess = true
        with(webView) {
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    if (clearHistory) {
                        webView.clearHistory()
                        clearHistory = false
                    }
                }

                // When a page finishes, the indicator stops and the overlay decides from its
                // recorded status whether to show.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    bindingView.coolIndicator.complete()
                    loadFailedView.bindLoadResult()
                }

                // Each page start restarts the indicator and resets the overlay status to null, so
                // an error from an earlier load does not carry over.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    bindingView.coolIndicator.start()
                    loadFailedView.bindLoadStatus(null)
                }

                // An error also stops the indicator and stores the error in the overlay, where
                // bindLoadResult reads it once the page finishes.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    bindingView.coolIndicator.complete()
                    loadFailedView.bindLoadStatus(error)
                }
                // The positive button, the negative button and the back key all call cancel, so a
                // load that hits a certificate error never continues.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    val builder = AlertDialog.Builder(this@LogoffActivity)
                    builder.setMessage(NumberUtils.getStringSafe(this@LogoffActivity,R.string.s_ssl_error))
                    builder.setPositiveButton(
                        NumberUtils.getStringSafe(
                            this@LogoffActivity,
                            R.string.s_qd
                        )
                    ) { _: DialogInterface?, _: Int ->
                        //不接受无效证书
                        handler?.cancel()
                    }
                    builder.setNegativeButton(
                        NumberUtils.getStringSafe(
                            this@LogoffActivity,
                            R.string.s_quxiao
                        )
                    ) { _: DialogInterface?, _: Int ->
                        handler?.cancel()
                    }
                    // Back is acted on only at key-up, and returning true consumes the key so the
                    // dialog's own back handling does not also run.
                    builder.setOnKeyListener { dialog: DialogInterface, i: Int, event: KeyEvent ->
                        if (event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                            handler?.cancel()
                            dialog.dismiss()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    val dialog = builder.create()
                    dialog.show()
                }
            }

            webChromeClient = object : WebChromeClient() {
                // Console output goes to the debug log, and returning true marks the message as
                // handled.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    LogUtils.debug("----------consoleMessage:"+consoleMessage?.message())
                    return true
                }

                override fun onReceivedTitle(webView: WebView?, s: String?) {
                    super.onReceivedTitle(webView, s)
                    // A null or blank title leaves the bar's current title unchanged.
                    if (!s.isNullOrBlank()){
                        LogUtils.debug("-------title:$s")
                        bindingView.baseBar.title.text = s
                    }
                }
            }

            addJavascriptObject(JsBridge(this@LogoffActivity),null)

        }
        // frameBottom is cleared before the views are added, and the overlay is added after the
        // WebView.
        bindingView.frameBottom.removeAllViews()
        bindingView.frameBottom.addView(webView)
        bindingView.frameBottom.addView(loadFailedView)

    }

    /**
     * A status of 1 is treated as connected and hides the bar's tip, and any other value shows it.
     */
    override fun network(status: Int) {
        if (status == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    /**
     * The toolbar back button also routes here. Logged-out users start MainActivity with type 0
     * and isSkip true, and then the stack is unwound to MainActivity.
     */
    override fun onBackPressed() {
        if (isLogin()){
            exitPopWindow.showPopupWindow()
        }else{
            val bundle = Bundle()
            bundle.putInt("type",0)
            bundle.putBoolean("isSkip",true)
            baseStartActivity(MainActivity::class.java,bundle,false)
            ActivityStack.finishToActivity(MainActivity::class.java)
        }
    }

    /**
     * EventBus subscriber; a null event is ignored.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?){
        if (success!=null){
            webView.setBackgroundColor(NumberUtils.getSkinColor(this, R.color.bg_app))
            // setConfig is called only when the page reports that it defines it, and the theme
            // mode is sent as a string in a one-element array.
            webView.hasJavascriptMethod("setConfig"){
                LogUtils.debug("=====>had setConfig?=$it")
                if (it as Boolean){
                    webView.callHandler("setConfig", arrayOf("" + ThemeSettings.getThemeMode())) { value: Int? ->
                        LogUtils.debug("----DS onReceiveValue value=" + ThemeSettings.getThemeMode());
                    }
                }
            }
        }
    }
}
