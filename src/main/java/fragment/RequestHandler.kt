/*
 * Runs one mini timeline request and hands back its result. A thrown error is mapped into a result
 * rather than escaping. The result code then selects a reaction: a log line, a toast on the main
 * thread, or opening a login screen. The result is returned unchanged, and loadDayTimeline renders
 * it only when the code is 1.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 执行一次分时图数据请求.
 *
 * 发请求/解析结果/上报错误.
 *
 * @receiver 用于错误场景跳转 Activity (LoginActivity 等)
 * @param fragment 调用方 Fragment，用于取得创建接口服务的 Context
 * @param params 封好的 JSON 参数
 */
internal suspend fun Context?.handleRequest(
    fragment: OptionListFragment,
    params: JSONObject
): HttpResult<TimeLineListBean> {
    // Both branches yield the result, so any failure becomes a coded result handled by the same
    // switch below.
    val result = try {
        val mApiService = ApiServiceFactory.createServiceForType(
            fragment.mContext,
            false,
            0
        )
        mApiService.getMiniTimeLine(params)
    } catch (throwable: Throwable) {
        ApiException.map(this, throwable).also {
            LogUtils.errorWithTag("ApiCaller", throwable.message)
        }
    }

    when (result.code) {
        1 -> { /* 成功，交给外层渲染 */ }

        6 -> {
            LogUtils.error("---->数据拉取失败")
        }

        4000 -> {
            // When nothing is stored, Hawk returns the default 1, so the toast shows unless a
            // different status was saved.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            networkStatus?.let {
                if (networkStatus == 1) {
                    // The caller runs this on Dispatchers.IO, so each toast and startActivity here
                    // switches to the main thread first.
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
                }
            }
        }

        4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")

        4002 -> LogUtils.error("IO异常")

        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }

        504 -> LogUtils.warn("断网中，没有网络缓存")

        401 -> {
            withContext(Dispatchers.Main) {
                // The receiver is nullable; with a null Context no login screen opens, and the
                // result is still returned.
                this@handleRequest?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putInt("code", result.code)
                    intent.putExtras(mBundle)
                    it.startActivity(intent)
                }
            }
        }

        402 -> {
            withContext(Dispatchers.Main) {
                this@handleRequest?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putInt("code", result.code)
                    intent.putExtras(mBundle)
                    it.startActivity(intent)
                }
            }
        }

        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }

        else -> {
            // These three codes never toast; any other unlisted code toasts its message only when
            // msg is non-null.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(msg)
                    }
                }
            }
        }
    }

    // Returned for every code, so the caller must check code itself before rendering.
    return result
}
