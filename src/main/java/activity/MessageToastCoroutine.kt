/*
 * Two overloads show either a result's msg or a plain string as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

fun MessageToastCoroutine(loginBeen: HttpResult<*>) {
    NumberUtils.showToast(loginBeen.msg)
}

fun MessageToastCoroutine ( message: String ) = NumberUtils . showToast ( message )
