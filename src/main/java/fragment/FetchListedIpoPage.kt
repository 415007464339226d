/*
 * Requests one page of listed IPOs for the fragment's pageIndex and marketType. Any thrown error
 * is mapped by ApiException.map into an HttpResult, so the caller always receives a result. Code 1
 * returns at once. Other codes are logged, shown as a toast, or open a login or counter screen,
 * and then the same result is returned. UI work is switched to Dispatchers.Main.
 */
package fragment

import activity.CounterRedirectOn402
import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun IpoListFragment.fetchListedIpoPage(
    context: Context
): HttpResult<PageListBean<IPOBean>> {
    val response: HttpResult<PageListBean<IPOBean>> = try {
        //向服务器请求服务器数据
        val jsonObject2 = JSONObject()
        // Requests 20 rows per page; appendPageData advances pageIndex after a non-empty page.
        jsonObject2["page"] = pageIndex
        jsonObject2["pageSize"] = 20
        jsonObject2["marketType"] = marketType
        ApiServiceFactory.getDefaultServiceWithContext(mContext).getListedIpos(jsonObject2)
    } catch (throwable: Throwable) {
        //这里已经进行统一了解析异常，异常-》HttpResult
        val httpResult = ApiException.map(context, throwable)
        LogUtils.logError("ApiCaller", throwable.message)
        httpResult
    }
    if (response.code == 1) return response

    //网络请求出错
    //对于提供了msg的异常 直接进行提示

    when (response.code) {
        6 -> LogUtils.logError("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main) { ServerErrorToast() }
        504 -> LogUtils.logWarning("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) { ParamErrorToast() }
        401 -> withContext(Dispatchers.Main) { context.startLoginActivity(response) }
        402 -> withContext(Dispatchers.Main) { context.CounterRedirectOn402(response) }
        4000 -> {
            val networkEnable = Hawk.get<Int?>("networkStatus", 1)                                                                                     // 监测是否有网络连接
            // The retry prompt shows only when the stored networkStatus is 1, and a missing value
            // defaults to 1.
            if (networkEnable != null && (networkEnable == 1)) {
                withContext(Dispatchers.Main) { RetryMessageToast(response).execute() }
            }
        }
        4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logError("IO异常")
        else -> {
            // These three codes never get a toast; any other unhandled code that carries a msg
            // shows it.
            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                if (response.msg != null) {
                    withContext(Dispatchers.Main) { showErrorMessage(response.msg!!) }
                }
            }
        }
    }

    return response
}
