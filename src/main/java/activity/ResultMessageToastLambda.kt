/*
 * Shows the response's msg as a toast through NumberUtils, and does not use the receiver.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

internal suspend fun IPOSubscribeActivity.ResultMessageToastLambda(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
