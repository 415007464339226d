package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.OptionalsBean
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter

class OptionLandActivity {

    // ------------------------------------------------------------------
    // 拉取个股分时数据，成功后更新
    // ------------------------------------------------------------------
    private suspend fun LoadOptionalTimelineCoroutine(
        bean: OptionalsBean,
        activity: OptionLandActivity,
        index: Int
    ) {
        val params = JSONObject()
        params["instrument"] = StockKeyFormatter.instance.buildStockKey(bean)
        params["period"] = "day"
        // The request and code handling run on IO, and each UI step switches to Main; the block
        // always returns the result, whether the call succeeded or failed.
        val timeLineBean = withContext(Dispatchers.IO) {
            var result: HttpResult<TimeLineListBean> = try {
                ApiServiceFactory.createServiceForType(activity, false, 0).getMiniTimeLine(params)
            } catch (exception: Throwable) {
                // A thrown error is turned into an HttpResult rather than rethrown, so the code
                // check below handles failures too.
                ApiException.factory.toResult(activity, exception)
                    .also { LogUtils.logError("ApiCaller", exception.message) }
            }
            when (result.code) {
                // 成功
                1 -> Unit
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarning("IO异常")
                500 -> {
                    // Toasts and navigation run on Main.
                    withContext(Dispatchers.Main) { ShowServerErrorCoroutine() }
                }
                6 -> LogUtils.logWarning("---->数据拉取失败")
                401 -> {
                    withContext(Dispatchers.Main) { NavigateToLoginCoroutine(activity, result) }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        NavigateToLoginCounterCoroutine(activity, result)
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) { ShowParamErrorCoroutine() }
                }
                4000 -> {
                    // The message shows only when the stored networkStatus is 1; a missing key
                    // defaults to 1, so it also shows then.
                    if (Hawk.get<Int>("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) { ShowResultMessageCoroutine(result) }
                    }
                }
                // 这些错误码不提示
                1010110, 1010109, 1010602 -> Unit
                else -> {
                    // A null msg shows no toast.
                    result.msg?.let {
                        withContext(Dispatchers.Main) { ShowMessageCoroutine(it) }
                    }
                }
            }
            result
        }
        // Only code 1 updates the timeline; every other code leaves the current data unchanged.
        if (timeLineBean.code == 1) {
            activity.updateTimeLine(timeLineBean.data, bean, index)
        }
    }

    // ------------------------------------------------------------------
    // 网络错误回调
    // ------------------------------------------------------------------
    private fun NavigateToLoginCoroutine(context: Context?, result: HttpResult<*>) {
        // With a null context, nothing is started.
        if (context != null) {
            context.startActivity(Intent(context, LoginActivity::class.java).also {
                // The result code is passed as the "code" extra for the next screen.
                it.putExtras(Bundle().also { bundle -> bundle.putInt("code", result.code) })
            })
        }
    }

    private fun NavigateToLoginCounterCoroutine(context: Context?, result: HttpResult<*>) {
        if (context != null) {
            context.startActivity(Intent(context, LoginCounterActivity::class.java).also {
                it.putExtras(Bundle().also { bundle -> bundle.putInt("code", result.code) })
            })
        }
    }

    private fun ShowParamErrorCoroutine() {
        NumberUtils.showToast("param error")
    }

    private fun ShowServerErrorCoroutine() {
        NumberUtils.showToast("server error")
    }

    private fun ShowResultMessageCoroutine(result: HttpResult<*>) {
        NumberUtils.showToast(result.msg)
    }

    private fun ShowMessageCoroutine(message: String) {
        NumberUtils.showToast(message)
    }
}
