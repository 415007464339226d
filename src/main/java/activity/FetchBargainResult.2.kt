package activity

import android.content.Context
import bean.CommonBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchBargainResult(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val request: JSONObject
) {

    suspend operator fun invoke(): HttpResult<CommonBean> {

        // A thrown error is turned into a result by handleError, so the code checks below also run
        // for failures.
        val firmResponse = try {
            ApiServiceFactory.getApiService(activity).getSystemTip(
                request
            )
        } catch (t: Throwable) {

            val mapped = ApiCaller.handleError(context, t)

            LogUtils.error("ApiCaller", t.message)

            mapped

        }

        // Code 1 is success and returns before any UI work.
        if (firmResponse.code == 1) {
            return firmResponse

        }

        when (firmResponse.code) {
            401 -> {
                // Login screens and toasts are started on the main thread, since this suspend
                // function may resume on another one.
                withContext(Dispatchers.Main) {
                    StartLoginOnError(context, firmResponse)()
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    StartLoginCounterOnError(context, firmResponse)()
                }
            }

            6 -> {
                LogUtils.info("---->数据拉取失败")
            }

            400 -> {
                withContext(Dispatchers.Main) { ShowParamError()() }
            }

            500 -> {
                withContext(Dispatchers.Main) { ShowServerError()() }
            }

            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.info("IO异常")
            }

            4000 -> {

                // With no stored value the default 1 applies, so the message is shown.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)

                // the server message is only shown while the stored status is 1
                if (networkStatus == 1) {

                    withContext(Dispatchers.Main) { ShowErrorMessage(firmResponse)() }

                }

            }

            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }

            else -> {

                // These three codes get no toast; any other unlisted code shows its message when
                // one is present.
                val wasHandledSilently =
                    firmResponse.code == 1010110 ||
                    firmResponse.code == 1010109 ||
                    firmResponse.code == 1010602

                if (!wasHandledSilently) {

                    firmResponse.msg?.let {

                        withContext(Dispatchers.Main) {
                            ShowMessage(it)()
                        }

                    }

                }
            }

        }

        // Failure results are returned too, so callers must check the code themselves.
        return firmResponse
    }

}
