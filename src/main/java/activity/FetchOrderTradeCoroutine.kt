/*
 * Sends the create-order request and returns its result as is. A thrown error is first turned into
 * a result by ApiException.map. For a code other than 1 it reacts by code: login screens, error
 * toasts and messages are run on the main dispatcher, while the network and IO codes are only
 * logged. Callers must check result.code themselves.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.OrderTradeBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun FirmBargainActivity.FetchOrderTradeCoroutine(
    context: Context,
    orderMap: JSONObject
) : HttpResult<OrderTradeBean> {
    var result: HttpResult<OrderTradeBean>

    try {
        result = ApiServiceFactory.getDefaultServiceWithContext(this).getCreateOrder(orderMap)
    } catch (e: Throwable) {
        // The failure becomes a normal result, so the code handling below covers exceptions as
        // well.
        result = ApiException.map(context, e)
        LogUtils.logError("ApiCaller", e.message)
    }

    if (result.code != 1) { //请求失败
        when (result.code) {
            400 -> {//参数异常
                // Toasts and activity starts touch the UI, so they are switched to the main
                // thread.
                withContext(Dispatchers.Main) {
                    ShowParamError()
                }
            }
            401 -> { // 未登录
                withContext(Dispatchers.Main) {
                    startLoginActivity(context, result)
                }
            }
            500 -> {//系统异常
                withContext(Dispatchers.Main) {
                    ShowServerError()
                }
            }
            504 -> LogUtils.logWarning("断网中，没有网络缓存")
            6 -> LogUtils.logError("---->数据拉取失败")
            402 -> {
                withContext(Dispatchers.Main) {
                    startLoginCounterActivity(context, result)
                }
            }
            4000 -> {
                // The message is shown only when the stored networkStatus is 1; it defaults to 1
                // when nothing is stored.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        showHttpMessage(result)
                    }
                }
            }

            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes get no toast; any other unlisted code toasts msg when msg is
                // not null.
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                ) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        // Failed results are returned unchanged, just like successful ones.
        return result
    } else { //请求成功
        return result
    }
}
