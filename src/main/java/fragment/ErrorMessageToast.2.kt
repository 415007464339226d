/*
 * Shows the result's msg text through the project's toast extension.
 */
package fragment

import bean.HttpResult
import utils.toast

private fun errorMessageToast(result: HttpResult<*>) {
    result.msg.toast()
}
