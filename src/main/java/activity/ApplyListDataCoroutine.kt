/*
 * Pushes the data of a list HTTP result into the panKouView of the passed activity.
 */
package activity

import bean.HttpResult
import bean.WDListBean

internal fun FirmBargainActivity.ApplyListDataCoroutine(activity: FirmBargainActivity, result: HttpResult<bean.WDListBean>) {
    activity.panKouView.setHttpData(result.data);
}
