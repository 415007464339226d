/*
 * Shows a fixed "server error" toast when invoked; the coroutine scope is unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

class ShowServerErrorLambda : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        NumberUtils.showToast("server error")
    }
}
