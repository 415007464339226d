/*
 * Shows the result's msg text as a toast through NumberUtils.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

fun messageToastLambda(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
