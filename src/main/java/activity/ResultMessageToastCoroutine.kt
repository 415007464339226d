/*
 * Toasts the result's own msg text; the handler uses it for code 4000.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun ResultMessageToastCoroutine ( httpResult: HttpResult<out Any> ) = NumberUtils . showToast ( httpResult . msg )
