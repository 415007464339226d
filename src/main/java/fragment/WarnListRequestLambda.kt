/*
 * Builds the API service from the fragment's mContext but passes the separate context argument to
 * error mapping and navigation, so the two may differ. A thrown error becomes a result, which then
 * follows the same code dispatch as a server reply. Each branch only logs, toasts or navigates, so
 * callers must read the code themselves.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WarnListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

// Loads the warn list; on failure reacts to the result code (toast, log or redirect) and returns the result as is.
internal suspend fun CoroutineScope.WarnListRequestLambda(
    context: Context?,
    fragment: WarnListFragment,
    request: JSONObject
): HttpResult<WarnListBean> {
    // Catching Throwable turns any request failure into a mapped result, so it reaches the code
    // checks below instead of propagating.
    val result: HttpResult<WarnListBean> = try {
                ApiServiceFactory.getDefaultServiceWithContext(
                    fragment.mContext
                ).getWarnList(request)
            } catch (e: Throwable) {
                val errorResult: HttpResult<WarnListBean> = ApiException.map(context, e)
                LogUtils.error("ApiCaller", e.message)
                errorResult
            }
    if (result.code == 1) return result
    when (result.code) {
        6 -> LogUtils.info("---->数据拉取失败")
        // UI work such as toasts is switched to Dispatchers.Main; logging stays on the caller's
        // dispatcher.
        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        504 -> LogUtils.warn("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
        401 ->  withContext(Dispatchers.Main) { LoginRedirect(context, result) }
        402 -> withContext(Dispatchers.Main) {
            // With a null context, nothing is started for 402.
            context?.let {
                val intent = Intent(it, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
        4000 -> {
            // Defaults to 1 when no status is stored, so the toast shows unless another value was
            // saved.
            val network_status = Hawk.get("networkStatus", 1)
            if (network_status != null && network_status == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
        }
        4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.info("IO异常")
        else -> {
            // These three codes are silenced; any other code with a non-null msg is toasted.
            if (result.code!=1010110&&result.code!=1010109&&result.code!=1010602) {
                result.msg?.let { msg-> withContext(Dispatchers.Main) { NumberUtils.showToast(msg) } }
            }
        }
    }

    return result
}
