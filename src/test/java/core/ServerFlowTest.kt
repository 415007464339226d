/*
 * Runs a log-in, a watchlist addition and a simulated market order through the app's real service
 * factory, all in one coroutine. Each step uses what an earlier step returned: the logged-in user,
 * then the asset id from the asset list. The assertions are relative to state read first, namely
 * the watched symbols and the held quantity. The test therefore still holds when data remains on
 * the server from earlier runs.
 */
package core

import app.UserSession
import com.alibaba.fastjson.JSONObject
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.TestSupport

/** The app's http code (ApiServiceFactory, its interceptors and converters, ApiService) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun params(vararg kv: Pair<String, Any>) = JSONObject().apply { kv.forEach { put(it.first, it.second) } }

    @Test
    fun logInWatchAStockAndPlaceASimulatedOrder() = runBlocking {
        TestSupport.server()
        // as the log-in screen: an encrypted body, then the reply's user is kept
        val login = ApiServiceFactory.getEncryptedOrDefaultService(app, true).loginUser(params("account" to "13800000000", "password" to "abcd1234"))
        assertEquals(1, login.code)
        // The user is stored before the default service is made for the remaining calls.
        UserSession.saveUser(login.data!!.userinfo)
        val api = ApiServiceFactory.getDefaultServiceWithContext(app)

        val hk = params("marketType" to "HK")
        val watched = api.getOptionalList(hk).data!!.list!!.map { it.symbol }
        // Picks a symbol not yet watched, so the insert adds a new entry. first throws if all five
        // are already watched.
        val symbol = listOf("00700", "09988", "03690", "00005", "02800").first { it !in watched }
        assertEquals(1, api.insertOptional(params("symbol" to symbol, "market" to "HKEX", "securityType" to 1)).code)
        assertTrue(symbol in api.getOptionalList(hk).data!!.list!!.map { it.symbol })

        // as the simulated order screen: a market buy of one lot fills at once
        val assetId = api.getSimulateAssetList(hk).data!!.list.first().assetId
        val where = params("assetId" to assetId, "market" to "HKEX", "symbol" to "00700")
        // With no position yet, the held quantity counts as 0.
        val held = api.getSimulatePositionInfo(where).data?.detail?.totalNum ?: 0.0
        // 100 shares of 00700 with priceType 2 and tradePrice "0", the form the simulated order
        // screen sends.
        val order = params("symbol" to "00700", "securityType" to 1, "market" to "HKEX", "tradeNum" to "100", "tradeType" to 1,
            "direction" to 1, "priceType" to 2, "expireType" to 1, "tradePrice" to "0", "assetId" to assetId)
        // This call returns an observable, and blockingFirst waits for its first result.
        assertEquals(1, api.createSimulateOrder(order).blockingFirst().code)
        // The position must grow by exactly the 100 shares ordered.
        assertEquals(held + 100, api.getSimulatePositionInfo(where).data!!.detail!!.totalNum!!, 0.0)
    }
}
