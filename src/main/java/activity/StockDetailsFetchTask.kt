/*
 * Fetches stock quote details and handles the response code for the caller. A thrown error becomes
 * a result through ApiException.map, so a single result always moves on. Code 1 returns at once.
 * Other codes lead to a login redirect, a toast shown on the main dispatcher, or a log line, and
 * the result is returned either way.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/** 网络请求流程控制。 */
internal class StockDetailsFetchTask(
    private val context: Context,
    private val activity: AddWarnActivity,
    private val params: JSONObject,
) {
  suspend operator fun invoke(): HttpResult<StockDetailsBean> {
    // Thrown errors are turned into a result by ApiException.map and logged, not
    // rethrown.
    val result: HttpResult<StockDetailsBean> = try {
      ApiServiceFactory.getDefaultServiceWithContext(activity).getQuotaDetail(params)
    } catch (e: Throwable) {
      ApiException.map(context, e).also { LogUtils.error("ApiCaller", e.message) }
    }
    // Code 1 means success and skips all of the error handling below.
    if (result.code == 1) return result

    when (result.code) {
      401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result)() }
      402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result)() }
      4000 -> {
        // 仅在网络状态为 1 时提示服务端消息
        val networkStatus: Int? = Hawk.get("networkStatus", 1)
        if (networkStatus == 1) {
          withContext(Dispatchers.Main) { ResultMessageToast(result)() }
        }
      }
      500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
      400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
      4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
      4002 -> LogUtils.info("IO异常")
      504 -> LogUtils.warn("断网中，没有网络缓存")
      6 -> LogUtils.info("---->数据拉取失败")
      // 这些错误码不提示消息
      1010110, 1010109, 1010602 -> Unit
      else -> result.msg?.let { withContext(Dispatchers.Main) { MessageToast(it)() } }
    }
    return result
  }
}
