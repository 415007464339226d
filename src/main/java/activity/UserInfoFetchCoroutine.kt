/*
 * Loads the user index on the IO dispatcher and turns any thrown error into a result through
 * ApiException.map. It then reacts to the result code by logging, showing toasts on the main
 * thread, or opening a login screen for 401 and 402. The same result is returned either way.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UserBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * The caller gets the result object unchanged; the branches below only add side effects. A null
 * context skips the screen launches but not the toasts.
 */
suspend fun fetchUserInfo(
    context: Context?,
    activity: MainActivity
): HttpResult<UserBean> = withContext(Dispatchers.IO) {
    val data = try {
        // A failure here is mapped by ApiException.Factory, so network errors go through the same
        // code checks as server replies.
        ApiServiceFactory.getEncryptedOrDefaultService(activity, true).getUserIndex()
    } catch (e: Throwable) {
        val ex = ApiException.map(context, e)
        // Logs the raw throwable's message, not the mapped one.
        LogUtils.logError("ApiCaller", e.message)
        ex
    }

    // Code 1 returns at once, with no logging or UI work.
    if(data.code == 1){
        return@withContext data
    }

    when (data.code) {
        6 -> run {
            LogUtils.logWarning("---->数据拉取失败")
        }
        500 -> run {
            // Toasts are posted on the main dispatcher because this block runs on IO.
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        504 -> run {
            LogUtils.logInfo("断网中，没有网络缓存")
        }
        400 -> run {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }
        401 -> run {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    // The code travels to the login screen in the extras under the key "code".
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", data.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        402 -> run {
            withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", data.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
        // A missing networkStatus counts as 1, so an unset store shows the message and a stored 0
        // hides it.
        4000 -> run {
            val value = Hawk.get("networkStatus", 1)
            if (value != null && value == 1) {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(data.msg)
                }
            }
        }
        4001 -> run {
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        }
        4002 -> run {
            LogUtils.logWarning("IO异常")
        }
        else -> {
            // these codes show no message
            if (data.code != 1010110 && data.code != 1010109
                &&
                data.code != 1010602
            ) {

                // Any other code, e.g. 300, toasts data.msg when it is not null. 1010110, 1010109
                // and 1010602 show nothing.
                if (data.msg != null) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(data.msg)
                    }
                }
            }
        }
    }

    // Every branch except code 1 ends here, returning the result unchanged.
    return@withContext data

}
