/*
 * Calls the timeline API with the given JSON parameters and returns its HttpResult, turning any
 * thrown error into an error result through ApiException.map. A code of 1 is returned at once. Any
 * other code gets one side effect, such as a log line, a main-thread toast or a login screen being
 * opened, and the same result is still returned, so callers must check the code themselves.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import bean.HttpResult
import bean.TimeLineListBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.showToast

suspend fun fetchTimeLine(
    context: Context?,
    fragment: SimulateAssetFragment,
    param: JSONObject,
): HttpResult<TimeLineListBean> {
    // Any Throwable from building the service or making the call is caught, so a failed request
    // comes back as a result instead of an exception.
    val response: HttpResult<TimeLineListBean> = try {
        ApiServiceFactory.createTypedService(
            fragment.mContext, 0
        ).getTimeLine(
            param
        )
    } catch (e: Throwable) {
        // Map the failure to an error result and keep handling it below
        val result = ApiException.map(context, e)
        LogUtils.e("ApiCaller", e.message)
        result
    }
    if (response.code == 1) {
        return response
    } else {
        when (response.code) {
            6 -> {
                LogUtils.d("---->数据拉取失败")
            }
            500 -> {
                // Toasts and activity starts run on the main thread, so each UI step switches
                // there with withContext.
                withContext(Dispatchers.Main) {
                    //通用的错误提示toast
                    showToast("server error")
                }
            }
            //无网络模式
            504 -> {
                LogUtils.w("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    //通用的错误提示toast
                    showToast("param error")
                }
            }
            401 -> { //去登录页面
                withContext(Dispatchers.Main) {
                    // With a null context no login screen opens, and the 401 only passes back to
                    // the caller.
                    if (context != null) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        // The opened screen receives the triggering code under "code", which is
                        // 401 here and 402 in the next branch.
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            402 -> { //去登录页面
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            //网络错误类型
            4000 -> {
                // The message is shown only when the stored "networkStatus" is 1, which is also
                // the default when nothing is stored.
                val isShowNetworktip = Hawk
                    .get<Int>("networkStatus", 1)
                if (isShowNetworktip == 1) {
                    withContext(Dispatchers.Main) {
                        //通用的错误提示toast
                        showToast(response.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.w("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.d("IO异常")
            }
            else -> {
                // These three codes get no toast, while every other unlisted code shows its msg
                // when msg is non-null.
                if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602)
                    response.msg?.let {
                        withContext(Dispatchers.Main) {
                            //通用的错误提示toast
                            showToast(it)
                        }
                    }
            }
        }
    }
    // Every non-1 code reaches this line after its branch has run.
    return response
}
