/*
 * Toasts a result's msg. ApiCallCoroutine uses it for code 4000 while networkStatus is 1.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

suspend fun ResultMessageCoroutine(result: HttpResult<Any>) {
    NumberUtils.showToast(result.msg)
}
