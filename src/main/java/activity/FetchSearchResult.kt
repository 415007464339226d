/*
 * Two suspend helpers call an API service, turn any thrown failure into an HttpResult through
 * ApiException.map, and act on the result code. Code 1 returns at once. Other codes log, show a
 * toast on the main thread, or open a login screen with the code in the extras. Both helpers
 * return the result in every case, so callers still check its code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import bean.PageMapBean
import bean.QuoteBean

/**
 * 搜索结果
 */
suspend fun CoroutineScope.FetchSearchResult(context: Context?, id: String?, activity: SearchActivity): HttpResult<Any>{
    // The try/catch is an expression, so the apply below works on either the service result or the
    // mapped failure.
    return (try{
        val params = JSONObject().apply {
            // A null id sends an empty params object.
            id?.let { put("id", it) }
        }
        ApiServiceFactory.getDefaultServiceWithContext(activity).deleteSearchHistory(params)
    }catch(e: Throwable){
        val result = ApiException.map(context, e)
        LogUtils.e("ApiCaller", e.message)
        result
    }).apply {
        when(code){
            // Because apply is inline, this return leaves the whole function. Other codes fall
            // through, and apply still yields the same result.
            1->return this
            // Toasts and navigation are switched to Dispatchers.Main, since the caller may run on
            // another dispatcher.
            500 ->withContext(Dispatchers.Main){
                NumberUtils.showToast("server error")
            }
            6 ->LogUtils.i("---->数据拉取失败")
            400 ->withContext(Dispatchers.Main){
                    NumberUtils.showToast("param error")
                }
            401 ->withContext(Dispatchers.Main) {
                //请登陆
                context?.run {
                    // This passes 401 as the "code" extra, and does nothing when context is null.
                    startActivity(Intent(context, LoginActivity::class.java).apply{
                        putExtras(Bundle().apply {
                            putInt("code", 401)
                        })
                    })
                }
            }
            402 ->withContext(Dispatchers.Main) {
                //请登陆
                context?.run {
                    startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("code", 402)
                        })
                    })
                }
            }
            504 -> LogUtils.w("断网中，没有网络缓存")
            // The toast shows only when the stored networkStatus is 1. A missing key defaults to
            // 1, so the toast also shows then.
            4000->if(Hawk.get<Int>("networkStatus", 1) == 1){
                withContext(Dispatchers.Main){
                    NumberUtils.showToast(msg)
                }
            }
            4001 ->LogUtils.w("网络连接超时或者网络连接不可达")
            4002 ->LogUtils.i("IO异常")
            1010110, 1010109, 1010602 ->{
                //这些错误码不提示
            }
            else ->msg?.let{
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(msg)
                }
            }
        }
    }
}

/**
 * 从接口拉取行情数据，并按返回码处理错误
 */
suspend fun SearchActivity.fetchSearchResult(body: JSONObject): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    val context: Context = this
    // Any thrown failure is turned into a result by ApiException.map, so this function
    // never throws and callers always get a result.
    val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
        ApiServiceFactory.createTypedService(this, 0).getSecurityQuoteList(body)
    } catch (e: Throwable) {
        ApiException.map(context, e).also {
            LogUtils.logWithTag("ApiCaller", e.message)
        }
    }
    // A success returns before any of the handling below.
    if (result.code == 1) return result
    when (result.code) {
        6 -> LogUtils.e("---->数据拉取失败")
        504 -> LogUtils.w("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }
        401 -> withContext(Dispatchers.Main) {
            // The helper is built from the context and result, then invoked on the main thread.
            NavigateToLogin(context, result)()
        }
        402 -> withContext(Dispatchers.Main) {
            NavigateToLoginCounter(context, result)()
        }
        500 -> withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }
        4002 -> LogUtils.e("IO异常")
        4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
        4000 -> {
            // As above, the toast shows only for status 1, with 1 as the default.
            val netModel: Int? = Hawk.get("networkStatus", 1)
            if (netModel != null && netModel == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(result.msg)
                }
            }
        }
        1010110,
        1010109,
        1010602,
        -> {
        }
        else -> {
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(it)
                }
            }
        }
    }
    // Failed results are returned too, after handling.
    return result
}
