/*
 * Toasts the msg carried by the wrapped HttpResult when run.
 */
package fragment

import bean.HttpResult
import utils.NumberUtils

internal class ResultMessageToast(
	private val result: HttpResult<*>
) {
	fun run() {
		NumberUtils.showToast(result.msg)
	}
}
