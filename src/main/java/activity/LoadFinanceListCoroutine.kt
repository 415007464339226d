/*
 * Fills the activity's finance ratio adapter from the result's list. It returns null when the data
 * or its list is missing, and Unit after the list is set.
 */
package activity

import bean.HttpResult
import bean.IPOGearListFinanceBean

class LoadFinanceListCoroutine(
    private val result: HttpResult<IPOGearListFinanceBean>,
    private val activity: IPOSubscribeActivity
) {

    suspend fun invoke(): Any? {
        val financeList = result.data ?: return null
        val list = financeList.list ?: return null
        activity.financeRatioAdapter.setNewInstance(list)
        return Unit
    }
}
