/*
 * Relays the detail pop-window's confirm action to IPOSubscribeActivity.submitOrderOf for the held
 * activity.
 */
package activity

import popWindow.IPOSubDetailPopWindow

internal class DetailPopCallback(
    private val activity: IPOSubscribeActivity
) : IPOSubDetailPopWindow.OnConfirmListener {
    override fun onDetailAction() {
        IPOSubscribeActivity.submitOrderOf(activity)
    }
}
