/*
 * A centered update dialog that shows the release notes and version from an UpDataVBean, downloads
 * the APK through the system DownloadManager, and reports each stage through UpdateListener. Call
 * setUpdateData before the download button is tapped, because startDownload does nothing without
 * it. Tapping statusText starts the download on Android Q and above. Below Q it asks the listener
 * for install permission instead. The class does not poll. The owner calls refreshDownloadStatus,
 * which queries the stored downloadId. A successful result sets downloadComplete, so later calls
 * to startDownload return the finished file's URI instead of enqueuing again.
 */
package popWindow

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import bean.UpDataVBean
import com.dratebex.databinding.UpdateBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.FileHelper
import utils.LogUtils
import utils.NumberUtils

class UpDatePopWindow(mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private val binding by lazy { DataBindingUtil.inflate<UpdateBinding>(LayoutInflater.from(context), R.layout.d_update, null, false) }
    private val downloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    /**
     * -1 means nothing has been enqueued yet. It is replaced only when enqueueDownload returns a
     * real id.
     */
    private var downloadId = -1L
    private var downloadComplete = false
    private var updateData : UpDataVBean? = null
    /**
     * Stays at -1 until the first RUNNING poll, then caches the total size so it is queried once.
     */
    private var totalBytes = -1L

    private var listener: UpdateListener? = null
    private val context = mContext
    init {
        contentView = binding.root
        setPopupGravity(Gravity.CENTER)
        setOverlayMask(true)
        setBackgroundColor(NumberUtils.getColorCompat(getContext(), R.color.color_33000))
        binding.statusText.setOnClickListener { onUpdateClick(it) }
    }

    private fun onUpdateClick(view: View){
        // Below API 29 (Q) the listener is asked for install permission, and no download starts
        // from this tap.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            listener?.onRequestInstallPermission()
        } else {
            startDownload()
        }
    }


    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
    }

    /**
     * Reads the current status for downloadId and maps it to a listener call. Statuses other than
     * the four handled, such as paused, produce no callback.
     */
    fun refreshDownloadStatus() {
        val status = FileHelper.getDownloadStatus(downloadManager, downloadId)
        LogUtils.d("----DownloadManagerStatus:$status")
        when (status) {
            DownloadManager.STATUS_PENDING -> {
                listener?.onDownloadProgress()
                LogUtils.d("----DownloadManager:下载等待开始时")

            }
            DownloadManager.STATUS_RUNNING -> {
                val progress = FileHelper.getDownloadBytesSoFar(downloadManager, downloadId)
                LogUtils.d("----DownloadManagerProgress:$progress")
                if (totalBytes < 0) {  // 首次获取总大小
                    totalBytes = FileHelper.getDownloadTotalSize(downloadManager, downloadId)
                }
                // Converts bytes to a percentage. For example, 5,242,880 of 20,971,520 bytes gives
                // 25.
                binding.progressBar.progress = (progress * 100.0 / totalBytes).toInt()
                listener?.onDownloadProgress()
            }
            DownloadManager.STATUS_SUCCESSFUL -> {
                downloadComplete = true
                LogUtils.d("----DownloadManager:下载完成")
                binding.progressBar.progress = 100
                // If DownloadManager returns no URI for the finished file, onDownloadSuccess is
                // not called.
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                uri?.let {
                    listener?.onDownloadSuccess(it)
                }
            }
            DownloadManager.STATUS_FAILED -> {
                LogUtils.d("----DownloadManager:下载失败")
                listener?.onDownloadFailed()      // 处理下载失败
            }
        }
    }


    /**
     * 点击取消关闭弹窗
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * If the download is not complete, this swaps the status button for the progress bar and
     * enqueues the APK. The file is named by version, or by the current time in milliseconds when
     * version is null. An id of -1 is only logged, and the previous downloadId is kept.
     */
    fun startDownload(){
        updateData?.let {
            if(!downloadComplete){
                binding.statusText.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                val id = FileHelper.enqueueDownload(context, downloadManager, it.link, "LinkTradePro_v${it.version ?: System.currentTimeMillis()}.apk")
                if (id != -1L) {
                    downloadId = id
                    listener?.onDownloadProgress()
                } else {
                    LogUtils.e("download id is error")
                }
            } else {
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                uri?.let {
                    listener?.onDownloadSuccess(it)
                }
            }
        }

    }


    /**
     * The cancel button is looked up in the created content view and simply dismisses the popup.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.cancel).setOnClickListener { onCancelClick(it) }
    }

    fun getListener(): UpdateListener? {
        return listener
    }
    /**
     * Acts only after a finished download, bringing back the status button so the user can tap
     * again to receive the file URI.
     */
    fun resetProgressView(){
        if(downloadComplete){
            binding.statusText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    fun setListener(listener: UpdateListener?) {
        this.listener = listener
    }

    fun setUpdateData(t: UpDataVBean?) {
        updateData = t
        // Turns literal backslash-n sequences from the data into real line breaks.
        binding.percentText.text = t?.content?.replace("\\n", "\n") ?: ""
        binding.versionText.text = t?.version ?: ""

        // A forced update blocks back-press and outside-tap dismissal and hides iconImage.
        // Otherwise outside taps dismiss the popup and the icon is shown.
        if(t?.enforce == true){
            setBackPressEnable(false)
            setOutSideDismiss(false)
            binding.iconImage.visibility = View.GONE
        } else {
            setOutSideDismiss(true)
            binding.iconImage.visibility = View.VISIBLE
        }
    }


    /**
     * Implemented by the owner. It receives the finished file URI, failure, the permission request
     * below Q, and a progress tick on each pending or running poll and on a successful enqueue.
     */
    interface UpdateListener{
        fun onDownloadSuccess(uri: Uri)
        fun onDownloadFailed()
        fun onRequestInstallPermission()
        fun onDownloadProgress()
    }
}
