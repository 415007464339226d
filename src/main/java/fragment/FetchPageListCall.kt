/*
 * Fetches a page of tick records and reports any failure to the user before returning the result.
 * The service call runs inside runCatching, so a thrown error is turned into a result by
 * ApiException.map and logged instead of escaping. Code 1 returns at once. Other codes go through
 * a dispatch that logs, shows a toast or opens a login screen, and any UI work switches to the
 * main dispatcher. The caller gets the same result object in every case.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.MXBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun TimeSharingFragment.FetchPageListCall(
    context: Context?,
    params: JSONObject
): HttpResult<PageListBean<MXBean>> {
    // Thrown errors become a result through ApiException.Factory instead of propagating.
    val result = runCatching {
        // The service is built from the fragment's own context, not from the context parameter.
        ApiServiceFactory.createTypedService(this.context, 0)
            .getTickList(params)
    }.getOrElse { e ->
        ApiException.map(context, e).also {
            LogUtils.logException("ApiCaller", e.message)
        }
    }
    // 正常返回数据
    if (result.code == 1){
        return result
    }

    when(result.code){
        //数据拉取失败
        6 -> LogUtils.logError("---->数据拉取失败")
        400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
        500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
        504 ->  LogUtils.logWarn("断网中，没有网络缓存")

        // 401 and 402 start different login activities and pass the code in the extras; with a
        // null context nothing opens.
        401 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }

        4000 -> {
            // Hawk returns 1 when the key is unset, so the toast shows unless a different status
            // was stored.
            if (Hawk.get("networkStatus", 1) == 1)
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
        }

        4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
        4002 ->  LogUtils.logError("IO异常")

        else -> {
            // These three codes stay silent; any other unlisted code shows its message as a toast,
            // and a null message shows nothing.
            if (result.code != 1010110 && result.code != 1010109 ) {
                if(result.code != 1010602){
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
    }
    return result
}
