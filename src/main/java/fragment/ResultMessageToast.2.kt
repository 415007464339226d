/*
 * Shows the result's msg as a toast through NumberUtils.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun resultMessageToast(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
