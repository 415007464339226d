package activity

import bean.CounterBean
import bean.HttpResult
import bean.PageListBean

// Hands the fetched counter list to the activity's account popup; yields null when there is no list.
internal class LoadListAction(
    private val result: HttpResult<PageListBean<CounterBean>>,
    private val activity: LoginCounterActivity,
) {
    operator fun invoke(): Unit? {
        // Both a missing data field and a missing list end here with null, and the popup is left
        // unchanged.
        val list = result.data?.list ?: return null
        activity.accountPopWindow.setData(list)
        return Unit
    }
}
