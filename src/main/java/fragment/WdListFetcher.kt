/*
 * Requests level-2 depth quote data for the given JSON body, acts on the result's code, and then
 * returns that same result. Any exception thrown while building the service or making the call is
 * turned into a result by ApiException.create, so the code check runs on every path. Code 401 or
 * 402 opens a login screen on the main dispatcher. Several other codes call showToast, and the
 * rest only log. Every code except 1 falls through to the final return, so callers always get the
 * result back and must check its code themselves.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WDListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import http.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

// 委托列表数据获取器
class WdListFetcher(
    private val context: Context?,
    private val quotesFragment: QuotesFragment,
    private val jsonObject: JSONObject
) {
    
    suspend operator fun invoke(): HttpResult<WDListBean> {
        // Catching Throwable means failures in service creation, the network or parsing all become
        // an HttpResult instead of propagating.
        val res = try {
            // The service is built from quotesFragment.mContext with type 0, while error
            // conversion and navigation use the constructor's context.
            val apiService: ApiService = ApiServiceFactory.createTypedService(
                quotesFragment.mContext, 0
            )
            apiService.getDepthQuoteL2(jsonObject)
        } catch (t: Throwable) {
            ApiException.create<WDListBean>(context, t)
                .also { _ ->
                    LogUtils.logError("ApiCaller", t.message)
                }
        }

        // 检查业务错误码
        when (val code = res.code) {
            1 -> return res
            // Both login redirects pass the numeric code in the "code" extra; with a null context
            // no screen opens, but the result is still returned.
            401 -> {
                withContext(Dispatchers.Main) {
                    context?.let { ctx ->
                        val intent = Intent(ctx, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", res.code)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    context?.let { ctx ->
                        val intent = Intent(ctx, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", res.code)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            6 -> {
                LogUtils.logWarning("---->数据拉取失败")
            }
            1010602, 1010110, 1010109 -> {
                // 这些错误码不提示
            }
            4000 -> {
                // Hawk returns the default 1 when no networkStatus is stored, so the 4000 message
                // is shown unless some other status was saved.
                val mobileNetWorkState: Int? = Hawk.get("networkStatus",1)
                if (mobileNetWorkState == 1){
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(res.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logWarning("IO异常")
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }
            else -> {
                // Copied to a local so the null check holds when the value is used inside the
                // main-dispatcher lambda.
                val msg = res.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(msg)
                    }
                }
            }
        }
        // Reached by every code except 1, including unlisted ones, so errors come back as a result
        // rather than being thrown.
        return res
    }
}
