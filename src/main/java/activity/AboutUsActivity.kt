/*
 * An about screen that shows the app version, opens web, login or log screens from clickable rows,
 * and checks for an app update. The update check shows a progress dialog and calls getCommonInit
 * off the main thread. Any exception is turned into an HttpResult, and each error code gets a
 * toast, a log entry or a new screen. On success, the server version is compared with the local
 * one and UpDatePopWindow is shown. The window reports back through UpdateListener. Progress
 * callbacks post message 100 one second later on the WeakHandler, which calls
 * refreshDownloadStatus, and the success and failure callbacks remove any pending message.
 * onDestroy clears and drops the handler, so later callbacks do nothing.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.UpDataVBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.AboutUsBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.UpDatePopWindow
import utils.DeviceInfo
import utils.LogUtils
import utils.NumberUtils
import utils.WeakHandler
import views.AllDialog

/**
 * With JvmOverloads and a default layout, Kotlin also generates a no-argument constructor, which
 * Android needs to create the activity.
 */
class AboutUsActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.a_aboutus //注入当前布局
) : BaseActivity<AboutUsBinding>(), View.OnClickListener, AllDialog.ViewClickListener, UpDatePopWindow.UpdateListener {
    override fun getLayoutRes(): Int = layoutRes
    /**
     * Holds the data of the last successful update check and is read in onResume; it stays null
     * until a check returns code 1.
     */
    private var updateData: UpDataVBean? = null

    /**
     * Uses the looper of the creating thread, or the main looper if there is none; message 100 is
     * the only one acted on.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
        if (it.what == 100) {
            popWindow.refreshDownloadStatus()
        }
        false
    }

    /**
     * Created on first use, with this activity as its listener, so download events come back to
     * the callbacks below.
     */
    private val popWindow: UpDatePopWindow by lazy {
        UpDatePopWindow(this).apply { setListener(this@AboutUsActivity) }
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        bindingView.run {
            textView.text = "${NumberUtils.getStringSafe(this@AboutUsActivity, R.string.s_dqbb)}  ${DeviceInfo.getAppVersionName()}"
        }
        // All six frames share one listener, and onClick picks the action by view id.
        bindingView.fourthFrame.setOnClickListener(this)
        bindingView.secondFrame.setOnClickListener(this)
        bindingView.sixthFrame.setOnClickListener(this)
        bindingView.firstFrame.setOnClickListener(this)
        bindingView.thirdFrame.setOnClickListener(this)
        bindingView.fifthFrame.setOnClickListener(this)

    }


    /**
     * A state of 1 hides the bar's tip; any other value shows it.
     */
    override fun network(state: Int) {
        if (state == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Logged-in users go to LogActivity, everyone else to LoginActivity.
            R.id.scrz_layout -> if (isLogin()) baseStartActivity(LogActivity::class.java, false) else baseStartActivity(
                LoginActivity::class.java,
                false
            )
            //服务协议
            R.id.fwxy_layout -> {
                val mBundle = Bundle()
                // Each web row passes a "url" extra to WebViewActivity; the rows differ only in
                // the pageId appended to the H5 base URL.
                mBundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=9")
                baseStartActivity(WebViewActivity::class.java, mBundle, false)
            }
            R.id.dsf_layout -> {
                val mBundle = Bundle()
                mBundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=" + "486852271226662913")
                baseStartActivity(WebViewActivity::class.java, mBundle, false)
            }
            //名字说明
            R.id.mzsm_layout -> {
                val mBundle = Bundle()
                mBundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=" + "7")
                baseStartActivity(WebViewActivity::class.java, mBundle, false)
            }
            //隐私声明
            R.id.yszc_layout -> {
                val mBundle = Bundle()
                mBundle.putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/explain?pageId=" + "10")
                baseStartActivity(WebViewActivity::class.java, mBundle, false)
            }
            //监测更新
            R.id.jcgx_layout -> checkUpdate()
            else -> {}
        }
    }

    override fun onDestroy() {
        // Pending messages are removed before the handler is dropped, so a delayed 100 cannot
        // refresh the window after destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    private fun checkUpdate() {
        showProgressDialog()
        // The block runs on IO, and every UI call inside it is switched to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            // 请求接口并统一处理错误码
            val result: HttpResult<UpDataVBean> = withContext(Dispatchers.IO) {
                // Catching Throwable and mapping it through ApiException.map means the code check
                // below always has an HttpResult to inspect, even when the call throws.
                val response: HttpResult<UpDataVBean> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(this@AboutUsActivity).getCommonInit(jsonObject)
                } catch (e: Throwable) {
                    val failure: HttpResult<UpDataVBean> = ApiException.map(this@AboutUsActivity, e)
                    LogUtils.errorWithTag("ApiCaller", e.message)
                    failure
                }
                // Only code 1 counts as success. For 401 and 402, the code is passed under "code"
                // to the screen that is started.
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.error("---->数据拉取失败")
                        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                        504 -> LogUtils.info("断网中，没有网络缓存")
                        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@AboutUsActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@AboutUsActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        4000 -> {
                            // Reads the stored network status with 1 as the default, and shows the
                            // server message only when that value is 1.
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) { NumberUtils.showToast(response.msg) }
                            }
                        }
                        4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
                        4002 -> LogUtils.error("IO异常")
                        else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            response.msg?.let { msg ->
                                withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                            }
                        }
                    }
                }
                response
            }
            // The progress dialog is dismissed on both branches; only code 1 goes on to the
            // version comparison.
            if (result.code == 1) {
                updateData = result.data
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // A missing version becomes an empty string before it is compared.
                    val serverVersion = result.data?.version ?: ""
                    val localVersion = DeviceInfo.getAppVersionName()
                    if (NumberUtils.isVersionNewer(serverVersion, localVersion)) {
                        // 有新版本
                        LogUtils.info("have a new version")
                        // The data is set before the window is shown, and an already showing
                        // window is reused rather than shown again.
                        popWindow.setUpdateData(result.data)
                        // 如果没有弹出，则弹出
                        if (!popWindow.isShowing()) {
                            popWindow.showPopupWindow()
                        }
                    } else {
                        // 没有新版本
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@AboutUsActivity, R.string.s_dqwzxbb))
                    }
                }
            } else {
                withContext(Dispatchers.Main) { dismissProgressDialog() }
            }

        }
    }
    override fun onDownloadFailed() {
        // Drops a queued refresh so that the failure toast is the last update.
        handler?.removeMessages(100)
        NumberUtils.showToast(NumberUtils.getStringSafe(this@AboutUsActivity, R.string.s_wlcw))
    }

    override fun onDownloadSuccess(uri: Uri) {
        handler?.removeMessages(100)
        // Opens the downloaded file as an APK in a new task and grants the installer read access
        // to the uri.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    override fun onDownloadProgress() {
        // 延迟 1 秒后再刷新
        handler?.sendEmptyMessageDelayed(100, 1_000)
    }

    @SuppressLint("CheckResult")
    override fun onRequestInstallPermission() {
        val rxPermissions = RxPermissions(this)
        // requestEach emits one result per permission. The download starts only when the READ
        // result is granted; the WRITE result and any denial do nothing.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { permission ->
            if (permission.granted) {
                if (permission.name == Manifest.permission.READ_EXTERNAL_STORAGE)
                    popWindow.startDownload()
            }
        }
    }


    override fun initData() {

    }


    override fun onResume() {
        super.onResume()
        // 如果弹框还在显示，则刷新
        updateData?.let {
            // After returning to the screen, the progress view is reset only when the stored
            // version is still newer and the window is still showing.
            if (NumberUtils.isVersionNewer(it.version, DeviceInfo.getAppVersionName()) && popWindow.isShowing()) {
                popWindow.resetProgressView()
            }
        }
    }
}
