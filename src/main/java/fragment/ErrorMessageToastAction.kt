/*
 * Passes a response's msg field to NumberUtils.showToast when run.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal class ErrorMessageToastAction(private val result: HttpResult<*>) { fun run() = NumberUtils.showToast(result.msg) }
