package fragment

import android.content.Context
import bean.HttpResult
import bean.SecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Coroutine lambda for TradeAccountFragment that fetches the securities account.
 * Failures are mapped to an HttpResult, and error codes are reported on the main thread.
 */
class SecuritiesAccountFetchLambda(
    private val fragment: TradeAccountFragment,
    private val context: Context?,
    private val params: JSONObject
) {
    suspend operator fun invoke(): HttpResult<SecuritiesAccountBean> {
        // Any thrown error becomes an HttpResult through ApiException.map, so the code checks below always
        // have a result to read.
        val result = try {
            ApiServiceFactory.getEncryptedOrDefaultService(
                fragment.mContext, true
            ).getAssetSummary(params)
        } catch (e: Throwable) {
            ApiException.map(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }

        when {
            // Listed codes are matched first. Only unlisted codes reach the msg fallback at the
            // end.
            result.code == 1 -> { /* Success — handled by caller */ }
            result.code == 6 -> LogUtils.logWarning("---->数据拉取失败")
            // Toasts and activity starts switch to the main dispatcher. The fetch itself may run
            // elsewhere.
            result.code == 500 -> withContext(Dispatchers.Main) { ServerErrorToastLambda().invoke() }
            result.code == 504 -> LogUtils.logDebug("断网中，没有网络缓存")
            result.code == 400 -> withContext(Dispatchers.Main) { ParamErrorToastLambda().invoke() }
            result.code == 401 -> withContext(Dispatchers.Main) { LoginRedirectLambda(context, result).invoke() }
            result.code == 402 -> withContext(Dispatchers.Main) { LoginCounterRedirectLambda(context, result).invoke() }
            result.code == 4000 -> {
                // If networkStatus was never stored, the default of 1 counts as connected and the
                // toast shows.
                val ns = Hawk.get("networkStatus", 1)
                if (ns != null && ns == 1) withContext(Dispatchers.Main) { ResultMessageToastLambda(result).invoke() }
            }
            result.code == 4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
            result.code == 4002 -> LogUtils.logWarning("IO异常")
            result.code == 1010110 || result.code == 1010109 || result.code == 1010602 -> { /* Handled by caller */ }
            // Unlisted codes with a null msg show nothing.
            result.msg != null -> withContext(Dispatchers.Main) { MessageToastLambda(result.msg!!).invoke() }
        }

        // Every code, success or not, is returned so the caller can act on 1 and the 10101xx
        // codes.
        return result
    }
}
