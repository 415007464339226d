/*
 * Sends the request through batchInsertOptional, then turns the response code into a user-facing
 * side effect and returns the same result. A thrown error is converted by ApiException.map into an
 * HttpResult, so failures go through the same code dispatch instead of propagating. Each nested
 * class wraps one action, a toast or a login redirect, and is created and invoked on
 * Dispatchers.Main inside the matching branch. No branch alters the result, so callers must
 * inspect its code themselves.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

internal class FetchHttpResult(
    private val context: Context?,
    private val fragment: OptionListFragment,
    private val request: JSONObject
) {
    /**
     * Shows the server-supplied message of the result; used only for code 4000.
     */
    private inner class ResultMessageToast(
        private val result: HttpResult<Any>
    ) {
        suspend operator fun invoke() = ToastUtils.showToast(result.msg)
    }

    private inner class MessageToast(
        private val message: String
    ) {
        suspend operator fun invoke() = ToastUtils.showToast(message)
    }

    /**
     * Opens the login screen and passes the result code under the key code; with a null context
     * nothing is started, but the result is still returned.
     */
    private inner class LoginActivityRedirect(
        private val context: Context?,
        private val result: HttpResult<Any>
    ) {
        suspend operator fun invoke() {
            context?.let { nnContext ->
                val intent = Intent(nnContext, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                nnContext.startActivity(intent)
            }
        }
    }

    /**
     * Same as the login redirect but opens LoginCounterActivity; used for code 402.
     */
    private inner class LoginCounterRedirect(
        private val context: Context?,
        private val result: HttpResult<Any>
    ) {
        suspend operator fun invoke() {
            context?.let { nnContext ->
                val intent = Intent(nnContext, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                nnContext.startActivity(intent)
            }
        }
    }

    private inner class ServerErrorToast {
        suspend operator fun invoke() = ToastUtils.showToast("server error")
    }

    private inner class ParamErrorToast {
        suspend operator fun invoke() = ToastUtils.showToast("param error")
    }

    suspend operator fun invoke(): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            // The service is built from fragment.mContext, while error mapping and redirects use
            // the constructor context, and the two need not be the same.
            ApiServiceFactory.getDefaultServiceWithContext(fragment.mContext).batchInsertOptional(request)
        } catch (throwable: Throwable) {
            // Any Throwable becomes a result, so this method returns instead of throwing, and the
            // mapped code still selects a branch below.
            val errorResult = ApiException.map(context, throwable)
            LogUtils.logWithTag("ApiCaller", throwable.message)
            errorResult
        }

        return when (result.code) {
            1 -> result
            6 -> {
                LogUtils.printMessage("---->数据拉取失败")
                result
            }
            400 -> {
                // Toasts and startActivity have to run on the main thread, so each UI branch
                // switches away from the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    ParamErrorToast()()
                }
                result
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    LoginActivityRedirect(context, result)()
                }
                result
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    LoginCounterRedirect(context, result)()
                }
                result
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorToast()()
                }
                result
            }
            4000 -> {
                // The message is only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result)()
                    }
                }
                result
            }
            504 -> {
                LogUtils.logMessage("断网中，没有网络缓存")
                result
            }
            4001 -> {
                LogUtils.logMessage("网络连接超时或者网络连接不可达")
                result
            }
            4002 -> {
                LogUtils.printMessage("IO异常")
                result
            }
            else -> {
                // These codes show no message
                if (result.code != 1010110 &&
                        result.code != 1010109 &&
                        result.code != 1010602
                ) {
                    val message = result.msg
                    // A null msg shows nothing; for example, code 7 with a null msg returns
                    // without any toast.
                    if (message != null) {
                        withContext(Dispatchers.Main) {
                            MessageToast(message)()
                        }
                    }
                }
                result
            }
        }
    }

}
