/*
 * Sends a two-factor code request and turns the response code into side effects such as logging,
 * messages or login prompts, handing back the same result in every branch. The service is built
 * from the fragment's context, while error mapping uses the context argument. UI work is switched
 * onto the main dispatcher, so the caller may run this on a background dispatcher.
 */
package fragment

import android.content.Context

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

suspend fun apiCallCoroutine(context: Context, fragment: TradeFragment, data: JSONObject): HttpResult<Any> {
    // Any Throwable from the call is turned into a result by ApiException.Factory, so the checks
    // below run on that result and nothing is rethrown.
    val result: HttpResult<Any> = try {
        ApiServiceFactory.getEncryptedOrDefaultService(fragment.mContext, true)
            .send2faCode(data) as HttpResult<Any>
    } catch (e: Throwable) {
        val exception = ApiException.map(context, e)
        LogUtils.error("ApiCaller", e.message)
        exception
    }

    when {
        // Success returns at once with no side effect.
        result.code == 1 -> return result
        result.code == 6 -> {
            LogUtils.info("---->数据拉取失败")
            return result
        }
        // Codes 400 and 500 run their handler and then reach the final return, as 4000, 4001 and
        // 4002 do.
        result.code == 500 -> {
            withContext(Dispatchers.Main) {
                ServerErrorLambda()()
            }
        }
        result.code == 504 -> {
            LogUtils.warning("断网中，没有网络缓存")
            return result
        }
        result.code == 400 -> {
            withContext(Dispatchers.Main) {
                ParamErrorLambda()()
            }
        }
        result.code == 401 -> {
            withContext(Dispatchers.Main) {
                OpenLoginLambda(context,result)
            }
            return result
        }
        result.code == 402 -> {
            withContext(Dispatchers.Main) {
                OpenLoginCounterLambda(context,result)
            }
            return result
        }
        result.code == 4000 -> {
            // The message is shown only when the stored network status is 1; a missing value
            // counts as 1.
            val networkStatus = Hawk.get<Int>("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ShowResultMsgLambda(result).invoke()
                }
            }
        }
        result.code == 4001 -> {
            LogUtils.warning("网络连接超时或者网络连接不可达")
        }
        result.code == 4002 -> {
            LogUtils.info("IO异常")
        }
        else -> {
            // no message is shown for these codes
            when (result.code) {
                1010110, 1010109, 1010602 -> return result
            }

            // A null msg shows nothing, and the result is still returned.
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    ShowTextLambda(it).invoke()
                }
            }
        }
    }

    return result
}
