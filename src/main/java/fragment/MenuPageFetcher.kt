/*
 * Fetches a page of menu items through the API service built from the fragment's context, then
 * reacts to the result code before returning the same result. Depending on the code, it shows
 * toasts, writes logs or starts one of the fragment's login flows. Work that touches the UI is
 * switched to Dispatchers.Main, while logging stays on the caller's dispatcher. Error mapping and
 * the login flows use the context argument, not the fragment's own context.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * Always yields an HttpResult: a thrown error is turned into one by ApiException.map, then every
 * result goes through the code switch below.
 */
suspend fun MenuPageFetcher(context: Context,fragment: MarketOverviewFragment,params: JSONObject): HttpResult<PageListBean<MenuBean>?> {
    return try {
        ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).getMenuList(params)
    }catch (e: Throwable){
        ApiException.map(context, e).also { httpResult ->
            LogUtils.log("ApiCaller", e.message)
        }
    }.also { httpResult ->
        when (httpResult.code) {
            // Code 1 needs no follow-up.
            1 -> {

            }
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            // Codes 401 and 402 start different fragment login flows, and each is handed the full
            // result.
            401 -> {
                withContext(Dispatchers.Main) {
                    fragment.StartLoginLambda(
                        context,
                        httpResult
                    )
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    fragment.StartLoginCounterLambda(context, httpResult)
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error");

                }
            }
            504 -> {
                LogUtils.info("断网中，没有网络缓存");
            }
            4000 -> {
                // only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(httpResult.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达");
            }
            4002 -> {
                LogUtils.error("IO异常");
            }
            else -> {
                // These three codes stay silent. Any other unlisted code shows its message, unless
                // the message is null.
                if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                    httpResult.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
    }
}
