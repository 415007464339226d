/*
 * Lists the XLog files kept in the app's external files directory, lets the user pick one in a
 * three-column grid and uploads it. initData deletes old files, collects the rest and selects the
 * newest. The upload button zips the selected file and posts it as multipart form data. On
 * success, a second request reports the log's date and the returned URL. The upload body's
 * progress callback writes a shared percentage, while a main-looper handler ticks every 20 ms to
 * move the shown percentage one step toward it; errors from either request go through reportError.
 */
package activity

import adapter.LogDateAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.LogInfoBean
import bean.UploadsBean
import cn.hutool.core.util.ZipUtil
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.LogBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import cn.hutool.core.exceptions.UtilException
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import popWindow.UploadPopWindow
import utils.DateUtils
import utils.FileHelper
import utils.LogUtils
import utils.NumberUtils
import utils.ToastUtils
import utils.WeakHandler
import views.decoration.OptionRecommendDecoration
import java.io.File
import java.util.LinkedHashMap

class LogActivity(private val layoutRes: Int = R.layout.a_log) : BaseActivity<LogBinding>() {
    /** 一周毫秒数 */
    private val ONE_WEEK_TIMES = 7 * 24 * 3600 * 1000L
    /**
     * Single-choice selection: a click marks the clicked item selected and clears every other
     * selected item, refreshing only rows whose flag changed. Any click also re-enables the upload
     * button.
     */
    private val dateAdapter by lazy {
        LogDateAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                for (index in data.indices) {
                    if (index != position) {
                        if (data.get(index).isSelect) {
                            data.get(index).isSelect = false
                            notifyItemChanged(index)
                        }
                    } else {
                        if (!data.get(index).isSelect) {
                            data.get(index).isSelect = true
                            notifyItemChanged(index)
                        }
                    }
                }
                bindingView.upload.isEnabled = true
                bindingView.upload.alpha = 1.0f
            }
        }
    }

    /**
     * Real upload percentage, 0 to 100. UploadProgressListener writes it from the upload thread,
     * and the compress runnable reads it on the main thread.
     */
    private var progress: Int = 0
    /**
     * Percentage currently shown in the popup. It is reset to 0 for each upload and raised one
     * step per tick by compress until it passes 99.
     */
    private var retryCount:Int = 0
    private val uploadPopup: UploadPopWindow by lazy {
        UploadPopWindow(this)
    }
    /**
     * Sends message 1 to compress on the main looper. It is set to null in onDestroy, so later
     * posts and removals through handler?. do nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.getMainLooper()) { msg -> handleMessage(msg) }
    override fun getLayoutRes(): Int = layoutRes
    /**
     * Builds the list from files in the XLog directory, creating the directory first if it is
     * missing so listFiles can run.
     */
    override fun initData() {
        val logData = arrayListOf<LogInfoBean>()
        //获取一周以内的日志文件，超过一周的删除。
        val filePath = this.getExternalFilesDir("XLog")
        if (filePath != null) {
            val filedir = File(filePath.absolutePath)
            //判断日志文件夹是否存在
            if (!filedir.exists()) {
                filedir.mkdir()
            }
            val listFiles = filedir.listFiles()
            if (listFiles != null) {
                val currentTime = System.currentTimeMillis()
                for (file in listFiles) {
                    // Deletes a file when it is older than seven days (604,800,000 ms) or when its
                    // base name contains a double underscore. If the delete succeeds, the file
                    // then fails the isFile check below and is not listed.
                    if (currentTime-ONE_WEEK_TIMES>file.lastModified()||file.nameWithoutExtension.contains("__")){
                        file.delete()
                    }
                    if (file.isFile){
                        //获取文件后缀
                        val extension = FileHelper.getFileExtension(file.name)
                        // Only names whose extension contains xlog become entries; other files are
                        // left on disk.
                        if (extension?.contains("xlog")==true){
                            logData.add(LogInfoBean(file))
                        }
                    }
                }
            }
        } else {
            LogUtils.e("创建文件夹失败，可能需要重启设备。")
        }

        // With no entries, the tip shows the empty-state text and the upload button is disabled
        // and dimmed to 0.3 alpha.
        if (logData.isEmpty()){
            bindingView.tip.text = NumberUtils.getStringSafe(this,R.string.s_mqzwrz)
            //无日志记录
            bindingView.upload.isEnabled = false
            bindingView.upload.alpha = 0.3f
        } else {
            if (logData.size>1){
                // Sorts oldest first by modification time, so the last entry is the newest log and
                // is the one preselected.
                logData.sortWith(compareBy { it.file?.lastModified() })
            }

            bindingView.tip.text = NumberUtils.getStringSafe(this,R.string.s_kscj7tdrz)
            logData.last().isSelect = true
            bindingView.upload.isEnabled = true
            bindingView.upload.alpha = 1.0f
        }
        dateAdapter.setList(logData)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Three columns; the decoration gets the same span count plus horizontal and vertical
        // spacing converted from mm.
        bindingView.listView.layoutManager = GridLayoutManager(this,3)
        bindingView.listView.addItemDecoration(
            OptionRecommendDecoration(
            NumberUtils.mmToPx(this, 24f), NumberUtils.mmToPx(this, 20f), 3
        ))
        bindingView.listView.adapter = dateAdapter

        bindingView.upload.setOnClickListener {
            if (isLogin()){
                // Uploads the first selected entry; the adapter's click handler keeps at most one
                // selected. Users who are not logged in go to LoginActivity instead.
                for (index in dateAdapter.data.indices) {
                    if (dateAdapter.data[index].isSelect) {
                        uploadLogFile(dateAdapter.data[index].file)
                        break
                    }
                }
            } else {
                baseStartActivity(LoginActivity::class.java,false)
            }
        }
    }

    override fun network(status: Int) {
        // Status 1 hides the toolbar tip; any other status shows it.
        if (status ==1) {
            bindingView.toolbar.hideTip()
        }else{
            bindingView.toolbar.showTip()
        }
    }

    /**
     * Shows the popup if it is hidden and resets both percentages. It also clears pending ticks so
     * a repeated tap does not run two tick loops.
     */
    private fun uploadLogFile(file: File?) {
        if (!uploadPopup.isShowing){
            uploadPopup.showPopupWindow()
        }
        progress = 0
        retryCount = 0
        handler?.removeMessages(1)
        uploadPopup.updateProgress(retryCount)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Starts the 20 ms display loop before zipping, so the bar begins moving while
                // compression runs.
                handler?.sendEmptyMessageDelayed(1,20)
                LogUtils.i("====>日志原名称:${file?.name?:"--"}")
                // The zip is named after the log's base name, or "log_" plus the current time when
                // the file is null.
                val zipFile = ZipUtil.zip(
                    file?.path,
                    FileHelper.getZipPath(file?.nameWithoutExtension?:("log_"+System.currentTimeMillis()))
                )
                if (zipFile.isFile) {
                    LogUtils.i("====>日志压缩后大小:${zipFile.length()}byte")
                    LogUtils.i("====>日志压缩后名称:${zipFile.name}")
                    val maps = LinkedHashMap<String, RequestBody>()
                    // 表单字段名中携带文件名
                    maps["files[]\"; filename=\"" + zipFile.name] = FileHelper.toRequestBody(
                        zipFile,
                        "multipart/form-data".toMediaTypeOrNull(),
                        UploadProgressListener(this@LogActivity)
                    )
                    val httpResult = withContext(Dispatchers.IO) { requestUpload(maps) }
                    // Code 1 means success. Any other code stops the tick loop and shows the
                    // failed state; reportError has already handled the code.
                    if (httpResult.code == 1) {
                        withContext(Dispatchers.Main) { uploadSuccess(httpResult, file) }
                    } else {
                        withContext(Dispatchers.Main) {
                            handler?.removeMessages(1)
                            uploadPopup.showFailed()
                        }
                    }
                }
            } catch (e: UtilException) {
                // Only UtilException from zipping is caught here. Request failures arrive as
                // results, because requestUpload maps thrown errors itself.
                LogUtils.e("=====>日志压缩异常:${e.message}")
                withContext(Dispatchers.Main){
                    handler?.removeMessages(1)
                    uploadPopup.showFailed()
                    ToastUtils.showToast(e.message)
                }
            }
        }
    }

    /**
     * 上传进度监听
     */
    inner class UploadProgressListener(private val activity: LogActivity): FileHelper.ProgressCallback {
        override fun onProgress(currentByte: Long, totalByte: Long) {
            // Example: 512 of 2048 bytes sent gives 512 / 2048.0 × 100 = 25.
            activity.progress = (currentByte/totalByte.toFloat()*100).toInt()
            LogUtils.i("====>日志实际上传进度:${activity.progress}%")
        }
    }

    /**
     * Never throws for request errors: any Throwable is mapped by ApiException.map into a result
     * with an error code. Every non-1 code passes through reportError before being returned.
     */
    private suspend fun requestUpload(maps: LinkedHashMap<String, RequestBody>): HttpResult<UploadsBean> {
        var result: HttpResult<UploadsBean>
        try {
            result = ApiServiceFactory.getDefaultServiceWithContext(this).uploadFiles(maps)
        } catch (e: Throwable) {
            result = ApiException.map(this, e)
            LogUtils.eWithTag("ApiCaller", e.message)
        }

        if (result.code != 1) {
            reportError(result)
        }
        return result
    }

    /**
     * Saves only when the response has a non-empty url list. The date is the file's modification
     * day as yyyy-MM-dd, or today when the file is null, and only the first URL is sent.
     */
    private fun uploadSuccess(result: HttpResult<UploadsBean>,file: File?) {
        val data = result.data
        LogUtils.i("====>日志上传成功，${data?.url}")
        if (!data?.url.isNullOrEmpty()){
            val parserDate = DateUtils.formatLocal(file?.lastModified()?:System.currentTimeMillis(),"yyyy-MM-dd")
            val host = data?.url?.first() ?: ""
            saveLog(parserDate,host)
        }
    }

    /**
     * A failed save stops the tick loop and shows the failed state. On success it only logs, and
     * the ready state comes from compress reaching 100.
     */
    private fun saveLog(parserDate: String, host: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val httpResult = withContext(Dispatchers.IO) { saveLogRequest(parserDate, host) }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    LogUtils.i("====>日志保存成功")
                }
            } else {
                withContext(Dispatchers.Main) {
                    handler?.removeMessages(1)
                    uploadPopup.showFailed()
                }
            }
        }
    }

    /**
     * Sends logDate and logUrl as a JSON object and handles errors the same way as requestUpload.
     */
    private suspend fun saveLogRequest(parserDate: String, host: String): HttpResult<Any> {
        val obj = JSONObject()
        obj.put("logDate",parserDate)
        obj.put("logUrl",host)
        var result: HttpResult<Any>
        try {
            result = ApiServiceFactory.getDefaultServiceWithContext(this).uploadLog(obj)
        } catch (e: Throwable) {
            result = ApiException.map(this, e)
            LogUtils.eWithTag("ApiCaller", e.message)
        }

        if (result.code != 1) {
            reportError(result)
        }
        return result
    }

    /**
     * Maps an error code to a log line, a toast on the main thread, or a login screen.
     */
    private suspend fun reportError(result: HttpResult<*>) {
        when (result.code) {
            6 -> LogUtils.e("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            } // 后台异常
            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            } // 参数错误
            401 -> withContext(Dispatchers.Main) {
                startLogin(LoginActivity::class.java,result)
            }// 未登录
            402 -> withContext(Dispatchers.Main) {
                startLogin(LoginCounterActivity::class.java,result)
            }// 柜台未登录
            504 -> LogUtils.i("断网中，没有网络缓存")
            4000 -> {
                // Shows the message only while the stored networkStatus is 1; a missing value
                // counts as 1.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            else -> {
                // These three codes stay silent; any other code with a non-null message is shown
                // as a toast.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the error code to the login screen as the int extra "code".
     */
    private fun startLogin(cls:Class<*>,result: HttpResult<*>){
        val intent = Intent(this@LogActivity, cls)
        val bundle = Bundle()
        bundle.putInt("code",result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // 显示进度逐步追赶实际上传进度，满 100 后显示完成
    private val compress = Runnable {
        // Moves at most one percent per 20 ms tick, so the full bar takes at least about two
        // seconds even when the upload finishes at once.
        if (retryCount<progress){
            retryCount++
            uploadPopup.updateProgress(retryCount)
        }
        // Past 99 the loop stops rescheduling itself and the popup switches to its ready state.
        if (retryCount>99) {
            uploadPopup.showReady()
        } else {
            handler?.sendEmptyMessageDelayed(1,20)
        }
    }
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> compress.run()
        }
        // Returns false whether or not the message was handled.
        return false
    }

    override fun onDestroy() {
        // Clears queued ticks before dropping the handler so no message reaches compress after the
        // activity is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }
}
