/*
 * Fetches the mini timeline and turns any non-success result code into a log line, a toast or a
 * login screen. Each UI step switches to the main dispatcher. The result is returned in every
 * case, so callers must still check its code.
 */
package fragment

import android.content.Context

import bean.HttpResult
import bean.TimeLineListBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

public suspend fun OptionListFragment.FetchTimeLineCoroutine(ctx: Context, params: JSONObject):
    HttpResult<TimeLineListBean> {
  var bean: HttpResult<TimeLineListBean>
  try {
    val service = ApiServiceFactory.createServiceForType(contextOf(), false, 0)
    bean = service.getMiniTimeLine(params)
  } catch (t: Throwable) {
    // ApiException.map turns a thrown error into a result with its own code, so network and IO
    // failures go through the same code dispatch below as server replies.
    bean = ApiException.map(ctx, t)
    LogUtils.logWithTag("ApiCaller", t.message)
  }
  // Code 1 counts as success and returns at once, with no logging or UI.
  if (bean.code == 1) {
    return bean
  }
  when (bean.code) {
    4001 -> {
      LogUtils.logNetwork("网络连接超时或者网络连接不可达")
    }
    4002 -> {
      LogUtils.logError("IO异常")
    }
    4000 -> {
      // Show the message only while the stored network status is 1
      val networkType: Int? = Hawk.get("networkStatus", 1)
      if (networkType != null) {
        if (networkType == 1) {
          withContext(Dispatchers.Main) {
            MessageToast(bean)
          }
        }
      }
    }
    6 -> {
      LogUtils.logError("---->数据拉取失败")
    }
    401 -> {
      withContext(Dispatchers.Main) {
        LoginRedirect(ctx, bean)
      }
    }
    402 -> {
      withContext(Dispatchers.Main) {
        LoginCounterRedirect(ctx, bean)
      }
    }
    400 -> {
      withContext(Dispatchers.Main) {
        ParamErrorToast()
      }
    }
    500 -> {
      withContext(Dispatchers.Main) {
        ServerErrorToast()
      }
    }
    504 -> {
      LogUtils.logNetwork("断网中，没有网络缓存")
    }
    1010110, 1010109, 1010602 -> {
      // no message is shown for these codes
    }
    else -> {
      val msg = bean.msg
      if (msg != null) {
        withContext(Dispatchers.Main) {
          ShowMessageToast(msg)
        }
      }
    }
  }
  return bean
}
