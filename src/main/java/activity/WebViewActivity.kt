/*
 * Shows either a web page in a DWebView or a PDF in a PDFView, picked from the intent extras.
 * initView reads the extras, rewrites url, sets up the title-bar buttons and, for web pages, calls
 * initWebView. initData then starts the load. Web file uploads follow one chain: onShowFileChooser
 * asks for permissions and stores filePathCallback, openFileChooser launches the picker, and
 * onActivityResult passes the result to handleFileChooserResult. Images are compressed there,
 * while videos may go through handleSelectedUris and background transcoding before the URIs return
 * to the page. filePathCallback, acceptType, capturePath and videoPath are shared by these steps,
 * and each step that answers the callback also clears it.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.LanguageSettings
import app.MyApplication
import app.ThemeSettings
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.NewsDetailBean
import bean.VideoInfoBean
import com.alibaba.fastjson.JSONObject
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.GsonBuilder
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.dratebex.databinding.BaseWebViewBinding
import com.link_wh.R
import com.liulishuo.filedownloader.BaseDownloadTask
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.socialize.bean.SHARE_MEDIA
import event.ThemeSuccess
import event.TitleBarEvent
import http.ApiServiceFactory
import id.zelory.compressor.Compressor
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.SharePopWindow
import utils.ApiUrls
import utils.DownloadHelper
import utils.FileHelper
import utils.JsBridge
import utils.JsonUtils
import utils.LogUtils
import utils.NumberUtils
import utils.ShareUtils
import utils.StockKeyFormatter
import utils.WeakHandler
import views.LoadFailedView
import views.webView.DWebView

/**
 * When the system creates the activity through the no-argument path, layoutRes keeps its default
 * layout. getLayoutRes hands it to BaseActivity.
 */
class WebViewActivity(private val layoutRes: Int = R.layout.a_webview) :
    BaseActivity<BaseWebViewBinding>(), View.OnClickListener {
    /**
     * Set from the "url" extra and then rewritten in initView. The download listener replaces it
     * too. onClick and initView choose their behaviour by matching substrings of it.
     */
    var url: String = ""
    /**
     * A non-empty key turns the end icon into a share button opening sharePopWindow. It also stops
     * the WebView callbacks from ending the refresh animation. "shareNews" and "shareImg" pick the
     * share path.
     */
    private var key: String? = null
    /**
     * Sent with id as the request body of getNewsInfo in requestShareInfo.
     */
    private var market: String = ""
    private var id: String = ""
    var from: String? = null
    /**
     * From the "type" extra. A value of 402 makes initView build its own URL instead of using the
     * extra, and makes onResume restyle the status bar.
     */
    private var pageType: Int = 0
    /**
     * Decides which renderer is in the container and which load path initData, onClick and
     * loadLocalFile take. Only the PDF branches set it to true.
     */
    private var isPdf: Boolean = false
    private var pageTitle: String = ""
    /**
     * The first accept type the page asked for. A value containing "video" sends the chooser and
     * result handling down the video path; any other non-empty value goes down the image path. An
     * empty value makes openFileChooser stop.
     */
    private var acceptType = ""
    /**
     * Output file of the last video transcoding. scaleProgressListener reads it to build the URI
     * returned to the page.
     */
    private var videoPath: String? = null
    /**
     * Set to true by hideTitleBar and never cleared here. Once set, later title updates keep the
     * bar hidden and the web container's top margin at 0.
     */
    private var titleBarHidden: Boolean = false
    /**
     * Path where the camera intent should store its capture. handleFileChooserResult falls back to
     * it when the result Intent carries no data URI.
     */
    private var capturePath: String = ""
    private var cameraUri: Uri? = null
    private val fileChooserRequestCode = 1
    /**
     * The pending WebView upload callback. Each path delivers a result once and then sets it to
     * null, so a second delivery is skipped. The companion object also exposes it outside this
     * class.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var refreshAnimation: Animation? = null
    /**
     * The first doUpdateVisitedHistory call clears the WebView history and then turns this flag
     * off. The back navigation then never returns to entries made before that first update.
     */
    private var historyClearPending = true
    /**
     * Message 3 is the delayed stop that showRefreshAnimation(false) schedules. Returning false
     * marks the message as not consumed by this callback.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()
    ) { msg: Message ->
        when (msg.what) {
            // 3: 隐藏刷新按钮动画
            3 -> {
                bindingView.endIcon.clearAnimation()
            }
        }
        false
    }

    /**
     * Built on first use. Each of the three buttons either fetches article share data for
     * "shareNews" or, for "shareImg", asks the page's postBase64 handler for an image string and
     * shares it. A null reply or the literal "{}" counts as empty and shows a toast.
     */
    private val sharePopWindow by lazy {
        val sharePopWindow = SharePopWindow(this)
        sharePopWindow.contentView.findViewById<View>(R.id.w_friends).setOnClickListener {
            if (key == "shareNews") {
                sharePopWindow.dismiss()
                requestShareInfo("wFriends")
            } else if (key == "shareImg") {
                // Checks that the page registered postBase64 before calling it. If it did not, the
                // tap does nothing and the popup stays open.
                webView.hasJavascriptMethod("postBase64") { hasJS ->
                    LogUtils.i("------->had postBase64:$hasJS")    //判断互交方法是否存在
                    if (hasJS) {
                        webView.callHandler("postBase64", arrayOf("")) { value: Any? ->
                            LogUtils.i("---------base64Str:$value")   //返回值
                            if ((value != null) && (value.toString() != "{}")) {
                                sharePopWindow.dismiss()
                                ShareUtils.shareImage(this, value.toString(), SHARE_MEDIA.WEIXIN)
                            } else NumberUtils.showToast("picture base64 is empty")
                        }
                    }
                }
            }
        }

        sharePopWindow.contentView.findViewById<View>(R.id.w_circle).setOnClickListener {
            if (key == "shareNews") {
                sharePopWindow.dismiss()
                requestShareInfo("wCircles")
            } else if (key == "shareImg") {
                webView.hasJavascriptMethod("postBase64") { hasJS ->
                    LogUtils.i("------->had postBase64:$hasJS")    //判断互交方法是否存在
                    if (hasJS) {
                        webView.callHandler("postBase64", arrayOf("")) { value: Any? ->
                            LogUtils.i("---------base64Str:$value")   //返回值
                            if ((value != null) && (value.toString() != "{}")) {
                                sharePopWindow.dismiss()
                                ShareUtils.shareImage(this, value.toString(), SHARE_MEDIA.WEIXIN_CIRCLE)
                            } else NumberUtils.showToast("picture base64 is empty")
                        }
                    }
                }
            }
        }

        sharePopWindow.contentView.findViewById<View>(R.id.w_app).setOnClickListener {
            if (key == "shareNews") {
                sharePopWindow.dismiss()
                requestShareInfo("whatsApp")
            } else if (key == "shareImg") {
                // Unlike the other two buttons, this branch dismisses the popup before asking the
                // page. The popup therefore stays closed even when the image string comes back
                // empty.
                sharePopWindow.dismiss()
                webView.hasJavascriptMethod("postBase64") { hasJS ->
                    LogUtils.i("------->had postBase64:$hasJS")    //判断互交方法是否存在
                    if (hasJS) {
                        webView.callHandler("postBase64", arrayOf("")) { value: Any? ->
                            LogUtils.i("---------base64Str:$value")   //返回值
                            if ((value != null) && (value.toString() != "{}")) {
                                sharePopWindow
                                    .dismiss()
                                ShareUtils.shareImage(this, value.toString(), SHARE_MEDIA.WHATSAPP)
                            } else {
                                NumberUtils.showToast("picture base64 is empty")
                            }
                        }
                    }
                }
            }
        }
        sharePopWindow
    }

    /**
     * Kept as a Lazy object rather than only as a delegate. onDestroy can then check isInitialized
     * and avoid creating a WebView just to destroy it.
     */
    private val webViewDelegate = lazy {
        DWebView(this)
    }
    private val webView by webViewDelegate

    /**
     * Created only when a PDF branch adds it to the container or loads into it. onDestroy recycles
     * it only when isPdf is set.
     */
    private val pdfView by lazy {
         PDFView(this,null)
    }


    /**
     * Configures settings and callbacks, registers the JsBridge object, and places the WebView
     * plus the load-failure overlay in the container. initView calls it only for non-PDF URLs,
     * before initData loads the page.
     */
    private fun initWebView() {
        val webSettings = webView.settings
        //让WebView支持可以执行JavaScript的脚本
        webSettings.javaScriptEnabled = true
        // 扩大比例的缩放
        webSettings.useWideViewPort = true // 将图片调整到适合webview的大小
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        // true 启用了DOM storage API功能
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.loadsImagesAutomatically = true // 支持自动加载图片
        // Network images are held back until onPageFinished sets this back to false, so text
        // renders before images are fetched.
        webSettings.blockNetworkImage = true //先不加载图片
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A null namespace registers the bridge methods without a prefix.
        webView.addJavascriptObject(JsBridge(this), null)
        webView.webViewClient = object : WebViewClient() {
            // Cancelling the handler aborts the load of any resource with a certificate error.
            // Only the primary error code is logged.
            override fun onReceivedSslError(view: WebView, sslErrorHandler: SslErrorHandler?, error: SslError) {
                LogUtils.e("----onReceivedSslError：" + error.primaryError)
                sslErrorHandler?.cancel()
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (historyClearPending) {
                    webView.clearHistory()
                    historyClearPending = false
                }
            }

            // Releases the image block, shows back2 only when there is history to go back to, and
            // hands the final state to loadFailedView. The refresh animation is stopped only when
            // key is empty, because with a key the end icon is the share button.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webSettings.blockNetworkImage = false
                if (!webSettings.loadsImagesAutomatically) {
                    webSettings.loadsImagesAutomatically = true
                }
                if (webView.canGoBack())
                    bindingView.back2.visibility = View.VISIBLE
                else bindingView.back2.visibility = View.GONE
                bindingView.progressbar.complete()
                if (key.isNullOrEmpty()) showRefreshAnimation(false)
                loadFailedView.bindLoadResult()
            }

            // Clears any earlier failure state on the overlay by passing null before the new page
            // loads.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindingView.progressbar.start()
                loadFailedView.bindLoadStatus(null)
            }

            // Passes the error to the overlay so it can show the failure. HTTP status errors below
            // only stop the animation and never reach loadFailedView.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                bindingView.progressbar.complete()
                if (key.isNullOrEmpty()) showRefreshAnimation(false)
                loadFailedView.bindLoadStatus(error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtils.e("----onReceivedHttpError：" + (errorResponse?.statusCode ?: 0))
                if (key.isNullOrEmpty()) showRefreshAnimation(false)
            }
        }

        webView.webChromeClient = WebViewChromeClient()
        // Any download the page starts replaces url and goes through loadCurrentUrl. The file is
        // then fetched to the download directory and shown locally.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            LogUtils.i("------>WebView下载事件:$url\ncontentDisposition:$contentDisposition\nmimetype:$mimetype\ncontentLength:$contentLength")
            this.url = url
            loadCurrentUrl()
        }
        // The WebView is added first and the failure overlay second, so the overlay draws on top
        // at full size.
        bindingView.webViewContainer.removeAllViews()
        webView.setBackgroundColor(NumberUtils.getSkinColor(this, R.color.bg_app))
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        bindingView.webViewContainer.addView(webView)
        bindingView.webViewContainer.addView(loadFailedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back moves through the WebView history while there is any, and finishes the activity
        // only when there is none.
        bindingView.back.setBackClickRun { if (webView.isAttachedToWindow && webView.canGoBack()) webView.goBack() else finish() }
    }

    /**
     * A URL containing ".pdf" anywhere, in any case, switches to the PDF view; ".HTM?x" or ".html"
     * switches back to the WebView. A URL with neither leaves the container as it is. Every URL
     * then goes through loadPdfFile, and loadLocalFile picks the renderer from isPdf.
     */
    private fun loadCurrentUrl(){
        if (url.contains(".pdf",true)){
            isPdf = true
            bindingView.webViewContainer.removeAllViews()
            bindingView.webViewContainer.addView(pdfView)
        } else if (url.contains(".htm",true)){
            bindingView.webViewContainer.removeAllViews()
            bindingView.webViewContainer.addView(webView)
        }
        loadPdfFile()
    }

    /**
     * Caches by URL file name in the download directory. If the file already exists, it is shown
     * at once with no network access. Otherwise it is downloaded first. This runs for any URL that
     * reaches it, not only PDFs.
     */
    private fun loadPdfFile() {
        LogUtils.i("-----pdfUrl------:$url")
        val pdf = url
        bindingView.progressbar.start()
        val baseDirectory = FileHelper.getDownloadDir(this)
        val filePath = baseDirectory + "/" + FileHelper.getUrlFileName(pdf)
        val file = File(filePath)

        // Both branches return Unit, so the if expression only picks which side effect runs.
        return if (FileHelper.fileExists(file)) {
            // 更新 UI 或表示请求成功
            showRefreshAnimation(false)
            bindingView.progressbar.complete()
            loadLocalFile(file)
        } else {
            // 如果文件不存在，则使用 DownloadHelper下载文件
            downloadFile(pdf, filePath)
        }
    }

    /**
     * @param pdfUrl 下载路径
     * @param filePath 目标路径
     */
    private fun downloadFile(pdfUrl: String, filePath: String) {
        DownloadHelper.getInstance().download(
            pdfUrl,
            filePath,
            object : DownloadHelper.DownloadCallback {
                override fun onError(task: BaseDownloadTask?, e: Throwable?) {
                    LogUtils.e("----taskError:" + e?.message)
                    if (!this@WebViewActivity.isFinishing){
                        showRefreshAnimation(false)
                        bindingView.progressbar.complete()
                    }
                }

                override fun onCompleted(task: BaseDownloadTask?) {
                    LogUtils.i("----Completed----")
                    if (!this@WebViewActivity.isFinishing){
                        showRefreshAnimation(false)
                        bindingView.progressbar.complete()
                        loadLocalFile(File(filePath))
                    }

                }

                override fun onProgress(task: BaseDownloadTask?, soFarBytes: Int,
                                        totalBytes: Int) {
                    // Uses float division, so 512 of 2048 bytes logs 25.00%. A total of 0 gives a
                    // non-finite value instead of throwing.
                    LogUtils.e("----taskProgress:" + NumberUtils .formatTwoDecimals(soFarBytes.toFloat() / totalBytes * 100f) + "%")
                }
            })
    }

    /***
     * 加载成功 1.判断url是否是pdf 2.若是加载pdf.若不是直接加载url生成webView
     */
    private fun loadLocalFile(locFile: File) {
        // A missing file or a directory at the path is only logged. The page stays as it was.
        if (locFile.isFile) {
            if (isPdf) {
                pdfView.fromFile(locFile)
                    .enableAntialiasing(true)
                    .enableSwipe(true)
                    .defaultPage(0).load()

            } else {
                webView.loadUrl(Uri.fromFile(locFile).toString())
            }
        } else {
            LogUtils.e("--------->locFile load error  isPDF:$isPdf")
        }
    }


    /**
     * Lazy and tied to the WebView when first created. Using it therefore also forces creation of
     * the WebView.
     */
    private val loadFailedView: LoadFailedView by lazy { LoadFailedView(this).apply { bindView(webView) } }
    /**
     * Reads the extras with empty defaults, so a missing "url" gives an empty string rather than
     * null. It then sets up either the PDF layout or the WebView layout, the end buttons and the
     * progress bar position. A non-blank "title" extra replaces the layout's title text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        url = bundle.getString("url", "")
        key = bundle.getString("key", "")
        id = bundle.getString("id", "")
        market = bundle.getString("market", "")
        from = bundle.getString("from", "")
        pageType = bundle.getInt("type", 0)
        val title = bundle.getString("title", "")
        if (!title.isBlank()) bindingView.title.text = title
        // Here only a URL ending in ".pdf" counts as a PDF, while loadCurrentUrl accepts ".pdf"
        // anywhere. In this branch initWebView is never called.
        if (url.endsWith(".pdf", true)) {
            isPdf = true
            bindingView.webViewContainer.removeAllViews()
            bindingView.webViewContainer.addView(pdfView)
            // Delayed by 50 ms so the status view and bar have been measured before their heights
            // become the container's top margin.
            bindingView.webViewContainer.postDelayed({
                if (bindingView.statusView.alpha == 0f) {
                    bindingView.statusView.alpha = 1.0f
                    bindingView.bar.alpha = 1f
                    bindingView.statusView.isClickable = true
                    bindingView.bar.isClickable = true
                }
                val topMargin = bindingView.statusView.height + bindingView.bar.height
                val layoutParams = bindingView.webViewContainer.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = topMargin
                    bindingView.webViewContainer.layoutParams = layoutParams
                }
            }, 50)
        } else {
            isPdf = false
            // Page type 402 ignores the "url" extra and builds its own address. Its top margin
            // comes from heights read right away, without posting the read as the PDF branch does.
            if (pageType == 402) {
                var topMargin: Int = 0
                if (!titleBarHidden){
                    if (bindingView.statusView.alpha == 0f) {
                        bindingView.statusView.alpha = 1.0f
                        bindingView.bar.alpha = 1f
                        bindingView.statusView.isClickable = true
                        bindingView.bar.isClickable = true
                    }
                    val actionBarHeight = bindingView.statusView.height
                    val circleTitleHeight = bindingView.bar.height
                    topMargin = actionBarHeight + circleTitleHeight
                }else{
                    if (bindingView.statusView.alpha == 1f) {
                        bindingView.statusView.alpha = 0f
                        bindingView.bar.alpha = 0f
                        bindingView.statusView.isClickable = false
                        bindingView.bar.isClickable = false
                    }
                }

                var layoutParams = bindingView.webViewContainer.getLayoutParams()
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = topMargin
                    bindingView.webViewContainer.layoutParams = layoutParams
                }
                pageTitle = NumberUtils.getStringSafe(this, R.string.s_kh)
                bindingView.title.text = pageTitle
                // The query carries the session token, language, theme mode and fixed flags, so
                // the page opens with the current user's settings.
                url =
                    ApiServiceFactory.getBaseH5Url() + "/open_wap/index.html#/documentType?token=" + UserSession.getToken() + "&lang=" + LanguageSettings.getLanguage() + "&platform=android&bg=" + ThemeSettings.getThemeMode() + "&AccountOpeningType=0&isModify=0"

            } else {
                // Fills the placeholders, ignoring case, so one stored URL template works against
                // the configured news host, channel and static host.
                url = url.replace("{{infoNodeHost}}", AppConfig.hostNews, ignoreCase = true)
                    .replace("{{infoNodeChannel}}", StockKeyFormatter.newsChannel(), ignoreCase = true)
                    .replace("{{staticHost}}", ApiUrls.getBaseH5Url(), ignoreCase = true)
            }

            // Picks the end buttons by page. Because && binds tighter than ||, the exchangeRecord
            // exclusion applies only to the exchange check. A withdraw or selectCurrency URL shows
            // the text button whether or not it also contains exchangeRecord.
            if (url.contains("/app_page/#/dashboard/myMarket")) {
                bindingView.endIcon.visibility = View.VISIBLE
                bindingView.endIcon2.visibility = View.VISIBLE
                bindingView.endTv.text = ""
                bindingView.endTv.visibility = View.GONE
            } else if (url.contains("/app_page/#/dashboard/payment/selectCurrency") || url.contains("/app_page/#/dashboard/withdraw") || url.contains("/app_page/#/dashboard/exchange") && !url.contains("/app_page/#/dashboard/exchangeRecord")) {
                bindingView.endIcon.visibility = View.GONE
                bindingView.endIcon2.visibility = View.GONE
                bindingView.endTv.text = NumberUtils.getStringSafe(this, R.string.s_jl1)
                bindingView.endTv.visibility = View.VISIBLE
            } else if (url.contains("/app_page/#/dashboard/simulation/matchList")) {
                bindingView.endIcon.visibility = View.GONE
                bindingView.endIcon2.visibility = View.GONE
                bindingView.endTv.text = NumberUtils.getStringSafe(this, R.string.s_lscg)
                bindingView.endTv.visibility = View.VISIBLE
            } else if (url.contains("/app_page/#/dashboard/feedback")) {
                bindingView.endIcon.visibility = View.GONE
                bindingView.endIcon2.visibility = View.GONE
                bindingView.endTv.text = NumberUtils.getStringSafe(this, R.string.s_lsfk)
                bindingView.endTv.visibility = View.VISIBLE
            } else {
                bindingView.endIcon.visibility = View.VISIBLE
                bindingView.endIcon2.visibility = View.GONE
                bindingView.endTv.text = ""
                bindingView.endTv.visibility = View.GONE
            }

            // The same endIcon is either share or refresh. onClick and the page callbacks branch
            // on key in the same way.
            if (!key.isNullOrEmpty()) {
                bindingView.endIcon.setImageResource(R.mipmap.icon_share)
            } else {
                bindingView.endIcon.setImageResource(R.mipmap.icon_sxb)
            }
            initWebView()
        }

        // 进度条放在状态栏与标题栏下方
        bindingView.bar.post {
            val layoutParams = bindingView.progressbar.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.topMargin = NumberUtils.getStatusBarHeight(this) + bindingView.bar.measuredHeight
                bindingView.progressbar.layoutParams = layoutParams
            }
        }
        bindingView.back2.setOnClickListener(this)
        bindingView.endTv.setOnClickListener(this)
        bindingView.endIcon.setOnClickListener(this)
        bindingView.endIcon2.setOnClickListener(this)
    }

    /**
     * 将传入的 File 对象转换为一个 content:// scheme 的 Uri，适用于安卓系统的文件共享操作。
     *
     * @param file 需要转换为 Uri 的文件对象。
     * @return 一个对应于传入文件的 Uri，可用于跨应用共享文件，确保文件的安全性。
     */
    private fun getFileUri(context: Context, file: File): Uri {
        // 调用 FileProvider.getUriForFile 方法，传入上下文对象、文件提供者的权限和文件对象，获取并返回文件的 Uri
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /**
     * 是 PDF 则加载 PDF 文件，否则用 WebView 加载 URL。
     */
    override fun initData() {
        if (isPdf) {
            // For a PDF, this goes through the cache-or-download path, so an already downloaded
            // file opens without network access.
            loadPdfFile()
            LogUtils.i("----PDF:$url")
        } else {
            webView.loadUrl(url)
            LogUtils.i("----Web:$url")
        }
    }

    /**
     * 网络状态改变
     */
    override fun network(status: Int) {
    }

    /**
     * 处理 Activity 结果。
     *
     * 当调用其他 Activity 后返回结果时，会自动调用此方法，根据请求码和返回结果码来处理不同的操作。
     *
     * @param requestCode 请求码，用于标识哪个 Activity 启动请求。
     * @param resultCode 结果码，标识 Activity 是否成功返回结果。
     * @param data 返回的数据，包含从其他 Activity 返回的结果信息。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 如果请求码是 fileChooserRequestCode 且 filePathCallback 不为空，则处理文件选择回调
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                // 处理文件选择回调并返回选择文件的路径
                handleFileChooserResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 401) {
            if ((resultCode == Activity.RESULT_OK) && !isPdf) {
                webView.reload()
            }
        } else if (requestCode == 402) {
            if ((resultCode == Activity.RESULT_OK) && !isPdf) {
                webView.reload()
            }
        }
    }

    /**
     * end_icon either opens the share popup or shows the refresh animation and reloads the current
     * renderer. end_icon2 and end_tv each open another instance of this activity on a record page
     * chosen from the current url.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back2 -> {
                //返回上一页
                finish()
            }
            R.id.end_icon -> {
                //刷新,相当于重新加载页面
                if (!key.isNullOrEmpty()) {
                    sharePopWindow.showPopupWindow()
                } else {
                    showRefreshAnimation(true)
                    if (!isPdf) webView.reload()
                    else loadPdfFile()
                }
            }
            R.id.end_icon2 -> {
                val bundle5 = Bundle()
                bundle5.putString(
                    "url",
                    ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/quoteHistory"
                )
                baseStartActivity(WebViewActivity::class.java, bundle5, false)
            }
            // The checks run in order and stop at the first match. A url that contains
            // "/dashboard/withdraw" therefore never reaches the exchange check.
            R.id.end_tv -> {
                //充币
                if (url.contains("/app_page/#/dashboard/payment/selectCurrency")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/chargeRecord?currentIndex=0"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else if (url.contains("/app_page/#/dashboard/withdraw")) {
                    //提币
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/chargeRecord?currentIndex=1"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else if (url.contains("/app_page/#/dashboard/exchange")) {
                    //资产兑换页面
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/exchangeRecord"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else if (url.contains("/app_page/#/dashboard/simulation/matchList")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/simulation/matchHistory"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else if (url.contains("/app_page/#/dashboard/feedback")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/historicalFeedback"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                } else if (url.contains("/app_page/#/dashboard/transfer")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/transfer/record"
                    )
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * 获取主题颜色配置改变时的前台页面颜色释放配置
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success != null) {
            runOnUiThread { applyThemeColor(this) }
        }
    }

    /**
     * Repaints the WebView background, then passes the theme mode as a string to the page's
     * setConfig handler, but only if the page registered that handler.
     */
    private fun applyThemeColor(it: WebViewActivity) {
        it.webView.setBackgroundColor(NumberUtils.getSkinColor(it, R.color.bg_app))
        it.webView.hasJavascriptMethod("setConfig") { hasJS ->
            LogUtils.i("------->had setConfig?=$hasJS") //判断互交方法是否存在
            if (hasJS) {
                it.webView.callHandler(
                    "setConfig", arrayOf("" + ThemeSettings.getThemeMode())
                ) { value: Int? ->
                    LogUtils.i("----DS onReceiveValue value=" + ThemeSettings.getThemeMode())
                }
            }
        }
    }

    /**
     * 隐藏标题栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideTitleBar(titleBarEvent: TitleBarEvent?) {
        if (titleBarEvent != null) {
            titleBarHidden = true
            if (bindingView.statusView.alpha == 1f) {
                bindingView.statusView.alpha = 0f
                bindingView.bar.alpha = 0f
                bindingView.statusView.isClickable = false
                bindingView.bar.isClickable = false
                val layoutParams = bindingView.webViewContainer.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = 0
                    bindingView.webViewContainer.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's views, callback fields and fullscreen helpers.
     */
    inner class WebViewChromeClient : WebChromeClient() {
        /**
         * 自定义视频加载时显示的 loading 视图
         */
        override fun getVideoLoadingProgressView(): View {
            val view = FrameLayout(this@WebViewActivity)
            view.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            return view
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            LogUtils.i("----consoleMessage:" + JsonUtils.gson.toJson(consoleMessage))
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Titles containing "#/dashboard/" are skipped and the previous title stays. Any other
         * title updates the bar and, unless titleBarHidden is set, shows the bar and sets the
         * container margin to the bar height plus the status view height.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            LogUtils.i("----title:$title")
            if (title != null && !title.contains("#/dashboard/")) {
                var topMargin: Int = 0
                if (!titleBarHidden){
                    if (bindingView.statusView.alpha == 0f) {
                        bindingView.statusView.alpha = 1.0f;
                        bindingView.bar.alpha = 1f;
                        bindingView.statusView.isClickable = true;
                        bindingView.bar.isClickable = true;
                    }
                    val actionBarHeight = bindingView.statusView.height;
                    val circleTitleHeight = bindingView.bar.height;
                    topMargin = actionBarHeight + circleTitleHeight;
                }else{
                    if (bindingView.statusView.alpha == 1f) {
                        bindingView.statusView.alpha = 0f;
                        bindingView.bar.alpha = 0f
                        bindingView.statusView.isClickable = false;
                        bindingView.bar.isClickable = false
                    }
                }

                var layoutParams = bindingView.webViewContainer.getLayoutParams()
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = topMargin
                    bindingView.webViewContainer.layoutParams = layoutParams
                }
                pageTitle = title
                bindingView.title.text = title
            }
        }

        /**
         * 按 acceptType 申请相应权限后打开文件选择
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            if (fileChooserParams != null) {
                val acceptTypes = fileChooserParams.acceptTypes
                acceptType = acceptTypes[0]
                val permissions: Array<String>
                permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when {
                        acceptType.contains("video") -> {
                            arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO")
                        }
                        acceptType.contains("audio") -> {
                            arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_AUDIO")
                        }
                        acceptType.contains("image") -> {
                            arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                        }
                        else -> {
                            // 如果 acceptType 不包含需要的特定类型，可以选择需要的权限
                            arrayOf("android.permission.CAMERA","android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO","android.permission.READ_MEDIA_IMAGES")
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                RxPermissions(this@WebViewActivity).request(*permissions)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            this@WebViewActivity.filePathCallback = filePathCallback
                            openFileChooser()
                        } else {
                            filePathCallback?.onReceiveValue(arrayOf())
                        }
                    }
                    return true
            } else {
                // Without parameters, any callback still stored from an earlier request is
                // answered empty and dropped. The new callback is left to the default handling.
                this@WebViewActivity.filePathCallback?.onReceiveValue(emptyArray()) // 以空数组结束本次选择
                this@WebViewActivity.filePathCallback = null
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        /**
         * Both arguments are required. A null view or callback is ignored, so the video stays
         * inline.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            //视频的回调
            if (view != null && callback != null) {
                enterFullscreen(view, callback)
            }
        }

        override fun onHideCustomView() {
            //退出全屏界面
            exitFullscreen()
        }
    }

    /**
     * 当前的视频进度回调
     **/
    private val scaleProgressListener =
        VideoProgressListener { scaleProgress: Float ->
            runOnUiThread { showProgressDialog() }
            LogUtils.e("------scale progress：$scaleProgress")
            if (scaleProgress >= 1f) {
                //视频剪切完毕
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        dismissProgressDialog()
                        if (filePathCallback != null) {
                            val path = videoPath
                            if (path != null) {
                                val newUri: Uri = getFileUri(this@WebViewActivity, File(path))
                                filePathCallback?.onReceiveValue(arrayOf(newUri))

                                filePathCallback = null
                                try {
                                    LogUtils.i("------scaleVideoPath:$path")
                                    LogUtils.i("-----compressSize:" + getFileSize(File(path)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }, 1000)
            }
        }

    /**
     * 打开拍摄或文件选择界面
     */
    fun openFileChooser() {
        if (acceptType.isEmpty()) {
            NumberUtils.showToast("Unknown type")
            return
        }
        val isVideo = acceptType.contains("video")
        capturePath = if (isVideo) FileHelper.newMp4Path(this) else FileHelper.newPngPath(this)
        cameraUri = getFileUri(this, File(capturePath))
        val cameraIntents: MutableList<Intent> = ArrayList<Intent>()
        val captureIntent =
            if (isVideo)
                Intent(MediaStore.ACTION_VIDEO_CAPTURE).also {
                    // Quality 1 asks for high quality, and the duration limit is given in seconds.
                    // The size limit is a byte count.
                    it.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    it.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 9)
                    it.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 19922944L)
                } else
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { it.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri) }
        captureIntent.addCategory(Intent.CATEGORY_DEFAULT)
        cameraIntents.add(captureIntent)
        try {
            val filesIntent = Intent(Intent.ACTION_GET_CONTENT)
            // Only image pickers get a MIME type and the openable category. The video picker
            // intent is left without a type.
            if (!isVideo) {
                filesIntent.addCategory(Intent.CATEGORY_OPENABLE)
                filesIntent.type = acceptType
            }
            val pickIntent = Intent.createChooser(filesIntent, NumberUtils.getStringSafe(this, R.string.s_wjxz))
            pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
            startActivityForResult(pickIntent, fileChooserRequestCode)
        } catch (e: Exception) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qazglq))
        }
    }

    /**
     * Cancels any pending stop (message 3) first, so a new spin is not cut short by an older
     * delayed stop. It starts the looping animation when repeat is true. When repeat is false, it
     * posts message 3 to stop it after 500 ms.
     */
    private fun showRefreshAnimation(repeat: Boolean) {
        handler?.removeMessages(3)
        if (refreshAnimation == null) {
            refreshAnimation =
                AnimationUtils.loadAnimation(this, R.anim.refresh_anim)
            val lir = LinearInterpolator()
            refreshAnimation?.interpolator = lir
        } else {
            refreshAnimation?.cancel()
        }
        if (repeat) bindingView.endIcon.startAnimation(refreshAnimation)
        else handler?.sendEmptyMessageDelayed(3, 500)
    }

    /**
     * 将uri指向的内容复制到目标文件
     **/
    private fun copyUriToFile(context: Context, srcUri: Uri?, dstFile: File) {
        if (srcUri == null) return
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将inputStream中的数据复制到outputStream的数据
     **/
    private fun copyStream(input: InputStream, output: OutputStream) {
        val b = ByteArray(2 * 1024)
        var len: Int
        val bis = BufferedInputStream(input, 2 * 1024)
        val bos = BufferedOutputStream(output, 2 * 1024)
        try {
            while (bis.read(b, 0, 2 * 1024).also { len = it } != -1) {
                bos.write(b, 0, len)
            }
            bos.flush()
        } finally {
            try {
                bos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 视频大于9M时在子线程中压缩后再回传，否则直接回传所选的Uri
     */
    private fun handleSelectedUris(uris: MutableList<Uri>) {
        if (uris.isNotEmpty()) {
            try {
                copyUriToCache(this, uris[0])?.let { videoFile ->
                    val videoLength = if (copyUriToCache(this, uris[0]) == null) 0L else getFileSize(File(videoFile))
                    if (videoLength > 9 * 1024 * 1024) {
                        Thread() { compressVideoInBackground(this, uris) }.start()

                    } else {
                        filePathCallback?.onReceiveValue(uris.toTypedArray())
                        filePathCallback = null
                    }
                } ?: run {
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }
            } catch (e: Exception) {
                LogUtils.e("------1:${e.message}")
                if (filePathCallback != null) {
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(uris.toTypedArray())
                filePathCallback = null
            }
        }

    }

    /**
     * 在后台线程执行视频压缩和转码
     */
    private fun compressVideoInBackground(context: WebViewActivity, uris: MutableList<Uri>) {
        try {
            videoPath = FileHelper.newMp4Path(context)
            val bean = extractVideoInfo(uris[0])
            val targetWidth = 540
            val targetHeight = (bean.originHeight.toFloat() / bean.originWidth * targetWidth).toInt()
            VideoProcessor.processor(context)
                .input(uris[0])
                .output(videoPath)
                .outWidth(targetWidth)
                .outHeight(targetHeight)
                .progressListener(scaleProgressListener)
                .process()
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                dismissProgressDialog()
                if (filePathCallback != null) {
                    filePathCallback?.onReceiveValue(uris.toTypedArray())
                    filePathCallback = null
                }
            }
        }
    }

    /**
     * Prefixes the last path segment with the current time in milliseconds. For example, a time of
     * 1000 and the path "/media/42" give "100042". A path with no '/' adds only the string of the
     * null name.
     */
    private fun generateFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        val path = uri.path
        val cut = path?.lastIndexOf('/')
        if (cut != null && cut != -1) {
            fileName = path?.substring(cut + 1) // Extract the display name
        }
        val timeStamp = System.currentTimeMillis() // Get current timestamp for uniqueness
        return timeStamp.toString() + fileName
    }

    /**
     * Writes into filesDir with a ".jpg" suffix for any media type. The timestamp keeps the name
     * non-empty, so the path is returned even when copyUriToFile wrote nothing.
     */
    private fun copyUriToCache(context: Context, contentUri: Uri): String? {
        val cacheDir = context.filesDir
        //使用generateFileName生成文件名
        val fileName: String? = generateFileName(contentUri)
        if (!fileName.isNullOrEmpty()) {
            val outputFile = File("$cacheDir${File.separator}$fileName.jpg")
            copyUriToFile(context, contentUri, outputFile)
            return outputFile.absolutePath  // Return the path of the copied file
        }
        return null  // Return null if no file name could be generated
    }

    /**
     * 返回视频宽高，码率等信息
     */
    private fun extractVideoInfo(inputUri: Uri?): VideoInfoBean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(this, inputUri)
            val bean = VideoInfoBean()
            bean.originWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            bean.originHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            bean.bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 0
            LogUtils.e("-------"+ GsonBuilder().create().toJson(bean))
            return bean
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    /**
     * 通过 FileInputStream.available() 获取文件大小，文件不存在时返回0
     */
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            if (file.exists()) {
                size = FileInputStream(file).use { fis -> fis.available().toLong() }
                LogUtils.e("-------$size")
            } else {
                NumberUtils.showToast("File does not exist")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Posts market and id to getNewsInfo on the IO dispatcher. It then dismisses the dialog and
     * passes the result and the platform name to ShareArticleCoroutine on the main thread. Any
     * exception only dismisses the dialog.
     */
    private fun requestShareInfo(platform: String) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("market", market)
                jsonObject.put("id", id)
                val result: HttpResult<NewsDetailBean> = withContext(Dispatchers.IO) {
                    ApiServiceFactory.createTypedService(this@WebViewActivity, 1).getNewsInfo(jsonObject)
                }
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    ShareArticleCoroutine(this@WebViewActivity, result, platform)(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Static-style accessors that let code outside this class read or replace a given activity's
     * pending upload callback.
     */
    companion object {
        fun getFilePathCallback(activity: WebViewActivity) = activity.filePathCallback
        fun setFilePathCallback(activity: WebViewActivity, callback: ValueCallback<Array<Uri>>?) {
            activity.filePathCallback = callback
        }
    }

    /**
     * A black full-screen frame used to hold the page's video view. onTouchEvent returns true, so
     * touches that reach this frame never pass to the views beneath.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.getColor(R.color.black))
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            return true
        }
    }

    /**
     * Non-null only while a custom view is shown in fullscreen. It guards against entering
     * fullscreen twice and against exiting when not in fullscreen.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private val fullscreenLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Uses FLAG_FULLSCREEN as the mask, so only that flag changes: out=true clears it and
     * out=false sets it.
     */
    private fun setFullscreenFlags(out: Boolean) {
        val actionFlags = if (out) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(actionFlags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * If a custom view is already showing, the new one is rejected by calling its callback's
     * onCustomViewHidden at once. Otherwise the view is wrapped in a FullscreenHolder added to the
     * decor view, above all activity content.
     */
    private fun enterFullscreen(view: View, callback: WebChromeClient.CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        //Add the custom view to the DecorView.
        val decor = window
            .decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer!!.addView(view, fullscreenLayoutParams)
        decor.addView(fullscreenContainer, fullscreenLayoutParams)
        customView = view
        //进入全屏
        setFullscreenFlags(false)
        customViewCallback = callback
    }

    /**
     * Undoes enterFullscreen in reverse order, then calls the stored callback's
     * onCustomViewHidden. That lets the page put the video back inline.
     */
    private fun exitFullscreen() {
        if (customView == null) {
            return
        }
        //Remove the custom view from DecorView.
        setFullscreenFlags(true)
        val decor = window
            .decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null //release memory
        customViewCallback?.onCustomViewHidden()
        webView.visibility = View.VISIBLE
    }

    /**
     * The hardware back key moves through the WebView history first. Only when there is nothing to
     * go back to does the base class handle it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 在这里处理 WebView 的返回操作
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        // 让父类处理其他按键事件
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When either base-class account check is true, a WebView page is reloaded so it picks up the
     * current session. PDFs are never reloaded here.
     */
    override fun onResume() {
        super.onResume()
        if (pageType == 402) {
            mImmersionBar.statusBarDarkFont(true)
            mImmersionBar.transparentStatusBar()
            mImmersionBar.init()
        }
        if ((isSwiftAccount() || isSwiftSecurityAccount()) && !isPdf) {
            LogUtils.i("========>切换账户了，需要更新webView")
            webView.reload()
        }
    }

    /**
     * Runs for every inflated view. On the main thread, it first reapplies the global AutoSize
     * density so views are sized consistently.
     */
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        if (MyApplication.isMainThread()) {
            AutoSize.autoConvertDensityOfGlobal(this)
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    /**
     * Detaches the views first, then recycles the PDF view if PDF mode is on. The WebView is
     * destroyed only if it was ever created, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        bindingView.webViewContainer.removeAllViews()
        if (isPdf) {
            pdfView.recycle()
        }
        if (webViewDelegate.isInitialized()) {
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroy()
    }

    /**
     * 处理文件选择回调并返回选择文件的路径
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            val photoUris: MutableList<Uri> =
                ArrayList() // List to hold  URIs
            if (resultCode==Activity.RESULT_OK) {
                val data = intent?.data
                if (data == null) {
                    if (acceptType.contains("video")){
                        photoUris.add(getFileUri(this, File(capturePath)))
                        handleSelectedUris(photoUris)
                    }else{
                        lifecycleScope.launch(Dispatchers.Default) {
                            val compressedImage = Compressor.compress(this@WebViewActivity, File(capturePath))
                            withContext(Dispatchers.Main) {
                                photoUris.add(getFileUri(this@WebViewActivity, compressedImage))
                                filePathCallback?.onReceiveValue(photoUris.toTypedArray())
                                filePathCallback = null
                            }
                        }
                    }
                } else {
                    photoUris.add(data)
                    if (acceptType.contains("video")){
                        handleSelectedUris(photoUris)
                    } else{
                        filePathCallback?.onReceiveValue(photoUris.toTypedArray())
                        filePathCallback = null
                    }
                }
            } else {
                filePathCallback?.onReceiveValue(photoUris.toTypedArray())
                filePathCallback = null
            }
        }
    }

}
