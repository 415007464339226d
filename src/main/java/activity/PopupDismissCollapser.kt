/*
 * Collapses the activity's account view each time the popup this listener is registered on is
 * dismissed.
 */
package activity

import razerdp.basepopup.BasePopupWindow

/**
 * PopupWindow 关闭时收起 AccountSelectView
 */
internal class PopupDismissCollapser(
        private val activity: LoginCounterActivity
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        activity.binding.accountView.collapse()
    }
}
