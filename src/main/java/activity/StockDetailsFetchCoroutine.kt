/*
 * Fetches stock quote details through ApiService and reports any non-success code before handing
 * the same result back. ApiException.map turns a thrown failure into a result, so one when on
 * result.code handles both server codes and local failure codes. Toasts and login screens run
 * inside withContext(Dispatchers.Main), while logging stays on the caller's dispatcher. Every path
 * returns result, so callers must check its code themselves.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory
import http.ApiService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

internal suspend inline fun Context.StockDetailsFetchCoroutine(
    activity: StockDetailsActivity,
    stockDetail: JSONObject
): HttpResult<StockDetailsBean> {
    // Any thrown error other than cancellation is turned into an HttpResult by the exception handler, so the checks below
    // cover both server codes and local failure codes.
    val result = try {
        val quotaDetailService: ApiService =
            ApiServiceFactory.getDefaultServiceWithContext(activity)
        quotaDetailService.getQuotaDetail(stockDetail)
    } catch (e: Throwable) {
        // Cancellation is rethrown so a cancelled caller stops, instead of receiving a mapped
        // failure result and carrying on.
        if (e is CancellationException) throw e
        val apiException = ApiException.map(this, e)
        LogUtils.logTagged("ApiCaller", e.message)
        apiException
    }
    // Code 1 is the success case and returns without any message.
    if (result.code == 1) {
        return result
    } else {
        // Each branch either returns right after handling or falls through to the final return.
        // For example, 401 opens the login screen and returns at once, while 4001 only logs and
        // reaches the last line.
        when (result.code) {
            //报文参数错误
            400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorToast()()
                }
            }
            //没有登录
            401 -> {
                withContext(Dispatchers.Main) {
                    LoginRedirect(this@StockDetailsFetchCoroutine, result)()
                }
                return result
            }
            //没有登录柜台
            402 -> {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirect(this@StockDetailsFetchCoroutine, result)()
                }
                return result
            }
            //服务器异常
            500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorToast()()
                }
                return result
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
                return result
            }
            6 -> {
                LogUtils.logError("---->数据拉取失败")
                return result
            }
            //连接超时和连接不可达等错误
            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            4000 -> {
                // With a default of 1, the message is also shown when no network status has been
                // stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result)()
                    }
                }
            }
            else -> {
                // These three codes end without a toast; any other code shows its msg when msg is
                // non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            StringToast(it)()
                        }
                    }
                }
            }
        }
        // Reached by codes 400, 4001, 4002, 4000 and the else branch.
        return result
    }
}
