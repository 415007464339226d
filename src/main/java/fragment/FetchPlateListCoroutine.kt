package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Request failures are never rethrown: ApiException.map turns them into error results, so the
 * switch below sees them by code.
 */
suspend fun MarketOverviewFragment.FetchPlateListCoroutine(context: Context, param: JSONObject): HttpResult<PageListBean<PlateNameBean>> {
    val result: HttpResult<PageListBean<PlateNameBean>> = try {
        ApiServiceFactory.createTypedService(mContext, 0).getPlateList(param)
    } catch (e: Throwable) {
        // turn the failure into an error result
        val errorResult: HttpResult<PageListBean<PlateNameBean>> = ApiException.map(context, e)
        LogUtils.logTag("ApiCaller", e.message)
        errorResult
    }
    // Code 1 counts as success and skips all error handling.
    if (result.code == 1) {
        return result
    }

    // Every other code returns the same result after its side effect, and UI calls switch to
    // Dispatchers.Main whatever dispatcher the caller uses.
    when (result.code) {
        500 -> {
            // show the server error toast on the main thread
            withContext(Dispatchers.Main) {
                ShowServerErrorCoroutine.run()
            }
        }
        504 -> {
            LogUtils.logWarn("断网中，没有网络缓存")
        }
        401 -> {
            // open the login screen
            withContext(Dispatchers.Main) {
                StartLoginActivityCoroutine(context, result).run()
            }
        }
        402 -> {
            // open the counter login screen
            withContext(Dispatchers.Main) {
                StartLoginCounterCoroutine(context, result)
            }
        }
        4001 -> {
            LogUtils.logWarn("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        400 -> {
            // show the parameter error toast on the main thread
            withContext(Dispatchers.Main) {
                ShowParamErrorCoroutine.run()
            }
        }
        4000 -> {
            // only shown while the network status flag is set
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ShowResultMessageCoroutine.run(result)
                }
            }
        }
        // these codes show no message
        1010110 -> {

        }
        1010109 -> {

        }
        1010602 -> {

        }
        else -> {
            // display error message directly
            if (result.msg != null) {
                // A null msg shows nothing.
                withContext(Dispatchers.Main) {
                    ShowToastCoroutine(result.msg!!)
                }
            }
        }
    }
    return result
}
