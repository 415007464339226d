/*
 * Each call shows the result's msg text as a toast.
 */
package activity

import bean.HttpResult
import utils.NumberUtils

class MessageToast(private val result: HttpResult<*>) { operator fun invoke() = NumberUtils.showToast(result.msg) }
