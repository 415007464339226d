/*
 * Requests the popular-symbols list with a page size of five, and any exception raised while
 * building or sending the request becomes an error result through ApiException.map after its
 * message is logged. The result's code then picks one side effect: a toast on the main thread,
 * opening a login screen, or only a log line. The result is returned unchanged either way, so the
 * caller decides what a code means for its own data.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal suspend fun fetchHotStocks(
    context: Context?,
    self: SearchActivity,
): HttpResult<PageListBean<HotStockBean>> {
    val res: HttpResult<PageListBean<HotStockBean>>
    // runCatching also covers failures in creating the JSON body or the service, not just the
    // network call.
    res = runCatching {
        val jsonObject =
            JSONObject()
        jsonObject.put("pageSize", 5)
        val api =
            ApiServiceFactory.getDefaultServiceWithContext(self)
        api.getPopularSymbols(jsonObject)
    }.getOrElse { ex ->
        ApiException.map(context, ex).apply {
            LogUtils.logError(
                "ApiCaller",
                ex.message
            )
        }
    }
    when (res.code) {
        1 -> {
        }

        500 -> {
            // The toast is shown on the main dispatcher because this suspend function may be
            // running elsewhere.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }

        401 -> {
            withContext(Dispatchers.Main) {
                // With a null context no screen opens, and the 401 result is still returned.
                context?.let {
                    val intent = Intent(context, LoginActivity::class.java)
                    // The status code travels as an extra so the opened screen can read which code
                    // sent it there.
                    intent.putExtras(Bundle().apply { putInt("code", res.code) })
                    it.startActivity(intent)
                }
            }
        }

        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    intent.putExtras(Bundle().apply { putInt("code", res.code) })
                    it.startActivity(intent)
                }
            }
        }

        4000 -> {
            // The default of 1 means a missing networkStatus key still shows the toast, while any
            // other stored value suppresses it.
            val ns =
                Hawk.get<Int?>("networkStatus", 1)
            if (ns == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(res.msg)
                }
            }
        }

        504 -> {
            LogUtils.logInfo("断网中，没有网络缓存")
        }

        4001 -> {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }

        4002 -> {
            LogUtils.logWarning("IO异常")
        }

        // These codes get neither a toast nor a log.
        1010110, 1010109, 1010602 -> {}

        6 -> LogUtils.logWarning("---->数据拉取失败")

        else -> res.msg?.let {// 其他错误信息都放入Toast
            // A null msg shows nothing.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast(it)
            }
        }
    }
    return res
}
