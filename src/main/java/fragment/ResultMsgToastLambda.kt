/*
 * Toasts the result's own msg, used for code 4000 when networkStatus is 1.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal fun ResultMsgToastLambda(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
