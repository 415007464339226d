/*
 * A centered popup for a log upload that shows either live progress, a ready state or a failed
 * state. uploadState records which layout is showing. Each of showFailed, showReady and
 * updateProgress rewrites the texts and visibilities only when the state actually changes. The
 * close button, visible only in the ready and failed states, dismisses the popup.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.UploadLogPopBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class UploadPopWindow(mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {
    private val binding by lazy { DataBindingUtil.inflate<UploadLogPopBinding>(LayoutInflater.from(context), R.layout.pop_upload_log, null, false) }
    private val context = mContext

    //0:updateProgress，1:showReady，2:showFailed
    private var uploadState = 0
    init {
        contentView = binding.root
        setPopupGravity(Gravity.CENTER)
        setOverlayMask(true)
        binding.close.setOnClickListener(this)
    }

    /**
     * Returns early if the failed layout is already showing. Otherwise it hides the progress
     * container and shows the close button with its own label.
     */
    fun showFailed(){
        if(uploadState == 2) return
        uploadState = 2
        binding.confirmText.text = NumberUtils.getStringSafe(getContext(), R.string.s_scsb)
        binding.cancelText.text = NumberUtils.getStringSafe(getContext(), R.string.s_rzscsb)
        binding.container.visibility = View.GONE
        binding.close.text = NumberUtils.getStringSafe(getContext(), R.string.s_wzdl)
        binding.close.visibility = View.VISIBLE
    }

    /**
     * Same pattern as showFailed, using the ready texts and a back label on the close button.
     */
    fun showReady(){
        if(uploadState == 1) return
        uploadState = 1
        binding.confirmText.text = NumberUtils.getStringSafe(getContext(), R.string.s_rzysc)
        binding.cancelText.text = NumberUtils.getStringSafe(getContext(), R.string.s_wmjjsck)
        binding.container.visibility = View.GONE
        binding.close.text = NumberUtils.getStringSafe(getContext(), R.string.s_back)
        binding.close.visibility = View.VISIBLE
    }
    /**
     * The bar and the percent label are always updated, so 42 shows as "42%". The texts are
     * rewritten only when switching back from state 1 or 2. Because the initial state is 0, the
     * first call keeps the layout's default texts.
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        binding.progressView.progress = progress
        binding.valueText.text = "$progress%"
        if(uploadState == 0) return
        uploadState = 0
        binding.confirmText.text = NumberUtils.getStringSafe(getContext(), R.string.s_rzscz)
        binding.cancelText.text = NumberUtils.getStringSafe(getContext(), R.string.s_qwgbyy)
        binding.container.visibility = View.VISIBLE
        binding.close.visibility = View.GONE
    }

    /**
     * Only the close button is registered, and it dismisses the popup.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.close) {
            dismiss()
        }
    }

    fun getMContext(): Context {
        return context
    }
}
