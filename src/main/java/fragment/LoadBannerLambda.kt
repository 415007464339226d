/*
 * Fetches the banner list from the default API service and always returns an HttpResult. A thrown
 * error is turned into a result by ApiException.map, so the code switch handles errors and server
 * replies the same way. Each code leads to one reaction: a log entry, or a toast or a screen
 * launch that runs on the main dispatcher. The response is returned unchanged in every case.
 */
package fragment

import android.content.Context
import bean.BannerListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class LoadBannerLambda(
    private val context: Context,
    private val fragment: DiscoverFragment,
) : suspend (CoroutineScope) -> HttpResult<BannerListBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<BannerListBean> {
        // Any thrown error is turned into an HttpResult by ApiException.Factory, so the code
        // switch below treats network errors like server replies.
        val response: HttpResult<BannerListBean> = try {
            // The service is built from the fragment's mContext, while error mapping and the login
            // screens use the context passed to the constructor.
            ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).getBannerList()
        } catch (error: Throwable) {
            ApiException.map(context, error).also {
                LogUtils.logError("ApiCaller", error.message)
            }
        }

        when (response.code) {
            // Code 1 takes no further action; the caller receives the data as it is.
            1 -> Unit
            6 -> LogUtils.logWarn("---->数据拉取失败")
            // Toasts and screen launches are moved onto Dispatchers.Main because invoke itself may
            // run on another dispatcher.
            500 -> withContext(Dispatchers.Main) { ServerErrorNotifier()() }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ParamErrorNotifier()() }
            401 -> withContext(Dispatchers.Main) { LoginRedirectLambda(context, response)() }
            402 -> withContext(Dispatchers.Main) { LoginCounterActivityLauncher(context, response) }
            4000 -> {
                // The 4000 message is shown only when the stored "networkStatus" is 1, which is
                // also the default if that key is absent.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ShowResultMessageLambda(response)() }
                }
            }

            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            else -> {
                // These codes are not shown to the user
                if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                    val message = response.msg
                    // A null msg shows no toast.
                    if (message != null) {
                        // The message lambda itself is passed as the withContext block, so it runs
                        // on the main dispatcher.
                        withContext(Dispatchers.Main, ShowStringMessageLambda(message))
                    }
                }
            }
        }

        return response
    }
}
