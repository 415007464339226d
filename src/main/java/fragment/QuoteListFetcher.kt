/*
 * Fetches the market quote list through a typed API service and turns each handled non-success
 * return code into a log entry or a UI action before returning the result. The invoke operator
 * first obtains an HttpResult, with thrown errors converted by ApiException.map. It returns at
 * once on code 1 and otherwise dispatches on the code. Each private class wraps one toast or login
 * redirect in a suspend invoke. The caller gets the same result object whether or not the request
 * succeeded.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 请求行情列表，并按返回码处理错误。
 */
class QuoteListFetcher(
    private val context: Context,
    private val fragment: fragment.MarketFragment,
    private val jsonObject: JSONObject
) {
    suspend operator fun invoke(): HttpResult<PageListBean<QuoteBean>> {
        // Any failure except cancellation becomes an HttpResult, so the code checks below also cover transport errors.
        val result = try {
            ApiServiceFactory.createTypedService(fragment.mContext, 0)
                .getMarketPlateList(jsonObject)
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; the Throwable branch would
            // otherwise turn a cancelled request into an error result and trigger the handling
            // below.
            throw cancellation
        } catch (throwable: Throwable) {
            ApiException.map(context, throwable).also {
                LogUtils.logTagged("ApiCaller", throwable.message)
            }
        }

        // Code 1 is the only success path and bypasses all handling below.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.logFailure("---->数据拉取失败")
            // Toasts and activity starts run on Dispatchers.Main, and execution returns to the
            // caller's dispatcher afterwards.
            500 -> withContext(Dispatchers.Main) { ServerErrorToast().invoke() }
            504 -> LogUtils.logMessage("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ParamErrorToast().invoke() }
            401 -> withContext(Dispatchers.Main) { LoginRedirect(context, result).invoke() }
            402 -> withContext(Dispatchers.Main) { LoginCounterRedirect(context, result).invoke() }
            4000 -> {
                // The 4000 message shows only when the stored networkStatus equals 1; a missing
                // key also yields 1 through the default.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ShowResultMessage(result).invoke() }
                }
            }
            4001 -> LogUtils.logMessage("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logFailure("IO异常")
            else -> {
                // These three codes are never toasted; any other unlisted code shows its msg, and
                // a null msg shows nothing.
                val skip = result.code == 1010110 || result.code == 1010109 || result.code == 1010602
                if (!skip) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) { ShowMessage(msg).invoke() }
                    }
                }
            }
        }

        return result
    }

    private class ServerErrorToast {
        suspend operator fun invoke() = NumberUtils.showToast("server error")
    }

    private class ParamErrorToast {
        suspend operator fun invoke() = NumberUtils.showToast("param error")
    }

    private class ShowMessage(private val msg: String) {
        suspend operator fun invoke() = NumberUtils.showToast(msg)
    }

    private class ShowResultMessage(private val result: HttpResult<*>) {
        suspend operator fun invoke() = NumberUtils.showToast(result.msg)
    }

    private class LoginRedirect(
        private val context: Context?,
        private val result: HttpResult<*>
    ) {
        suspend operator fun invoke() {
            context ?: return
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            // The triggering code reaches the activity as the int extra "code", here 401 and 402
            // in the counter redirect.
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private class LoginCounterRedirect(
        private val context: Context?,
        private val result: HttpResult<*>
    ) {
        suspend operator fun invoke() {
            context ?: return
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
