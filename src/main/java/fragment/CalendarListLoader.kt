/*
 * Fetches the news calendar list through the typed API service and returns the result whether it
 * succeeded or not. A thrown error is first turned into an error result. Any code other than
 * success then gets its own reaction: a log line, a toast or a login redirect. Every UI step is
 * switched to the main dispatcher.
 */
package fragment

import android.content.Context
import bean.CalendarListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun NewsListFragment.CalendarListLoader(
    context: Context,
    params: JSONObject,
): HttpResult<CalendarListBean> {
    // The service is built from the fragment's mContext, while error mapping and the navigation
    // calls use the context argument.
    val resultEntity: HttpResult<CalendarListBean> = try {
        ApiServiceFactory.createTypedService(mContext, 1)
            .getNewsCalendarList(params)
    } catch (e: Throwable) {
        // Any failure of the request is turned into an error result
        val errorResult = ApiException.map(context, e)
        LogUtils.e("ApiCaller", e.message)
        errorResult
    }
    // Code 1 returns at once; every other code goes through the reaction below and is still
    // returned to the caller.
    if (resultEntity.code == 1) {
        return resultEntity
    } else {
        when (resultEntity.code) {
            6 -> LogUtils.d("---->数据拉取失败")

            // 网络缓存
            504 -> LogUtils.w("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                ShowParamError().show()
            }

            500 -> withContext(Dispatchers.Main) {
                ShowServerError().show()
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLogin(context, resultEntity)
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLoginCounter(context, resultEntity)
                }
            }

            4000 -> {
                // A missing networkStatus entry defaults to 1, so the toast shows unless some
                // other value was stored.
                val netStatus: Int? = Hawk.get("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ShowErrorMessage(resultEntity)
                    }
                }
            }

            // 网络错误
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.d("IO异常")
            }

            else -> {
                // These three codes never toast, and any other code whose msg is null also stays
                // silent.
                if (resultEntity.code != 1010110 &&
                    resultEntity.code != 1010109 &&
                    resultEntity.code != 1010602
                ) {
                    val msg = resultEntity.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            showMessage(msg)
                        }
                    }
                }
            }
        }
    }
    return resultEntity
}
