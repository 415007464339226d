/*
 * Replaces the passed activity's numAdapter rows with the response's gear list. If data or list is
 * null, the adapter is left as it is.
 */
package activity

import bean.HttpResult
import bean.IPOGearListBean

internal suspend fun IPOSubscribeActivity.GearListApplyLambda(
    result: HttpResult<IPOGearListBean?>,
    activity: IPOSubscribeActivity
) {
    val gearList = result.data?.list
    gearList?.let {
        activity.numAdapter.setNewInstance(it)
    }
}
