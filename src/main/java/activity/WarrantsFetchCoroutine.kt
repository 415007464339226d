/*
 * Requests a page of warrant data and branches on the result code before returning that same
 * result to the caller. Exceptions are mapped into a result, so failed requests go through the
 * same branching as server replies. Redirects and the message toast are switched to the main
 * dispatcher, while logging stays on the calling one.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * If context is null, the 401 and 402 redirects do nothing.
 */
class WarrantsFetchCoroutine(
    private val context: Context?,
    private val activity: WarrantsCenterActivity,
    private val fragment: JSONObject
) {
    suspend fun fetch(): HttpResult<PageListBean<WarrantBean>> {
        // A failed request is turned into an error result and handled like any other result
        val result = try {
            ApiServiceFactory.createTypedService(activity, 0).getWarrantList(fragment)
        } catch (e: Throwable) {
            val apiException = ApiException.map(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            apiException
        }

        when (result.code) {
            // 1 means success
            1 -> {
            }
            400 -> withContext(Dispatchers.Main) {
                ParamErrorToastTask()
            }
            // Both redirect tasks start activities, which is why these branches switch to the main
            // dispatcher.
            401 -> withContext(Dispatchers.Main) {
                LoginRedirectTask(context, result).run()
            }
            402 -> withContext(Dispatchers.Main) {
                LoginCounterRedirectTask(context, result).run()
            }
            500 -> withContext(Dispatchers.Main) {
                ServerErrorToastTask()
            }
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }
            4000 -> {
                // Hawk returns 1 when nothing is stored, so a missing status is treated as 1.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToastTask(result)
                    }
                }
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            else -> {
                // Any other code outside these three shows its msg as a toast and logs an error,
                // but only when msg is not null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { message ->
                        withContext(Dispatchers.Main) {
                            MessageToastTask(message).run()
                        }
                        LogUtils.error("---->数据拉取失败")
                    }
                }
            }
        }

        // The result is returned for every code, so the caller still binds success or failure
        // itself.
        return result
    }
}
