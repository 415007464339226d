package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MarketStatusCache
import bean.HttpResult
import bean.MarketStatusListBean
import bean.OptionalsBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class OptionFragment {
    private suspend fun pageReloadTask(fragment: OptionFragment?) {
        triggerMarketFetch(fragment)
    }

    private suspend fun syncReloadTask(fragment: OptionFragment?) {
        // Unlike pageReloadTask, this refreshes the market statuses before triggering the fetch.
        MarketStatusCache.instance.refreshStatuses()
        triggerMarketFetch(fragment)
    }

    /**
     * Orders ascending by sort; compareValues puts a null sort before any non-null one.
     */
    class SortComparator : Comparator<OptionalsBean> {
        override fun compare(obj1: OptionalsBean, obj2: OptionalsBean) =
            compareValues(obj1.sort, obj2.sort)
    }

    private suspend fun marketStatusFetchTask(
        caller: Context?,
        fragment: OptionFragment?,
        json: JSONObject?
    ): HttpResult<MarketStatusListBean> {
        // A failed request is turned into an error result instead of being rethrown
        val http: HttpResult<MarketStatusListBean> = try {
            ApiServiceFactory.create(contextOf(fragment), 0).getMarketStatusCombined(json)
        } catch (th: Throwable) {
            ApiException.factory.fromThrowable(caller, th).also {
                LogUtils.logTagged("ApiCaller", th.message)
            }
        }

        // Code 1 means success, so all the error handling below is skipped.
        if (http.code == 1) {
            return http
        }

        when (http.code) {
            6 -> {
                LogUtils.logFailure("---->数据拉取失败")
            }

            // 402 and 401 start an activity, so they switch to the main dispatcher; the result
            // code goes along as the "code" extra.
            402 -> withContext(Dispatchers.Main) {
                loginCounterRedirectTask(caller, http)
            }

            401 -> withContext(Dispatchers.Main) {
                loginRedirectTask(caller, http)
            }

            4000 -> {
                val retrieve: Int? =
                    Hawk.get("networkStatus", 1)
                // The default of 1 means the toast is shown when no networkStatus has been stored.
                if (retrieve == 1) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(http.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            }

            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }

            4002 -> {
                LogUtils.logFailure("IO异常")
            }

            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }

            // These codes are returned without a message being shown
            1010110, 1010109, 1010602 -> {
            }

            504 -> {
                LogUtils.logNetwork("断网中，没有网络缓存")
            }

            else -> {
                // Any other code shows the server message only when it is non-null.
                val bk = http.msg
                if (bk != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(bk)
                    }
                }
            }
        }
        // Failures are handled here but still returned, so the caller must check the code itself.
        return http
    }

    private fun loginRedirectTask(context: Context?, result: HttpResult<*>) {
        // With a null context no activity is started.
        context?.startActivity(Intent(context, LoginActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        })
    }

    private fun loginCounterRedirectTask(context: Context?, result: HttpResult<*>) {
        context?.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply {
                putInt("code", result.code)
            })
        })
    }
}
