/*
 * Requests security quotes with the given JSON parameters and always returns an HttpResult,
 * turning a thrown error into one via ApiException.map. Code 1 returns at once; other codes are
 * logged or routed to a UI reaction on the main dispatcher, and then the same result is returned,
 * so callers must check the code themselves.
 */
package fragment

import android.content.Context

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * OptionListFragment Lambda 组件：向服务器拉取报价数据。
 * 对于 code==1 的成功响应，直接返回 HttpResult；
 * 其他错误响应执行 UI 反馈（toast、登录跳转等），返回 HttpResult。
 */
class QuoteFetchLambda(
    private val context: Context?,
    private val fragment: OptionListFragment,
    private val params: JSONObject
) {

    suspend operator fun invoke(): HttpResult<PageMapBean<Map<String, QuoteBean>>> {

        // Network and parsing failures become a mapped result whose code drives the branches
        // below.
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory.createTypedService(fragment.requireContext(), 0).getSecurityQuoteList(params)
        } catch (e: Throwable) {
            val mapped = ApiException.map(context, e)
            LogUtils.e("ApiCaller", e.message)
            mapped
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.d("---->数据拉取失败")
            504 -> LogUtils.w("断网中，没有网络缓存")
            500 -> withContext(Dispatchers.Main) { ShowServerErrorCoroutine.run() }
            400 -> withContext(Dispatchers.Main) { ShowParamErrorCoroutine.run() }
            401 -> withContext(Dispatchers.Main) { context.LoginRedirectCoroutine(result) }
            402 -> withContext(Dispatchers.Main) { context.LoginCounterRedirectCoroutine(result) }
            // Code 4000 shows the result message only when the stored networkStatus, defaulting to
            // 1, equals 1.
            4000 -> if (Hawk.get<Int>("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ShowResultMessageCoroutine.run(result) }
            }
            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.d("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { showMessage(msg) }
                }
            }
        }
        return result
    }
}
