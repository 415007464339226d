/*
 * Shows an HttpResult's msg as a toast, visible only inside this file.
 */
package activity

import bean.HttpResult

import utils.NumberUtils

private suspend inline fun ErrorMessageToastAction(result: HttpResult<*>) {
    NumberUtils.showToast(result.msg)
}
