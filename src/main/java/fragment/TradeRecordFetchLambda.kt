/*
 * Requests trade records through getTodayTradeRecord and handles each code other than 1 in one of
 * three ways: a log line, a handler run on the Main dispatcher, or nothing. A code of 1 is
 * returned at once, and every other result is also returned after its handling, so the caller
 * still sees the code.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.TradeRecordListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory.getDefaultServiceWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun tradeRecordFetchLambda(
    context: Context?,
    fragment: TradeAccountFragment,
    param: JSONObject
): HttpResult<TradeRecordListBean> {
    // Any exception from the request becomes an error result through ApiException.Factory, so this function
    // returns a result instead of throwing.
    val result = try {
        // The service is built from fragment.mContext, while the error mapping below uses the
        // context parameter.
        getDefaultServiceWithContext(fragment.mContext).getTodayTradeRecord(param)
    } catch (throwable: Throwable) {
        ApiException.Factory.map(context, throwable).also {
            LogUtils.logWithTag("ApiCaller", throwable.message)
        }
    }
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        6 -> LogUtils.logText("---->数据拉取失败")
        500 -> {
            // UI handlers are wrapped in withContext(Dispatchers.Main) so they run on the main
            // thread, whatever dispatcher calls this function.
            withContext(Dispatchers.Main) { ServerErrorToast() }
        }

        504 -> {
            LogUtils.logMessage("断网中，没有网络缓存")
        }

        400 -> {
            withContext(Dispatchers.Main) { ParamErrorToast() }
        }

        401 -> withContext(Dispatchers.Main) {
            LoginActivityRedirect(context, result).run()
        }

        402 -> withContext(Dispatchers.Main) {
            LoginCounterRedirect(context, result)
        }

        4000 -> {
            // A missing networkStatus entry counts as 1, so the message is shown unless a
            // different status was stored.
            val s = Hawk.get("networkStatus", 1)
            if (s == 1) {
                withContext(Dispatchers.Main) {
                    ErrorMessageToast(result).run()
                }
            }
        }

        4001 -> LogUtils.logMessage("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logText("IO异常")
        else -> {
            // these codes get no message toast
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                // A null msg produces no toast.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        StringToast(it)
                    }
                }
            }
        }
    }
    return result
}
