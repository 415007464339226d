/*
 * An RxJava Observer that sorts HttpResult responses and thrown errors into two callbacks. A
 * business code of 1 with non-null data goes to onData. Every other outcome is rebuilt as an
 * HttpResult<Any> with null data and passed to onHttpResult, sometimes after a toast or after
 * opening a login screen. Thrown errors use the same 4000 to 4003 and 8000 codes as
 * ApiException.create. The context given at construction is used both for strings and for starting
 * activities.
 */
package http

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import utils.LogUtils
import utils.NumberUtils

/**
 * isAutoLogin402 decides whether a 402, whether received as an HTTP status or as a body code,
 * opens LoginCounterActivity. The secondary constructor sets it to true.
 */
abstract class BaseSubscriber<T>(private val context: Context, private val isAutoLogin402: Boolean) : Observer<HttpResult<T>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    /**
     * Receives every non-success outcome, and its data is always null. The code is either the HTTP
     * status, a fixed transport code, or the body's business code.
     */
    abstract fun onHttpResult(httpResult: HttpResult<Any>)

    /**
     * Called only for body code 1 when data is non-null.
     */
    abstract fun onData(t: T);

    /**
     * 默认在收到402时跳转到登录页
     *
     * @param context
     */
    constructor(context: Context) : this(context, true)

    /**
     * Each branch ends by calling onHttpResult, so subclasses learn of every failure even when a
     * toast or redirect was already shown.
     */
    override fun onError(e: Throwable) {
        LogUtils.logInfo("Subscriber onError", e.message)
        if (e is HttpException) {
            val code = e.code()
            when (code) {
                java.net.HttpURLConnection.HTTP_BAD_REQUEST -> {
                    NumberUtils.showToast("parameter error")
                }
                java.net.HttpURLConnection.HTTP_SERVER_ERROR -> {
                    NumberUtils.showToast("server error")
                }
                java.net.HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // A 401 status always opens LoginActivity, because isAutoLogin402 does not
                    // apply to it.
                    startLoginActivity(e.code())
                }
                java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                    LogUtils.logMessage("断网中，没有网络缓存")
                }
                // When isAutoLogin402 is false, a 402 shows nothing here, but onHttpResult still
                // receives code 402.
                402 -> {
                    if (isAutoLogin402) {
                        startLoginCounterActivity(e.code())
                    }
                }
                else -> {
                    NumberUtils.showToast(NumberUtils.getStringFormatted(context, R.string.s_cwdm, e.message))
                }
            }
            onHttpResult(HttpResult<Any>(e.code(), e.message, null))
        } else if (e is UnknownHostException) {
            // Reads the value stored under "networkStatus", using 1 when the key is absent. The
            // toast is shown only when that value is exactly 1, and code 4000 is reported either
            // way.
            val cacheState = Hawk.get("networkStatus", 1)
            if (cacheState == 1) {
                NumberUtils.showToast(NumberUtils.getStringSafe(context, R.string.s_wlcw))
            }
            onHttpResult(HttpResult<Any>(4000, e.message, null))
        } else if (e is ConnectException || e is SocketTimeoutException) {
            // Connection and timeout failures report 4001 with no toast.
            onHttpResult(HttpResult<Any>(4001, e.message, null))
        } else if (e is IOException) {
            onHttpResult(HttpResult<Any>(4002, e.message, null))
        } else if (e is JsonParseException || e is JSONException) {
            NumberUtils.showToast("data parsing error")
            onHttpResult(HttpResult<Any>(4003, e.message, null))
        } else {
            NumberUtils.showToast(e.message)
            onHttpResult(HttpResult<Any>(8000, e.message, null))
        }
    }

    /**
     * Passes the triggering code as the "code" extra so the opened screen can tell why it was
     * shown.
     */
    private fun startLoginCounterActivity(code: Int) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun startLoginActivity(code: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Here the switch is on the business code inside the response body, not on an HTTP status. The
     * HTTP call itself succeeded.
     */
    override fun onNext(t: HttpResult<T>) {
        when (t.code) {
            402 -> {
                if (isAutoLogin402) {
                    if (t.msg != null) {
                        NumberUtils.showToast(t.msg)
                    }
                    startLoginCounterActivity(t.code)
                }
                onHttpResult(HttpResult<Any>(t.code, t.msg, null))
            }
            401 -> {
                if (t.msg != null) {
                    NumberUtils.showToast(t.msg)
                }
                startLoginActivity(t.code)
                onHttpResult(HttpResult<Any>(t.code, t.msg, null))
            }
            // A code of 1 with null data fires neither callback.
            1 -> {
                if (null != t.data) onData(t.data)
            }
            6 -> {
                onHttpResult(HttpResult<Any>(t.code, t.msg, null))
            }
            // These codes go to onHttpResult without any toast.
            1010110, 1010109, 1010602 -> {
                //这些错误码不在这里弹出提示
                onHttpResult(HttpResult<Any>(t.code, t.msg, null))
            }
            else -> {
                // Any other code shows its msg when present. For example, code 7 with msg "x"
                // shows "x" and then reports 7 to onHttpResult.
                if (t.msg != null) {
                    NumberUtils.showToast(t.msg)
                }
                onHttpResult(HttpResult<Any>(t.code, t.msg, null))
            }
        }

    }
}
