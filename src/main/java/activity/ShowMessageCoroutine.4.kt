/*
 * Shows the result's msg as a toast through NumberUtils.showToast; scope is unused.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.NumberUtils

class ShowMessageCoroutine(private val result: HttpResult<*>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        NumberUtils.showToast(result.msg)
    }
}
