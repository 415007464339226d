package activity

import android.content.Context
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 登录页面
 */
class LoginActivity {

    private suspend fun loginRequest(context: Context, coverSelf: LoginActivity, hashMap: JSONObject): HttpResult<LoginBean> {
        // Any thrown error is mapped into an HttpResult, so failures reach the same code switch as
        // server replies.
        val result = try {
            val service = ApiServiceFactory.getEncryptedOrDefaultService(coverSelf, true)
            service.loginByMobile(hashMap)
        } catch (e: Throwable) {
            ApiException.factory.map(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }

        // Code 1 skips all handling.
        if (result.code != 1) {
            when (result.code) {
                6 -> LogUtils.logWarn("---->数据拉取失败")
                400 -> {
                    // The handlers run on the main dispatcher, so the caller may stay on a
                    // background one.
                    withContext(Dispatchers.Main) {
                        handleBadRequest()
                    }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        showPrivatePopWindow(context, result)
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        showIKnowPopWindow(context, result)
                    }
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        handleServerError()
                    }
                }
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                4000 -> {
                    // A missing networkStatus reads as 1, so the dialog shows unless another value
                    // was stored.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            showNetworkDialog(result)
                        }
                    }
                }

                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarn("IO异常")
                else -> {
                    // These three codes return without a toast; other unlisted codes show msg.
                    if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) return result//不弹出提示吐司

                    // A null msg shows no toast.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        // The result is returned whatever its code, including after handling.
        return result
    }

    /**
     * 500 服务器异常
     */
    private fun handleServerError() {

    }

    /**
     * 400 请求出错
     */
    private fun handleBadRequest() {

    }

    /**
     * 401
     */
    private fun showPrivatePopWindow(context: Context, result: HttpResult<LoginBean>) {
    }


    /**
     * 402
     */
    private fun showIKnowPopWindow(context: Context, result: HttpResult<LoginBean>) {
    }

    /**
     * 4000，仅在 networkStatus 为 1 时调用
     */
    private fun showNetworkDialog(result: HttpResult<LoginBean>) {

    }
}
