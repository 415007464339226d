/*
 * Toasts the result's msg through NumberUtils; CalendarListLoader uses it for code 4000.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

suspend fun ShowErrorMessage(resultEntity: HttpResult<*>) {
    NumberUtils.showToast(resultEntity.msg)
}
