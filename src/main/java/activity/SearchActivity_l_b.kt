/*
 * Posts a symbol, market and security type to the default API service's addSearchHistory call and
 * turns the HttpResult code into user feedback. A thrown error is mapped by ApiException.map into
 * a result, so both paths go through the same dispatch by code. Code 1 returns at once; other
 * codes show a toast, open a login screen, log, or do nothing, with UI work switched to
 * Dispatchers.Main.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun SearchActivity.searchStock(
    context: Context?,
    symbol: String?,
    market: String?,
    securityType: Int
): HttpResult<Any?> {
    // Any Throwable, including a network failure, becomes an HttpResult instead of propagating, so
    // the caller always gets a result back.
    val httpResult: HttpResult<Any?> = try {
        val params = JSONObject()
        params["symbol"] = symbol
        params["market"] = market
        params["securityType"] = securityType
        ApiServiceFactory.getDefaultServiceWithContext(this)
            .addSearchHistory(params)
    } catch (e: Throwable) {
        val errorResult = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
        errorResult
    }
    // Code 1 counts as success and skips all handling below.
    if (httpResult.code == 1) {
        return httpResult
    }
    when (httpResult.code) {
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }

        // Codes 401 and 402 open different login screens, each passing the code in the extras
        // under "code"; with a null context nothing opens.
        401 -> withContext(Dispatchers.Main) {
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", httpResult.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }

        402 -> withContext(Dispatchers.Main) {
            context?.let {
                val intent = Intent(it, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", httpResult.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }

        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }

        504 -> {
            LogUtils.logInfo("断网中，没有网络缓存")
        }

        4000 -> {
            // The message is only shown while the network status flag is set
            val networkStatus = Hawk.get("networkStatus", 1)
            // Hawk falls back to 1 here, so with no stored flag the toast is shown.
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(httpResult.msg) }
            }
        }

        4001 -> {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }

        4002 -> {
            LogUtils.logWarn("IO异常")
        }

        6 -> {
            LogUtils.logWarn("---->数据拉取失败")
        }

        1010109, 1010110, 1010602 -> {} // Ignore specific codes

        else -> {
            // For any code not listed, the server message is shown only when it is non-null.
            httpResult.msg?.let {
                withContext(Dispatchers.Main) { NumberUtils.showToast(it) }
            }
        }
    }
    return httpResult
}
