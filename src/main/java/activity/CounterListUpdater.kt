/*
 * Reads the counter list from a request result and updates the login activity's account view: it
 * shows the first account id and "more", or hides "more" when the list is empty.
 */
package activity

import bean.CounterBean
import bean.HttpResult
import bean.PageListBean

internal class CounterListUpdater(
    private val result: HttpResult<PageListBean<CounterBean>>,
    private val activity: LoginCounterActivity
) {
    fun update() {
        result.data?.list?.let {
            if (it.isNotEmpty()) {
                activity.binding.accountView.setMobile(it.first().accountId ?: "")
                activity.binding.accountView.showMore()
            } else {
                activity.binding.accountView.hideMore()
            }
        }
    }
}
