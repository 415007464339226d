/*
 * Updates the fragment adapter's optionals. When the fragment has no subscription yet, it
 * schedules a follow-up handler message, but only if the page is visible and returned quotes.
 */
package fragment

import bean.HttpResult
import bean.OptionalsBean
import bean.PageMapBean
import bean.QuoteBean
import utils.WeakHandler

class PageUpdateAction(
    private val optionFragment: OptionFragment,
    private val optionals: List<OptionalsBean>,
    private val result: HttpResult<PageMapBean<Map<String, QuoteBean>>>
) {
    suspend fun run() {
        optionFragment.adapterOf()?.setOptionals(optionals)
        if (!optionFragment.isSubscribed()) {
            // The check `== true` treats a null data or list the same as an empty one, so no
            // message is scheduled.
            if (optionFragment.isShow && result.data?.list?.isNotEmpty() == true) {
                val handler: WeakHandler? = optionFragment.handlerOf()
                // Sends message 2 after 100 ms. If handlerOf() returns null, nothing is sent.
                handler?.sendEmptyMessageDelayed(2, 100)
            }
        }
    }
}
