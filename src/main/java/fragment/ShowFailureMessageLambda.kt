/*
 * Shows the held result's msg as a toast when invoked; the coroutine scope is unused.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

class ShowFailureMessageLambda(
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        NumberUtils.showToast(result.msg)
    }
}
