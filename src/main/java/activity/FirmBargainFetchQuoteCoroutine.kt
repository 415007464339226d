/*
 * Requests quote data through the typed API service, converts any thrown error into an HttpResult
 * with ApiException.map, then branches on the result code and returns the same result object.
 * Codes 401 and 402 open the login or counter-login screen, and 500 and 400 show fixed toasts.
 * Code 4000 shows the message only when the stored networkStatus setting is 1, and any unlisted
 * code shows the message when one is present. UI work is switched to the main dispatcher with
 * withContext, so callers can run this off the main thread, while logging-only branches stay on
 * the caller's dispatcher.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.QuoteBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 网络请求函数：请求报价数据并统一处理响应状态码
 */
suspend fun FirmBargainActivity.FetchQuoteCoroutine(context: Context, activity: FirmBargainActivity, params: JSONObject): HttpResult<QuoteBean> {
    // 执行网络请求（挂起函数）
    val response = try {
        // A thrown error becomes an HttpResult through ApiException.map, so the code dispatch below
        // also runs for failures and every path returns a result.
        ApiServiceFactory.createTypedService(activity, 0)
            .getSecurityInfo(params)
    } catch (e: Throwable) {
        val result = ApiException.map(context, e)
        // 底层网络异常兜底日志
        LogUtils.logWithTag("ApiCaller", e.message)
        result  // 返回错误结果
    }

    // 统一处理网络响应
    return when (response.code) {

        // Code 1 is passed through with no side effect.
        1 -> {
            response
        }

        401 -> {
            // withContext suspends until the screen has been started, so the result is only
            // returned after navigation has begun.
            withContext(Dispatchers.Main) {
                NavigateToLoginCoroutine(context,response)
            }

            response
        }

        402 -> {
            withContext(Dispatchers.Main) {
                NavigateToLoginCounterCoroutine(context, response)
            }

            response
        }

        1010110, 1010109, 1010602 -> {
            // 不进行页面跳转
            response
        }

        500 -> {
            // 显示服务错误提示
            withContext(Dispatchers.Main) {
                ShowServerErrorCoroutine()
            }
            response
            }

        400 -> {
            // 显示参数错误提示
            withContext(Dispatchers.Main) {
                ShowParamErrorCoroutine()
            }
            response
        }

        6 -> {
            // 数据拉取失败日志
            LogUtils.logError("---->数据拉取失败")
            response
        }

        4000 -> {
            // 检查网络状态设置
            val netStatus = Hawk.get("networkStatus", 1)
            // Hawk returns the default 1 when no networkStatus is stored, so the toast shows
            // unless another value was saved.
            if (netStatus == 1) {
                // 需要显示 Toast 时 → 切换主线程
                withContext(Dispatchers.Main) {
                    ShowErrorMessageCoroutine(response)
                }
            }
            response
        }

        4001 -> {
            // 网络连接超时/不可达 → 日志
            LogUtils.log("网络连接超时或者网络连接不可达")
            response
        }

        4002 -> {
            // IO 异常 → 日志
            LogUtils.logError("IO异常")
            response
        }

        504 -> {
            // 断网且没有网络缓存 → 日志
             LogUtils.log("断网中，没有网络缓存")
            response
        }

        // 其他错误码 → 显示错误信息
        else -> {
            // A null msg skips the toast, and the result is still returned unchanged.
            response.msg?.let {
                // 需要显示 Toast → 切换主线程
                withContext(Dispatchers.Main) {
                    ShowErrorMessageCoroutine(response)
                }
            }
            response

        }
    }

}
