/*
 * Shows the result's msg as a toast; used for code 4000.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun ResponseMessageToast(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
