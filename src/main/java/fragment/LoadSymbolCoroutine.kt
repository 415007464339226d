/*
 * Sends one symbol, market and security type to the server through the default API service. It
 * then reacts to the result code with logs, toasts or a login screen, and hands the result to the
 * quotes fragment. load builds the JSON request and runs the call and all code handling on the IO
 * dispatcher. It then passes that same result object to addOptionUpdate on the main thread. The
 * fragment supplies the context for the service and the intents, and it also receives the result.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class LoadSymbolCoroutine(
    private val symbol: String,
    private val market: String,
    private val securityType: Int,
    private val quotesFragment: QuotesIndexFragment,
) {

    /**
     * Every outcome, including failures, ends in one call to addOptionUpdate with the loaded
     * result.
     */
    public suspend fun load() {
        // These three keys make up the whole request body passed to insertOptional.
        val indices = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        // Read once, so the error mapping and the login intents use the same context. If it is
        // null, the 401 and 402 branches start no activity.
        val context = quotesFragment.mContext

        val loadedProduct =
            (withContext(Dispatchers.IO) {
                // Any Throwable is turned into a result by ApiException.map, so the
                // code switch below handles request failures and server errors alike.
                val result = try {
                    val service =
                        ApiServiceFactory.getDefaultServiceWithContext(quotesFragment.mContext)
                    service.insertOptional(indices)
                } catch (t: Throwable) {
                    (ApiException.map(context, t)).also {
                        LogUtils.logWithTag(
                            "ApiCaller",
                            t.message
                        )
                    }
                }

                // Code 1 counts as success: the result is returned at once, with no log or toast.
                if (result.code == 1) {
                    return@withContext result
                }

                when (result.code) {
                    6 -> LogUtils.logError("---->数据拉取失败")
                    // Toasts and activity starts run inside Dispatchers.Main, not the dispatcher
                    // that made the request.
                    500 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                    504 -> LogUtils.logNetwork("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            // The result code goes into the intent as an int extra under the key
                            // code, so 401 and 402 reach their screens with their own value.
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                    402 -> {
                        withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(it, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                    }
                    4000 -> {
                        // Hawk gives 1 when no networkStatus is stored, so the server message is
                        // toasted unless some other status was saved.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(result.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.logNetwork("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    1010110, 1010109, 1010602 -> {
                        // these codes show no message
                    }
                    else -> {
                        // For any other code, the server message is toasted only when it is
                        // non-null. A null message leaves that code silent.
                        val msg = result.msg
                        msg?.let {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(it)
                            }
                        }
                    }
                }

                // Every failure code falls through to here, so failures also come back as
                // loadedProduct instead of being thrown.
                return@withContext result
            })

        withContext(Dispatchers.Main) {
            quotesFragment.addOptionUpdate(loadedProduct)
        }
    }

}
