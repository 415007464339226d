package utils

import android.content.Context
import android.view.View
import popWindow.IKnowPopWindow

/**
 * Small dialogs a screen shows over its rows.
 */
object ShowUtils {
    /** Shows a title and its text (an IPO's terms) in an "I know" popup by the anchor row. */
    @JvmStatic
    fun showIPOReleaseTipDialog(context: Context, anchor: View, title: String, content: String) {
        IKnowPopWindow(context).apply {
            setDialogText(title, content, "")
            showPopupWindow(anchor)
        }
    }
}
