package fragment

import android.content.Context
import com.link_wh.R
import popWindow.ConfirmPopWindow
import utils.NumberUtils

/**
 * Asks before a simulated account is reset. Confirming closes the dialog and hands the business
 * type "all" to the callback; cancelling only closes it.
 */
class CloseTradeDialog(context: Context, private val onClose: (String) -> Unit) {
    private val popup = ConfirmPopWindow(context).apply {
        setContent("", NumberUtils.getStringSafe(context, R.string.simulate_reset_confirm))
        setCallback(object : ConfirmPopWindow.OnConfirmListener {
            override fun onConfirm() {
                dismiss()
                onClose("all")
            }

            override fun cancel() {
                dismiss()
            }
        })
    }

    fun show() = popup.showPopupWindow()
}
