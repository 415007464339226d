/*
 * Runs one index symbol list request inside a suspend call, reacts to the result code, and then
 * returns the result unchanged. Exceptions from the service are turned into an error result by
 * ApiException.map, so the code switch handles server replies and local failures alike. Toasts and
 * activity launches run on the main dispatcher, while logging stays on the caller's dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

internal class FetchPageCoroutine(
    private val context: Context?,
    private val quotes: QuotesFragment,
    private val request: JSONObject
) {
    suspend fun run(): HttpResult<PageListBean<StockBaseBean>> {
        // A failed request is mapped to an error result carrying its code
        var result = try {
            // The service is built from quotes.mContext, not from the constructor context. The
            // constructor context is only used for error mapping and for starting activities.
            ApiServiceFactory.getDefaultServiceWithContext(quotes.mContext).getIndexSymbolList(request)
        } catch (throwable: Throwable) {
            ApiException.map(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }
        // Code 1 takes no action. Each branch falls through to the same return, so the switch only
        // produces side effects.
        when (result.code) {
            1 -> {
            }

            6 -> LogUtils.logError("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }

            // Codes 401 and 402 open different login screens and pass the code in the extras under
            // "code". If the context is null, nothing is started.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val cIntent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    cIntent.putExtras(bundle)
                    it.startActivity(cIntent)
                }
            }

            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val cIntent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    cIntent.putExtras(bundle)
                    it.startActivity(cIntent)
                }
            }

            500 -> withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }

            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            4000 -> {
                // The toast only shows when the stored networkStatus equals 1. A missing key
                // defaults to 1, so the message still shows. A stored 0 suppresses it.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (null != networkStatus && networkStatus == 1) withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }

            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logError("IO异常")
            }

            else -> if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {

            } else {
                // The three listed codes stay silent. Any other unhandled code shows its msg as a
                // toast, or nothing when msg is null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }
            }
        }
        // The result is returned whatever its code, so callers must check code or data themselves.
        return result
    }
}
