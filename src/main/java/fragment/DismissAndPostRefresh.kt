/*
 * Hides the fragment's progress dialog, then posts an OptionRefreshEvent carrying its marketType
 * on the default EventBus.
 */
package fragment

import event.OptionRefreshEvent

import org.greenrobot.eventbus.EventBus

internal class DismissAndPostRefresh(
    private val fragment: OptionListFragment
) {
    suspend operator fun invoke() {
        fragment.dismissProgressDialog()
        EventBus.getDefault().post(OptionRefreshEvent(fragment.marketType))
    }

}
