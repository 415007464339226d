/*
 * Shows the held result's msg as a toast; LoadBannerLambda runs it for code 4000.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

class ShowResultMessageLambda(
    private val result: HttpResult<*>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        NumberUtils.showToast(result.msg)
    }
}
