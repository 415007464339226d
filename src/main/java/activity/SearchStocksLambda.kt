/*
 * Searches securities by keyword and acts on the response code before returning the result. Thrown
 * request errors also become an HttpResult, and the code switch then logs, shows a toast,
 * redirects to login or shows the server message on the main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SearchStocksLambda(
    context: Context,
    keyword: String,
    activity: WarrantsCenterActivity
): HttpResult<PageListBean<SearchStockBean>> {
    // Thrown errors become an HttpResult via ApiException.Factory, so they pass through the same
    // code switch.
    val returnData = try {
        val reqJson = JSONObject()
        // The instruments filter is a fixed comma-separated list of HKEX entries, so only the
        // keyword changes between calls.
        reqJson.put("instruments","HKEX|1|,HKEX|11|,HKEX|12|,HKEX|13|,HKEX|14|")
        reqJson.put("keyword",keyword)
        ApiServiceFactory.createTypedService(activity, 0).searchSecurities(reqJson)
    } catch (e: Throwable) {
        val result = ApiException.Factory(context, e)

        LogUtils.e("ApiCaller", e.message)

        result
    }

    when (returnData.code) {
        1 -> { }
        6 -> {
            LogUtils.w("---->数据拉取失败")
        }
        4000 -> {
            // The toast appears only when the stored networkStatus is 1, which is also the default
            // when nothing is stored.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus != null && networkStatus == 1) {
                withContext(Dispatchers.Main) { ResultMessageToast(returnData)() }
            }
        }
        4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
        4002->LogUtils.w("IO异常")
        504 -> LogUtils.d("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) { ParamErrorToast()() }
        401 -> withContext(Dispatchers.Main) { LoginRedirect(activity, returnData)() }
        402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(activity, returnData)() }
        500 -> withContext(Dispatchers.Main) { ServerErrorToast()() }
        // These codes show no message
        1010110 -> { }
        1010109 -> { }
        1010602 -> { }
        else -> returnData.msg?.let { withContext(Dispatchers.Main) { ShowMessage(it)() } }
    }

    // The caller gets the result even after a failure, because the handling above only produces
    // side effects.
    return returnData
}
