/*
 * Shows the given message as a toast; LoadBannerLambda passes it as a withContext block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

class ShowStringMessageLambda(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        NumberUtils.showToast(message)
    }
}
