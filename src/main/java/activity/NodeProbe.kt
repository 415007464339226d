/*
 * Pings the node at index i and turns the outcome into an HttpResult that is always returned to
 * the caller. Any thrown error other than cancellation is converted by ApiException.map and
 * logged. A result with code 1 comes back at once. Other codes first trigger a side effect, such
 * as a log line, a toast or opening a login screen, and the result is still returned afterwards.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.NodeBean

import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

import utils.LogUtils
import utils.toast

suspend fun probeNode(scope: CoroutineScope, context: Context?, list: List<NodeBean>, i: Int): HttpResult<Any> {
    var result1: HttpResult<Any>
    try {
        // list[i] sits inside the try, so an out-of-range i is caught and mapped like any other
        // failure instead of escaping this function.
        val service = ApiServiceFactory.createServiceForHost(list[i].httpHost, 2000)
        result1 = service.ping()
    } catch (e1: Throwable) {
        // Cancellation is rethrown so that a cancelled coroutine stops, rather than being reported
        // as a failed ping.
        if (e1 is CancellationException) throw e1
        result1 = ApiException.map(context, e1)
        LogUtils.e("ApiCaller", e1.message)
    }
        // Code 1 skips all of the handling below: no log, no toast and no navigation.
        if (result1.code == 1) {
            return result1
        }

        when (result1.code) {
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            504 -> {
                LogUtils.d("断网中，没有网络缓存")
            }
            401 -> {
                // Dispatchers.Main { } suspends until the block has run on the main thread, where
                // starting activities and showing toasts take place.
                Dispatchers.Main {
                    if (context != null) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        // The triggering code is passed to the started screen as an extra under
                        // the key "code".
                        bundle.putInt("code", result1.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            400 -> {
                Dispatchers.Main { "param error".toast() }
            }
            402 -> {
                Dispatchers.Main {
                    if (context != null) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result1.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            500 -> {
                Dispatchers.Main { "server error".toast()}
            }
            4000 -> {
                // If no "networkStatus" value has been stored, the default of 1 applies and the
                // toast is shown.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    Dispatchers.Main { result1.msg.toast() }
                }
            }
            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            else -> {
                // Any other code shows its message, unless it is one of these three codes or its
                // msg is null.
                if (result1.code != 1010110 && result1.code != 1010109 && result1.code != 1010602) {
                    val msg = result1.msg
                    if (msg != null) {
                        Dispatchers.Main { msg.toast()}
                    }
                }
            }
        }
        return result1
}
