/*
 * Passes the response data to the activity's PanKou view for display.
 */
package activity

import bean.HttpResult
import bean.WDListBean

suspend fun SetHttpDataAction(activity: FirmBargainActivity, result: HttpResult<WDListBean>) {
    activity.getPanKouView().setHttpData(result.data)
}
