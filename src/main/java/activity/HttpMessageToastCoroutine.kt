/*
 * Shows the result's msg as a toast; the fetch routine uses it for code 4000.
 */
package activity

import bean.HttpResult
import utils.ToastUtils

internal fun HttpMessageToastCoroutine(end: HttpResult<*>) {
    ToastUtils.showToast(end.msg)
}
