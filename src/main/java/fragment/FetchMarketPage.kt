/*
 * Requests the first page of IPO entries for the fragment's market type and then reacts to the
 * status code of the result. Any exception thrown during the request is turned into a result by
 * ApiException.map, so network failures and server responses both pass through the same code
 * switch. Branches that show toasts or open screens switch to the main dispatcher, while the other
 * branches only log. The result is returned unchanged to the caller in every case.
 */
package fragment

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
import utils.NumberUtils

/**
 * 拉取市场列表。
 *
 */
class FetchMarketPage(private val context: Context, private val fragment: IpoListFragment) {

    /**
     * <pre>
     * Http请求细节：
     *
     * 获取IPO列表，失败时按错误码提示或跳转，
     *  // 500 服务器错误
     *  // 400 参数错误
     * * </pre>*/
    suspend fun fetch(): HttpResult<PageListBean<IPOBean>> {

        // Declared as var so that the catch block can replace it with the mapped error result;
        // both paths assign it before the code check.
        var result: HttpResult<PageListBean<IPOBean>>
        try {
            // 创建请求参数
            val jsonParam = JSONObject()
            // Always asks for page 1 with a page size of 100, so at most the first 100 entries are
            // requested and nothing here fetches later pages.
            jsonParam.put("page", 1)
            jsonParam.put("pageSize", 100)
            jsonParam.put("marketType", fragment.marketType)

            // 调用suspend接口
            val apiService = ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext)
            result = apiService.getWaitListedIpos(jsonParam)
        } catch (e: Throwable) {
            // 将异常映射为错误结果
            result = ApiException.map(context, e)
            LogUtils.logError("ApiCaller", e.message)
        }

        if (result.code == 1) {

        } else {
            when (result.code) {
                // HTTP错误码映射
                6 -> LogUtils.logWarn("---->数据拉取失败")
                500 -> {
                    // Toasts must run on the main thread, because fetch may be called from a
                    // background dispatcher.
                    withContext(Dispatchers.Main) {
                        RetryServerErrorToast().execute()
                    }

                }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                400 -> {
                    withContext(Dispatchers.Main) {
                        ParamErrorToast()
                    }

                }
                401 -> {     // 认证错误直接重定向
                    withContext(Dispatchers.Main) {
                        LoginActivityRedirect(context, result).run()
                    }

                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        LoginCounterRedirect(context, result)
                    }

                }

                // APP自定义错误码映射
                4000 -> {
                    // Reads the stored networkStatus flag and defaults to 1 when it is absent, so
                    // an unset flag still shows the message.
                    val isWiFiActive = Hawk.get("networkStatus", 1)
                    if (isWiFiActive == 1) {
                        withContext(Dispatchers.Main) {
                            RetryMessageToast(result).execute()
                        }

                    }       // 仅在网络状态为1时提示
                }
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarn("IO异常")
                else -> {
                    // 以下错误码不弹出提示信息
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        val message = result.msg
                        if (message != null) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(message)
                            }

                        }
                    }
                }
            }
        }
        // Returned for success and failure alike, so callers must check code themselves.
        return result;
    }
}
