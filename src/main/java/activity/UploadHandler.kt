/*
 * Uploads the person screen's media list as file parts and returns the server's HttpResult,
 * turning any thrown error into a result through ApiException.map. A code of 1 returns at once.
 * Other codes are logged, ignored, or handled with a toast or login navigation on the main thread,
 * and the same result is then returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UploadsBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.FileHelper
import utils.LogUtils

class UploadHandler(private val context: Context,private val activity: PersonDataActivity) {
    /**
     * Failures become an HttpResult via ApiException.map, so callers always get a result and must
     * check its code.
     */
    suspend operator fun invoke(): HttpResult<UploadsBean> {
        // Getting the service, building the parts and the upload call all sit inside the try, so a
        // failure in any of them is mapped.
        val bean: HttpResult<UploadsBean> = try {
            val apiService = ApiServiceFactory.getDefaultServiceWithContext(activity)
            val files = FileHelper.buildFileParts(activity, activity.getMediaListOf())
            apiService.uploadFiles(files)
        } catch (throwable: Throwable) {
            ApiException.map(context, throwable).also {
                LogUtils.logWithTag("ApiCaller", throwable.message)
            }
        }
        if(bean.code == 1){
            return bean
        }
        when (bean.code) {
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            504 -> {
                LogUtils.logMessage("断网中，没有网络缓存")
            }
            500 -> {
                // Toasts and navigation touch the UI, so they switch to the main dispatcher.
                withContext(Dispatchers.Main) {
                    ServerErrorToast()()
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorToastCoroutine()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLogin(context, bean)()
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    NavigateToLoginCounter(context, bean)()
                }
            }
            4000 -> {
                // Reads the stored network status with a default of 1; the result's msg is toasted
                // only when it equals 1.
                val netStatus = Hawk.get("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(bean)()
                    }
                }
            }
            4001 -> {
                LogUtils.logMessage("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            // these codes are not shown to the user
            1010110 -> {
            }
            1010109 -> {
            }
            1010602 -> {
            }
            else -> bean.msg?.let {
                withContext(Dispatchers.Main) {
                    MessageToast(it)()
                }
            }
        }
        return bean
    }
}
