/*
 * Shows the server result's msg text as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal suspend fun ResultMessageToastAction(result: HttpResult<*>) {
        NumberUtils.showToast(result.msg)
}
