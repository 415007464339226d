/*
 * Connects JavaScript running in a WebView to native Android actions and app state. Each
 * @JavascriptInterface method takes the raw argument the page passes and logs it. It then does one
 * of three things: starts a native screen, returns a setting or session value as text or a number,
 * or updates the stored user. Most screen launches go through startActivityInternal, which does
 * nothing when the bridge holds a null activity and can finish the top activity after launching.
 * back, openLink, logout's final step and setTitleBarHide go through ActivityStack or EventBus
 * instead, so they do not depend on the held activity. savePicture decodes and uploads a base64
 * image on an IO coroutine, then maps the result code to toasts or login screens.
 */
package utils

import activity.CommissionActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MainActivity
import activity.SMSCodeActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserSession
import bean.Asset
import bean.ConfigResp
import bean.HeadersResp
import bean.HttpResult
import bean.JiFenTypeBean
import bean.QtCardBean
import bean.QuoteCardBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions
import event.TitleBarEvent
import http.ApiException
import http.ApiServiceFactory.getBaseH5Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * activity may be null. The launch helpers and the activity?.let guards then skip the call
 * silently. The getters, logoutFinish and the ActivityStack/EventBus paths still work without it.
 */
class JsBridge(private val activity: FragmentActivity?) {

    // region 基础功能
    @JavascriptInterface
    fun back(json: Any?) {
        LogUtils.info("====>返回上一页$json")
        // The argument is ignored. The activity finished is the one ActivityStack reports as
        // current, not necessarily the held activity.
        ActivityStack.instance.finishCurrentActivity()
    }

    @JavascriptInterface
    fun login(json: Any?) {
        LogUtils.info("====>登录$json")
        activity?.let {
            startActivityWithBundle(LoginActivity::class.java, Bundle().apply {
                // The code is 401 when UserSession already reports a login, otherwise 0.
                // savePicture sends the same 401 code when an upload fails with 401, so
                // LoginActivity sees both routes the same way.
                putInt("code", if (UserSession.isLoggedIn()) 401 else 0)
            })
        }
    }

    @JavascriptInterface
    fun logout(json: Any?) {
        LogUtils.info("====>注销完成$json")
        // The launch happens first, then finishToActivity closes everything above MainActivity. If
        // activity is null, the launch is skipped but the stack is still cut back to MainActivity.
        startActivityWithBundle(MainActivity::class.java, Bundle().apply {
            putInt("type", 0)
            putBoolean("isSkip", true)
        })
        //关闭到指定的activity
        ActivityStack.instance.finishToActivity(MainActivity::class.java)
    }

    @JavascriptInterface
    fun logoutFinish(json: Any?) {
        // Only the stored session is cleared; no screen changes here. Navigation is done
        // separately by logout. Neither method calls the other.
        LogUtils.info("====>接口注销成功")
        //清除用户数据
        UserSession.clearUserData()
    }

    /** The account-deletion page's confirm: the deletion is verified by SMS, then submitted (SMSCodeActivity type 8). */
    @JavascriptInterface
    fun enterLogoffVerify(json: Any?) {
        LogUtils.info("====>account deletion: SMS check$json")
        startActivityWithBundle(SMSCodeActivity::class.java, Bundle().apply { putInt("type", 8) })
    }

    @JavascriptInterface
    fun enterOpenAccount(json: Any?) {
        LogUtils.info("====>进入开户页$json")
        // The open-account screen is MainActivity with type 3. finishAble makes
        // startActivityInternal finish ActivityStack's current activity right after the launch.
        // Users already marked open get only a log line.
        if (!UserSession.isOpen()) {
            startActivityWithBundle(MainActivity::class.java, Bundle().apply {
                putInt("type", 3)
                putBoolean("isSkip", true)
            }, finishAble = true)
        }else{
            LogUtils.info("====>用户已开户，不予进入开户$json")
        }
    }

    @JavascriptInterface
    fun loginCounter(json: Any?) {
        LogUtils.info("====>柜台登录$json")
        activity?.let {
            startActivityWithBundle(LoginCounterActivity::class.java, Bundle().apply {
                // The code is 402 when a trade account session exists, otherwise 0. This matches
                // the code savePicture passes to LoginCounterActivity on a 402 result.
                putInt("code", if (UserSession.isLoginTradeAccount()) 402 else 0)
            })
        }
    }

    @JavascriptInterface
    fun startCommission(json: Any?) {
        LogUtils.info("====>佣金计算器$json")
        activity?.let {
            startActivityWithoutBundle(CommissionActivity::class.java)
        }
    }

    @JavascriptInterface
    fun startHelp(json: Any?) {
        LogUtils.info("====>帮助中心$json")
        activity?.let {
            startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
                // The help page path is appended to getBaseH5Url() each time this runs and opened
                // in WebViewActivity.
                putString("url", "${getBaseH5Url()}/app_page/#/dashboard/questionHelp")
            })
        }
    }

    @JavascriptInterface
    fun enterCustomerService(json: Any?) {
        LogUtils.info("====>在线客服$json")
        // JavascriptInterface methods are called on a WebView background thread, not the main
        // thread. This hop puts the customer-service call on the UI thread.
        activity?.runOnUiThread {
            NumberUtils.openCustomerService(activity)
        }
    }

    /**
     * 打开其他页面
     * @param json
     */
    @JavascriptInterface
    fun openLink(json: Any?): String {
        LogUtils.info("====>内部跳转$json")
        // The argument's text is used unchanged as the WebViewActivity url. The launch uses
        // ActivityStack's top activity, so it works even when the held activity is null. "ok" is
        // returned whether or not a page was opened (null argument or no current activity).
        json?.let {
            // 获取栈顶的Activity
            val currentActivity = ActivityStack.instance.currentActivity
            currentActivity?.let {
                val intent = Intent(currentActivity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", json.toString())
                intent.putExtras(bundle)
                currentActivity.startActivity(intent)
            }
        }
        return "ok"
    }

    /**
     * 打开PDF
     * @param json 包含 url 和 title
     */
    @JavascriptInterface
    fun openPDF(json: Any?) {
        LogUtils.info("====>打开PDF$json")
        // The argument must be JSON object text with url and title keys. The parse runs before the
        // activity check. A missing key gives a null extra in WebViewActivity.
        val jsonObject = JSON.parseObject(json.toString())
        val url = jsonObject.getString("url")
        val title = jsonObject.getString("title")
        activity?.let {
            startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
                putString("url", url)
                putString("title", title)
            })
        }
    }

    @JavascriptInterface
    fun setTitleBarHide(json: Any?) {
        LogUtils.info("====>不要原生标题栏$json")
        // The argument is ignored. An empty TitleBarEvent is posted on the default EventBus for
        // whatever subscriber handles the title bar.
        EventBus.getDefault().post(TitleBarEvent())
    }

    @JavascriptInterface
    fun openCall(json: Any?): String {
        LogUtils.info("====>拨打电话$json")
        json?.let { uri ->
            activity?.let {
                activity.runOnUiThread {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val dataUri = if ( !uri.toString().contains("tel") ){
                        Uri.parse("tel:${uri.toString().replace("//", "")}")
                    }else{
                        Uri.parse(uri.toString().replace("//", ""))
                    }
                    intent.data = dataUri
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
        }
        return "ok"
    }

    @JavascriptInterface
    fun getStatusViewHeight(json: Any?): Any {
        // The real status bar height in px is converted to dp. Without an activity, the fixed
        // value 29 goes through the same px-to-dp conversion, so the page always gets a number.
        val height = activity?.let {
            NumberUtils.pxToDp(
                NumberUtils.getStatusBarHeight(
                    it
                ).toFloat()
            )
        } ?: NumberUtils.pxToDp(29f)
        LogUtils.info("====>H5获取状态栏高度：$height dp")
        return height
    }

    @JavascriptInterface
    fun getToken(json: Any?): Any {
        // The token is returned exactly as UserSession stores it. The argument is ignored.
        val token = UserSession.getToken()
        LogUtils.info("====>获取token")
        return token
    }

    @JavascriptInterface
    fun getConfig(json: Any?): Any {
        // The page receives a JSON string, not an object, built from the current language, theme
        // mode and up/down colour mode. It reads these settings fresh on every call.
        val config = JsonUtils.getGson().toJson(
            ConfigResp(
                language = LanguageSettings.getLanguage(),
                themeStyle = ThemeSettings.getThemeMode(),
                upAndDown = UpDownSettings.getUpDownMode()
            )
        )
        LogUtils.info("====>获取原生配置$json:$config")
        return config
    }

    @JavascriptInterface
    fun getInfoNode(json: Any?): Any {
        // The news host is returned as stored in AppConfig, with no conversion.
        val hostNews = AppConfig.getHostNews()
        LogUtils.info("====>H5获取到资讯节点:$hostNews")
        return hostNews
    }

    @JavascriptInterface
    fun getQuoteNode(json: Any?): Any {
        // The quotes host is returned as stored in AppConfig, same as getInfoNode.
        val hostQuotes = AppConfig.getHostQuotes()
        LogUtils.info("====>H5获取到行情节点:$hostQuotes")
        return hostQuotes
    }

    @JavascriptInterface
    fun getHeaders(json: Any?): Any {
        val deviceInfo = DeviceInfo.instance
        // deviceId falls back to an empty string when Hawk has no "deviceToken". deviceName is
        // brand and model joined by a space, URI-encoded with "+" left as is. For example, "Brand
        // Model+" becomes "Brand%20Model+". The result is JSON text for the page to parse.
        val headers = JsonUtils.getGson().toJson(
            HeadersResp(
                acceptLanguage = LanguageSettings.getLanguage(),
                appVersion = deviceInfo.getAppVersionName(),
                deviceId = Hawk.get("deviceToken", ""),
                deviceName = Uri.encode("${deviceInfo.getBrand()} ${deviceInfo.getDeviceModel()}", "+"),
                deviceSystem = deviceInfo.getOsName(),
                deviceModel = deviceInfo.getDeviceModel()
            )
        )
        LogUtils.info("====>获取原生Headers配置$json:$headers")
        return headers
    }

    // endregion

    // region 行情卡

    /**
     * 保存图片
     * @param base64Img
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun savePicture(base64Img: Any?) {
        // A null argument does nothing. The literal text "{}" counts as an empty picture and only
        // shows a toast. Below Android Q, WRITE_EXTERNAL_STORAGE is requested first and the upload
        // runs only once it is granted. From Q up, the upload starts directly. Both branches hold
        // the same upload and result handling, so a change to one must be copied to the other.
        LogUtils.info("====>保存图片")
        base64Img?.let {
            LogUtils.info("---------base64Img:$it")
            // The permission request and the coroutine launch start from the UI thread, because
            // this bridge call arrives on a background thread.
            activity?.runOnUiThread {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                    // requestEach emits one result per requested name. With a single permission,
                    // this subscriber runs once per call.
                    RxPermissions(activity).requestEach(*permissions).subscribe { grant ->
                            when {
                                grant.granted -> {
                                    LogUtils.info("${grant.name} is granted.")
                                    if (base64Img.toString() == "{}") {
                                        NumberUtils.showToast("picture base64 is empty")
                                    }else{
                                        // The coroutine uses the activity's lifecycleScope, so it
                                        // is cancelled when the activity is destroyed. Work still
                                        // in flight then stops without any toast.
                                        activity.lifecycleScope.launch(Dispatchers.IO) {
                                            val context: Context? = activity
                                            // Any Throwable from decoding or uploading is turned
                                            // into an HttpResult by ApiException.Factory.create.
                                            // The mapping below therefore always has a code to
                                            // switch on.
                                            val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                                                try {
                                                    // The file name is the current epoch milliseconds
                                                    // plus ".png", so two saves in the same millisecond
                                                    // would share a name.
                                                    val bitmap = NumberUtils.stringToBitmap(base64Img.toString())
                                                    val uploadResult = ImageUploader.upload(
                                                        bitmap,
                                                        activity,
                                                        "${System.currentTimeMillis()}.png",
                                                        null,
                                                        90
                                                    )
                                                    uploadResult
                                                } catch (throwable: Throwable) {
                                                    ApiException.Factory.create<Any>(context, throwable).apply {
                                                        LogUtils.error("ApiCaller", throwable.message)
                                                    }
                                                }.also { httpResult ->
                                                    when (httpResult.code) {
                                                        // Code 1 is silent here; its toast comes after the
                                                        // mapping. 400 and 500 show fixed toasts. 401 and
                                                        // 402 open the login screens carrying the code. Only
                                                        // branches that touch the UI switch to Main.
                                                        1 -> {
                                                        }
                                                        6 -> {
                                                            LogUtils.warn("---->数据拉取失败")
                                                        }
                                                        400 -> withContext(Dispatchers.Main) {
                                                            NumberUtils.showToast("param error")
                                                        }
                                                        401 -> withContext(Dispatchers.Main) {
                                                            context?.let {
                                                                val intent = Intent(context, LoginActivity::class.java)
                                                                val bundle = Bundle()
                                                                bundle.putInt("code", httpResult.code)
                                                                intent.putExtras(bundle)
                                                                context.startActivity(intent)
                                                            }
                                                        }
                                                        402 -> withContext(Dispatchers.Main) {
                                                            context?.let {
                                                                val intent = Intent(context, LoginCounterActivity::class.java)
                                                                val bundle = Bundle()
                                                                bundle.putInt("code", httpResult.code)
                                                                intent.putExtras(bundle)
                                                                context.startActivity(intent)
                                                            }
                                                        }
                                                        500 -> withContext(Dispatchers.Main) {
                                                            NumberUtils.showToast("server error")
                                                        }
                                                        504 -> {
                                                            LogUtils.info("断网中，没有网络缓存")
                                                        }
                                                        4000 -> {
                                                            // networkStatus defaults to 1 when unset, so the
                                                            // 4000 message is shown unless another value was
                                                            // stored.
                                                            val intValue = Hawk.get("networkStatus", 1)
                                                            if (intValue == 1) {
                                                                withContext(Dispatchers.Main) {
                                                                    NumberUtils.showToast(httpResult.msg)
                                                                }
                                                            }
                                                        }
                                                        // 网络连接超时或者网络连接不可达
                                                        4001 -> {
                                                            LogUtils.info("网络连接超时或者网络连接不可达")
                                                        }
                                                        // IO异常
                                                        4002 -> {
                                                            LogUtils.warn("IO异常")
                                                        }
                                                        // These three codes produce nothing here. Without
                                                        // this branch, they would fall into else and show
                                                        // their msg.
                                                        1010110, 1010109, 1010602 -> {
                                                        }
                                                        else -> {
                                                            // Any other code shows its msg only when msg is
                                                            // non-null.
                                                            httpResult.msg?.let {
                                                                withContext(Dispatchers.Main) {
                                                                    NumberUtils.showToast(it)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // After the mapping, only code 1 gives the s_bccg
                                            // toast. Any other code shows s_bcsb through
                                            // showProgress. A failure can therefore show both a
                                            // mapped toast and this message.
                                            withContext(Dispatchers.Main) {
                                                if (result.code == 1) {
                                                    NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_bccg))
                                                }else{
                                                    NumberUtils.showProgress(NumberUtils.getStringSafe(activity, R.string.s_bcsb), true)
                                                }
                                            }
                                        }
                                    }
                                }
                                // In this branch and in else, nothing is uploaded and the page
                                // gets no reply. Only a log line records the denial.
                                grant.shouldShowRequestPermissionRationale -> {
                                    // Denied permission without ask never again
                                    LogUtils.info("${grant.name} is denied. More info should be provided.")
                                }
                                else -> {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    LogUtils.info("${grant.name} is denied.")
                                }
                            }
                    }
                } else {
                    // This is the same empty check and upload flow as above, with no permission
                    // request on Android Q and later.
                    if (base64Img.toString() == "{}") {
                        NumberUtils.showToast("picture base64 is empty")
                    }else{
                        // The coroutine is tied to the activity's lifecycleScope, as in the
                        // permission branch.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            val context: Context? = activity
                            // Any Throwable from decoding or uploading becomes an HttpResult, so
                            // the switch below always has a code.
                            val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                                try {
                                    val bitmap = NumberUtils.stringToBitmap(base64Img.toString())
                                    val uploadResult = ImageUploader.upload(
                                        bitmap,
                                        activity,
                                        "${System.currentTimeMillis()}.png",
                                        null,
                                        90
                                    )
                                    uploadResult
                                } catch (throwable: Throwable) {
                                    ApiException.Factory.create<Any>(context, throwable).apply {
                                        LogUtils.error("ApiCaller", throwable.message)
                                    }
                                }.also { httpResult ->
                                    when (httpResult.code) {
                                        // The code mapping matches the pre-Q branch case by case.
                                        // Edit both together.
                                        1 -> {
                                        }
                                        6 -> {
                                            LogUtils.warn("---->数据拉取失败")
                                        }
                                        400 -> withContext(Dispatchers.Main) {
                                            NumberUtils.showToast("param error")
                                        }
                                        401 -> withContext(Dispatchers.Main) {
                                            context?.let {
                                                val intent = Intent(context, LoginActivity::class.java)
                                                val bundle = Bundle()
                                                bundle.putInt("code", httpResult.code)
                                                intent.putExtras(bundle)
                                                context.startActivity(intent)
                                            }
                                        }
                                        402 -> withContext(Dispatchers.Main) {
                                            context?.let {
                                                val intent = Intent(context, LoginCounterActivity::class.java)
                                                val bundle = Bundle()
                                                bundle.putInt("code", httpResult.code)
                                                intent.putExtras(bundle)
                                                context.startActivity(intent)
                                            }
                                        }
                                        500 -> withContext(Dispatchers.Main) {
                                            NumberUtils.showToast("server error")
                                        }
                                        504 -> {
                                            LogUtils.info("断网中，没有网络缓存")
                                        }
                                        4000 -> {
                                            // The toast for code 4000 shows only while Hawk's
                                            // networkStatus is 1, which is also the default when
                                            // unset.
                                            val intValue = Hawk.get("networkStatus", 1)
                                            if (intValue == 1) {
                                                withContext(Dispatchers.Main) {
                                                    NumberUtils.showToast(httpResult.msg)
                                                }
                                            }
                                        }
                                        // 网络连接超时或者网络连接不可达
                                        4001 -> {
                                            LogUtils.info("网络连接超时或者网络连接不可达")
                                        }
                                        // IO异常
                                        4002 -> {
                                            LogUtils.warn("IO异常")
                                        }
                                        1010110, 1010109, 1010602 -> {
                                        }
                                        else -> {
                                            httpResult.msg?.let {
                                                withContext(Dispatchers.Main) {
                                                    NumberUtils.showToast(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Code 1 gives the s_bccg toast. Every other code gives s_bcsb through
                            // showProgress.
                            withContext(Dispatchers.Main) {
                                if (result.code == 1) {
                                    NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_bccg))
                                }else{
                                    NumberUtils.showProgress(NumberUtils.getStringSafe(activity, R.string.s_bcsb), true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 解锁行情卡成功
     * @param json
     */
    @JavascriptInterface
    fun createQuoteCardSuccess(json: Any?) {
        LogUtils.info("====>行情卡购买成功$json")
        json?.let {
            // Gson fills a QuoteCardBean. Its type picks which market slot of the user's level
            // gets a new QtCardBean built from level. For example, {"type":"HK","level":…}
            // replaces only HK.
            val bodyBean = JsonUtils.getGson().fromJson(json.toString(), QuoteCardBean::class.java)
            val user = UserSession.getUser()
            // A null type becomes "" and matches no branch, like any unknown market. The user is
            // then saved unchanged.
            when(bodyBean.type?:""){
                "US" -> { user?.level?.US = QtCardBean(bodyBean.level) }
                "HK" -> { user?.level?.HK = QtCardBean(bodyBean.level) }
                "CN" -> { user?.level?.CN = QtCardBean(bodyBean.level) }
            }
            // The save runs after every parse, whether or not a market slot was replaced.
            UserSession.saveUser(user)
        }
    }

    /**
     * 邀请好友
     * @param json
     */
    @JavascriptInterface
    fun enterInvitePage(json: Any?) {
        LogUtils.info("====>邀请好友$json")
        activity?.let {
            // This is the same invitation URL that enterTaskPage opens for task type 3.
            startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
                putString("url", "${getBaseH5Url()}/app_page/#/dashboard/integral/invitationPage")
            })
        }
    }

    /**
     * 我的行情卡
     * @param json
     */
    @JavascriptInterface
    fun enterMineQuotesCards(json: Any?) {
        LogUtils.info("====>我的行情$json")
        // There is no activity?.let here, but startActivityInternal still skips the launch when
        // activity is null.
        startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
            putString("url", "${getBaseH5Url()}/app_page/#/dashboard/myMarket")
        })
    }

    /**
     * 出、入金记录
     * @param json
     */
    @JavascriptInterface
    fun enterDepositOrWithdrawRecord(json: Any?) {
        LogUtils.info("====>出、入金记录$json")
        json?.let {
            // The argument's text must pass NumberUtils.isDigits, and its value must be below 2.
            // For example, "0" and "1" open the record page with currentIndex=0 or 1, while "2" or
            // "abc" do nothing.
            val currentIndexStr = it.toString()
            if (NumberUtils.isDigits(currentIndexStr)) {
                val currentIndex = currentIndexStr.toInt()
                if (currentIndex < 2) {
                    startActivityWithBundle(WebViewActivity::class.java, Bundle().apply {
                        putString("url", "${getBaseH5Url()}/app_page/#/dashboard/chargeRecord?currentIndex=${currentIndex}")
                    })
                }
            }
        }
    }

    // endregion

    // region 股票详情
    /*
    {"market":"HK","symbol":"01211"}
    */
    @JavascriptInterface
    fun enterStockDetail( json: Any?) {
        LogUtils.info("====>进入股票详情$json")
        json?.let {
            // Gson fills market, symbol and optional securityType. A null or blank securityType
            // becomes "1" before toInt. For example, {"market":"HK","symbol":"01211"} opens the
            // detail page with securityType 1.
            val assetbean: StockBaseBean? =JsonUtils.getGson().fromJson(json.toString(), StockBaseBean::class.java)
            assetbean?.let {
                val bundle = Bundle()
                bundle.putString("market",it.market)
                bundle.putString("symbol",it.symbol)
                var securityType: String = it.securityType ?: ""
                if(securityType.isNullOrBlank()){
                    securityType = "1"
                }
                bundle.putInt("securityType", securityType.toInt())
                startActivityWithBundle(StockDetailsActivity::class.java, bundle)
            }
        }
    }
    //endregion

    //region 积分任务
    @JavascriptInterface
    fun enterTaskPage(json: Any?) {
        LogUtils.info("====>积分任务跳转$json")
        json?.let {
            //{"type":1,"symbol":"01211","market":"HK"}
            val assetbean: JiFenTypeBean = Gson().fromJson(json.toString(), JiFenTypeBean::class.java)
            // Type 1 opens stock detail and type 2 opens FirmBargainActivity with type 1. Both
            // need non-blank symbol and market. Type 3 opens the invitation page. Type 4 opens
            // MainActivity's type 3 screen and finishes the current activity. Types 5 and 6 open
            // the same payment page. Any other type does nothing.
            when(assetbean.type){
                1 -> {
                    //操作权限验证
                    if (!NumberUtils.checkTradeAccess(activity, assetbean.market)){
                        val symbol =assetbean.symbol
                        if(!symbol.isNullOrBlank()) {
                            val mrke =assetbean.market
                            if(!mrke.isNullOrBlank()) {
                                val bundle = Bundle()
                                bundle.putString("symbol", assetbean.symbol)
                                bundle.putString("market", assetbean.market)
                                bundle.putInt("securityType", 1)
                                startActivityWithBundle(StockDetailsActivity::class.java, bundle)
                            }
                        }
                    }
                }
                2 -> {
                    // Unlike type 1, this branch has no trade access check before opening
                    // FirmBargainActivity.
                    val symbol =assetbean.symbol
                    if(!symbol.isNullOrBlank()) {
                        val mrke =assetbean.market
                        if(!mrke.isNullOrBlank()) {
                            val bundle = Bundle()
                            bundle.putString("symbol", assetbean.symbol)
                            bundle.putString("market", assetbean.market)
                            bundle.putInt("securityType",1)
                            bundle.putInt("type", 1)
                            startActivityWithBundle(FirmBargainActivity::class.java, bundle)
                        }
                    }
                }
                3 -> {//邀请
                    val bundle = Bundle()
                    bundle.putString("url", "${getBaseH5Url()}/app_page/#/dashboard/integral/invitationPage")
                    startActivityWithBundle(WebViewActivity::class.java, bundle)
                }
                4 -> {//开户
                    // These are the same extras and finish behaviour as enterOpenAccount, but
                    // without its isOpen check.
                    val bundle = Bundle()
                    bundle.putInt("type", 3)
                    bundle.putBoolean("isSkip", true)
                    startActivityWithBundle(MainActivity::class.java, bundle, finishAble = true)
                }
                5 -> {//充值/出金
                    val bundle = Bundle()
                    // The type 3 extra goes to WebViewActivity alongside the url. Types 5 and 6
                    // build identical bundles.
                    bundle.putString("url", "${getBaseH5Url()}/app_page/#/dashboard/payment/selectCurrency")
                    bundle.putInt("type", 3)
                    startActivityWithBundle(WebViewActivity::class.java, bundle)
                }
                6 -> {//充值/出金
                    val bundle = Bundle()
                    bundle.putString("url", "${getBaseH5Url()}/app_page/#/dashboard/payment/selectCurrency")
                    bundle.putInt("type", 3)
                    startActivityWithBundle(WebViewActivity::class.java, bundle)
                }
                else -> {}
            }
        }
    }
    //endregion

    // region 模拟大赛
    /**
     * 报名成功 => 跳转模拟交易页面
     * {"type":"CN","assetId":"123"}
     * @param json
     */
    @JavascriptInterface
    fun joinSuccess(json: Any?) {
        LogUtils.info("====>模拟比赛报名成功$json")
        json?.let {
            // Nothing happens unless assetId is above 0. type is mapped to the market int: "CN"
            // gives 2, "US" gives 1, and anything else, including null, gives 0. For example,
            // {"type":"CN","assetId":"123"} starts SimulateTradingActivity with market 2 and
            // assetId 123. ActivityStack's current activity is then finished.
            val assetbean: Asset? = GsonBuilder().create().fromJson(json.toString(), Asset::class.java)
            assetbean?.let {
                if(it.assetId>0){
                    val outParams = Bundle()
                    outParams.putInt("market", if(it.type=="CN") 2 else if(it.type=="US") 1 else 0)
                    outParams.putInt("assetId", it.assetId)
                    activity?.let {
                        val intent = Intent(it, SimulateTradingActivity::class.java)
                        intent.putExtras(outParams)
                        it.startActivity(intent)
                    }
                    ActivityStack.instance.finishCurrentActivity()
                }
            }
        }
    }
    // endregion

    // region 工具 - 启动指定activity
    private fun startActivityInternal(cls: Class<out Activity>, bundle: Bundle?, flags: Int, finishAble: Boolean) {
        // Nothing runs when activity is null, and that includes the finish step. When flags are
        // applied, setFlags replaces the intent's flags instead of adding to them. The finish
        // comes after startActivity and targets ActivityStack's current activity.
        activity?.let {
            val intent = Intent(it, cls)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // -9899 means "keep the default flags"
            if (flags != -9899) {
                intent.setFlags(flags)
            }
            it.startActivity(intent)
            if (finishAble) {
                ActivityStack.instance.finishCurrentActivity()
            }
        }
    }

    private fun startActivityWithBundle(cls: Class<out Activity>, bundle: Bundle?, finishAble: Boolean = false) {
        // Every launch helper in this class passes the sentinel, so intents keep their default
        // flags.
        startActivityInternal(cls, bundle, -9899, finishAble)
    }

    private fun startActivityWithoutBundle(cls: Class<out Activity>, finishAble: Boolean = false) {
        // This is a bundle-less launch. The null bundle makes startActivityInternal skip
        // putExtras.
        startActivityWithBundle(cls, null, finishAble)
    }

    private fun startActivityWithResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        activity?.let {
            val intent = Intent(it, cls)
            if (bundle != null){
                intent.putExtras(bundle)
            }
            it.startActivityForResult(intent, requestCode)
        }
    }

    // endregion
}
