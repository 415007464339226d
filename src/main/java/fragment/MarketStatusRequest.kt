/*
 * Fetches the combined market status for MarketOverviewFragment and reacts to the result code
 * before returning the result. A thrown error is turned into an HttpResult by ApiException.map, so
 * failures go through the same code handling as responses. Each code leads to logging, a toast or
 * opening a login screen. Toasts and activity launches run inside withContext(Dispatchers.Main),
 * so the function can be called from a background dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.MarketStatusListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.toast

suspend fun MarketOverviewFragment.marketStatusRequest(
    activity: Context?,
    params: JSONObject
): HttpResult<MarketStatusListBean> {
    return try {
        ApiServiceFactory.createTypedService(mContext, 0).getMarketStatusCombined(params)
    } catch (throwable: Throwable) {
        // The message of the original throwable is logged, and the mapped result is then returned
        // in place of a response.
        ApiException.map(activity, throwable).also { mapped ->
            LogUtils.logError("ApiCaller", throwable.message)
        }
    }.also { result ->
        when (result.code) {
            1 -> Unit
            6 -> {
                LogUtils.showError("---->数据拉取失败")
            }

            // Code 401 opens LoginActivity and 402 opens LoginCounterActivity. Both pass the code
            // as the "code" extra, and neither does anything when activity is null.
            401 -> withContext(Dispatchers.Main) {
                activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }

            4001 -> {
                LogUtils.showInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.showError("IO异常")
            }

            402 -> withContext(Dispatchers.Main) {
                activity?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            504 -> {
                // 断网中，没有网络缓存
                LogUtils.showInfo("断网中，没有网络缓存")
            }

            500 -> withContext(Dispatchers.Main) {
                "server error".toast()
            }

            400 -> withContext(Dispatchers.Main) {
                "param error".toast()
            }

            4000 -> {
                // the message is only shown while the stored network status is 1
                val ifnetwork: Int? = Hawk.get("networkStatus", 1)
                if (ifnetwork == 1) {
                    withContext(Dispatchers.Main) {
                        result.msg.toast()
                    }
                }

            }

            else -> {
                // these result codes are handled without showing a message
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    // A null msg shows nothing, even for codes that would otherwise show a toast.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            msg.toast()
                        }
                    }

                }
            }
        }
    }
}
