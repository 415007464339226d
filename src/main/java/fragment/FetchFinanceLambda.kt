/*
 * Builds a JSON parameter object from the symbol, market and security type, then runs
 * AddOptionRequestLambda with it on the IO dispatcher and passes that call's result to
 * OnOptionAddedLambda on the main dispatcher; the scope argument is not used.
 */
package fragment

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchFinanceLambda(
    private val symbol: String,
    private val market: String,
    private val securityType: Int,
    private val host: IpoDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        // Request runs on the IO dispatcher, its result is handed to the main thread
        val result = withContext(Dispatchers.IO) { AddOptionRequestLambda(host.mContext, host, params)() }
        // Runs only after the IO block has returned, because withContext suspends until its block
        // completes.
        withContext(Dispatchers.Main) { OnOptionAddedLambda(host, result)() }
    }
}
