/*
 * Shows the result's msg as a toast.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun MessageToast(mapHttpResult: HttpResult<*>) {
    NumberUtils.showToast(mapHttpResult.msg)
}
