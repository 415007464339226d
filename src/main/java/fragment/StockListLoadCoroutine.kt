/*
 * Requests quotes for the given stocks on the IO dispatcher and reacts to the result code with a
 * toast, a log line or a login or counter redirect. Each toast and redirect switches to the main
 * dispatcher from inside the IO block. On code 1 with a non-null list, the quotes are stored in
 * QuoteCache in the caller's context, and then StockListRefresh runs on the main thread. Any other
 * code runs StockLoadTask on the main thread instead.
 */
package fragment

import app.QuoteCache

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import bean.StockBaseBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiCaller
import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.StockKeyFormatter
import utils.ToastUtils

/**
 * 作用：异步拉取分组中股票的行情数据，写入缓存后刷新UI
 */
internal suspend fun MarketFragment.StockListLoadCoroutine(stocks: List<StockBaseBean>) {
    // 1. 构造请求参数
    val params = JSONObject().apply {
        put("instruments", StockKeyFormatter.buildKeyList(stocks))
        put("format", 1)
    }

    // 2. 网络请求（模型：HttpResult<PageMapBean<Map<String, QuoteBean>>>）
    // 仅IO操作放在IO线程
    val context = mContext
    // The IO block returns one result, either fetched or mapped from an exception, so step 3
    // handles both cases the same way.
    val callerResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> = withContext(Dispatchers.IO) {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory.createTypedService(mContext, 0).getSecurityQuoteList(params)
        } catch (e: Throwable) {
            // Any throwable, not only IO errors, becomes a result through ApiException.map, so the
            // code checks below also cover failures.
            ApiException.map(context, e).also {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }
        // 按错误码提示或记录日志，提示需切到主线程
        when (result.code) {
            // Code 1 counts as success here and in step 3, so no message is shown.
            1 -> {}
            6 -> LogUtils.e("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            504 -> LogUtils.i("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) { ApiCaller.redirectLogin(context, result) }
            402 -> withContext(Dispatchers.Main) { ApiCaller.redirectCounter(context, result) }
            4000 -> {
                // Hawk returns the default 1 when no status is stored, so the toast shows unless a
                // different status was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            // These codes stay silent; any code not listed shows msg only when it is non-null.
            1010110, 1010109, 1010602 -> {}
            else -> result.msg?.let { msg ->
                withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
            }
        }
        result
    }
    // 3. 处理请求结果
    if (callerResult.code == 1) {
        // 处理数据
        callerResult.data?.list?.let{ list ->
            QuoteCache.putAllQuotes(list)

            // 切主线程刷新UI
            withContext(Dispatchers.Main) {
                // This runs only after the quotes are cached, so the refresh sees the new data.
                StockListRefresh(this@StockListLoadCoroutine, stocks)()
            }
        }

    }else{
        withContext(Dispatchers.Main){
            // Every code except 1, including ones already toasted above, leads to StockLoadTask.
            StockLoadTask(this@StockListLoadCoroutine)()
        }

    }

}
