/*
 * Calls checkAssetAccount through the default API service, reacts to the returned code, then hands
 * the same result back. A thrown error is turned into an HttpResult by ApiException.create and
 * logged, so every path reaches the code switch. Toasts and activity launches switch to the Main
 * dispatcher, while logging stays on the caller's dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class HttpCallHandler(private val scope: CoroutineScope, private val context: Context?, private val forceLogin: Boolean, private val outer: IpoListFragment) {
    suspend fun invoke(): HttpResult<Any> {
        var result: HttpResult<Any> = try {
            // The service is built from the fragment's mContext, while the constructor's context
            // is used for error conversion and navigation.
            ApiServiceFactory.getDefaultServiceWithContext(outer.mContext).checkAssetAccount()
        } catch (e: Throwable) {
            ApiException.create<Any>(context, e).also {
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }
        when (result.code) {
            // Code 1 takes no action here.
            1 -> {
            }
            6 -> LogUtils.logError("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            // Code 401 opens LoginActivity with the code in its extras under "code"; a null
            // context skips the launch silently.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).apply { putExtras(Bundle().apply { putInt("code", result.code) }) })
                }
            }
            // Code 402 opens LoginCounterActivity only when forceLogin is set; otherwise nothing
            // happens.
            402 -> if (forceLogin) {
                withContext(Dispatchers.Main) {
                    context?.let {
                        it.startActivity(Intent(context, LoginCounterActivity::class.java).apply { putExtras(Bundle().apply { putInt("code", result.code) }) })
                    }
                }
            }
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            4000 -> {
                // A missing networkStatus entry defaults to 1, so the toast shows unless another
                // value was stored.
                val isNetworkOn = Hawk.get<Int?>("networkStatus", 1) == 1
                if (isNetworkOn) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            504 -> LogUtils.logDebug("断网中，没有网络缓存")
            else -> {
                // Any unlisted code shows its message as a toast, except these three codes or a
                // null msg.
                val isShowDebug = result.code != 1010602 && result.code != 1010109 && result.code != 1010110
                if (isShowDebug) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return result
    }
}
