/*
 * Requests position info from the default API service with the given JSONObject, then reacts to
 * the result's code. A thrown error is mapped into a result object, so one code chain handles
 * server and transport failures alike. Depending on the code, the function logs, shows a toast on
 * the main thread, or opens a login screen with the code in the extras. The result is returned on
 * every path.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PositionDetailBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

suspend fun fetchPositionDetailCoroutine(context: Context?,activity: SimulateFirmBargainActivity, e: JSONObject): HttpResult<PositionDetailBean> {
    // The getOrElse branch must yield the same result type as the call, so ApiException.map
    // supplies a code and msg in place of the exception.
    val b1 = runCatching {

        ApiServiceFactory.getDefaultServiceWithContext(activity)
            .getSimulatePositionInfo(e)
    }.getOrElse { throwable ->
        val throwable1 = ApiException.map(context, throwable)
        LogUtils.e("ApiCaller", throwable.message)
        throwable1
    }
    if (b1.code == 1) {
        return b1
    } else if (b1.code == 6) {
        //数据拉取异常
        LogUtils.e("---->数据拉取失败")
    } else if (b1.code == 500) {
        // withContext(Dispatchers.Main) keeps toasts and activity launches on the UI thread even
        // when the caller runs on a background dispatcher.
        withContext(Dispatchers.Main) {
            NumberUtils.showToast("server error")
        }
    } else if (b1.code == 504) {
        LogUtils.w("断网中，没有网络缓存")
    } else if (b1.code == 400) {
        // param error
        withContext(Dispatchers.Main) {
            NumberUtils.showToast("param error")
        }
    } else if (b1.code == 401) {
        withContext(Dispatchers.Main) {
            // If context is null, no screen opens and the result is still returned.
            context?.run {
                val intent = Intent(this, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", b1.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
    } else if (b1.code == 402) {

        withContext(Dispatchers.Main) {
            context?.run {
                val intent = Intent(this, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", b1.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
    } else if (b1.code == 4000) {
        // 仅在 networkStatus 为 1 时提示
        val networkStatus = Hawk.get<Int>("networkStatus", 1)
        // Hawk falls back to 1, so a missing networkStatus key still shows the toast.
        if (networkStatus!=null && networkStatus == 1) {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast(b1.msg)
            }
        }

    } else if (b1.code == 4001) {
        //超时的统一处理
        LogUtils.w("网络连接超时或者网络连接不可达")
    } else if (b1.code == 4002) {
        //IO异常的统一处理
        LogUtils.e("IO异常")
    } else if (b1.code != 1010110 && b1.code != 1010109 && b1.code != 1010602) {
        // Any code not matched above shows the message, except the three excluded codes; a null
        // msg shows nothing.
        val msg = b1.msg
        if (msg != null) {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast(msg)
            }
        }

    }

    // A code other than 1 also ends here, so callers must check the code themselves.
    return b1
}
