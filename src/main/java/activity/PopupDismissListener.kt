/*
 * Runs MainActivity's login check each time the attached popup window is dismissed.
 */
package activity

import razerdp.basepopup.BasePopupWindow

class PopupDismissListener(private val activity: MainActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        MainActivity.callLoginCheck(activity)
    }
}
