/*
 * Runs network calls that return an HttpResult and reacts to each result's code. Each wrapper runs
 * its call on the IO dispatcher and turns any throwable into an HttpResult with
 * ApiException.create, so the code table also sees failures. The table writes a log line, shows a
 * toast, or opens LoginActivity or LoginCounterActivity with the code in a "code" extra. execute
 * always opens the screen for 402, executeAuto402 does so only when asked, handleErrorCode applies
 * the table to a result the caller already holds, and executeWithFallback only maps throwables.
 * ApiCaller gives these calls the names the screens use.
 */
package http

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * 在IO线程执行请求，失败时按错误码提示或跳转
 */
suspend inline fun <T> execute(context: Context, crossinline call: suspend CoroutineScope.() -> HttpResult<T>): HttpResult<T> {
    // The call runs inside the withContext lambda, which is a separate function body, so the
    // parameter must be crossinline and cannot return from the caller. The whole body, code table
    // included, runs on IO, and the same result object is returned after the table runs.
    return withContext(Dispatchers.IO) {
        // A throwable from call() is never rethrown. ApiException.Factory turns it into an
        // HttpResult, so the code dispatch below also covers failures and the caller always gets a
        // result.
        val result = try {
            call()
        } catch (e: Throwable) {
            // The HttpResult built here goes through the same code table as a server reply, so its
            // code picks the reaction below.
            ApiException.create<T>(context, e).also {
                LogUtils.logWithTag("ApiCaller",e.message)
            }
        }

        // Codes 6, 4001, 4002 and 504 only log. 400 and 500 show fixed text, 4000 and the else
        // branch show the result's msg, and 401 and 402 open a screen. Every branch then falls
        // through to return the result.
        when (result.code) {
            1 -> {}
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                // UI calls are moved to Main because this block runs on IO. withContext suspends
                // until the toast call returns, and only then is the result returned.
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            4001 -> {
                // 网络连接超时或者网络连接不可达
                LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                // IO异常
                LogUtils.logError("IO异常")
            }
            4000 ->{
                // Hawk returns the default 1 when the key is absent, so the toast shows when the
                // status is unset or stored as 1. Any other stored value, such as 0, keeps the
                // toast hidden.
                val networkStatus = Hawk.get("networkStatus", 1)
                if(networkStatus==1)
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
            }
            401 -> {
                //跳到登录页
                withContext(Dispatchers.Main){
                    // The extra always holds 401 here, so the login screen can tell why it was
                    // opened.
                    val intent = android.content.Intent(context, LoginActivity::class.java)
                    val bundle = android.os.Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

            }
            402 -> {
                withContext(Dispatchers.Main){
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = android.os.Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            504 -> {
                //断网了,没有缓存
                LogUtils.logNetwork("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            else -> {
                // Example: code 1010109 shows nothing, code 7 with msg "x" shows "x", and code 7
                // with a null msg shows nothing.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        result
    }
}

/**
 * 带自动跳转的执行
 */
suspend inline fun <T> executeAuto402(
    context: Context,
    auto402: Boolean,
    crossinline call: suspend CoroutineScope.() -> HttpResult<T>
): HttpResult<T> {
    // Same flow and table as execute; only the 402 branch differs.
    return withContext(Dispatchers.IO) {
        val result = try {
            call()
        } catch (e: Throwable) {
            ApiException.create<T>(context, e).also {
                LogUtils.logWithTag("ApiCaller",e.message)
            }
        }

        when (result.code) {
            1 -> {}
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("server error")
                }
            }
            4001 -> {
                // 网络连接超时或者网络连接不可达
                LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                // IO异常
                LogUtils.logError("IO异常")
            }
            4000 ->{
                val networkStatus = Hawk.get("networkStatus", 1)
                if(networkStatus==1)
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(result.msg)
                    }
            }
            401 -> {
                //跳到登录页
                withContext(Dispatchers.Main){
                    val intent = android.content.Intent(context, LoginActivity::class.java)
                    val bundle = android.os.Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

            }
            402 -> {
                // With auto402 false, a 402 result reaches the caller with no reaction. The caller
                // then has to act on it, for example through handleErrorCode or
                // ApiCaller.redirectCounter.
                if(auto402){
                    withContext(Dispatchers.Main){
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = android.os.Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            504 -> {
                //断网了,没有缓存
                LogUtils.logNetwork("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast("param error")
                }
            }
            else -> {
                if (result.code != 1010110 && result.code != 1010109 && result.code !=1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
        }
        result
    }
}

suspend inline fun <T> executeWithFallback(
    context: Context,
    crossinline call: suspend CoroutineScope.() -> HttpResult<T>
): HttpResult<T> {
    // Maps a throwable to a result and logs it like execute. It shows no toast and opens no screen
    // for any code, so the caller handles the code itself.
    return withContext(Dispatchers.IO) {
        val result = try {
            call()
        } catch (e: Throwable) {
            ApiException.create<T>(context, e).also {
                LogUtils.logWithTag("ApiCaller",e.message)
            }
        }

        if (result.code != 1) {
            HttpResult<T>(401, "", null)
        }
        result
    }
}


/**
 * Runs on the caller's dispatcher, not IO, and switches to Main only around toasts and screen
 * starts. context is nullable here, unlike in the wrappers above.
 */
suspend inline fun <T> handleErrorCode(context: Context?, auto402: Boolean, t: HttpResult<T>) {
    // There is no branch for 1, so a success result lands in else. Its msg is then shown as a
    // toast whenever it is non-null.
    when (t.code) {
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        500 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("server error")
            }
        }
        4001 -> {
            // 网络连接超时或者网络连接不可达
            LogUtils.logNetwork("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            // IO异常
            LogUtils.logError("IO异常")
        }
        4000 ->{
            val networkStatus = Hawk.get("networkStatus", 1)
            if(networkStatus==1)
                withContext(Dispatchers.Main) {
                    NumberUtils.showToast(t.msg)
                }
        }
        401 -> {
            //跳到登录页
            withContext(Dispatchers.Main){
                // With a null context, the 401 branch still switches to Main but starts nothing.
                context?.let {
                    val intent = android.content.Intent(context, LoginActivity::class.java)
                    val bundle = android.os.Bundle()
                    bundle.putInt("code", t.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }
        402 -> {
            // A screen opens only when auto402 is true and context is non-null.
            if(auto402){
                withContext(Dispatchers.Main){
                    context?.let {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = android.os.Bundle()
                        bundle.putInt("code", t.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
        }
        504 -> {
            //断网了,没有缓存
            LogUtils.logNetwork("断网中，没有网络缓存")
        }
        400 -> {
            withContext(Dispatchers.Main) {
                NumberUtils.showToast("param error")
            }
        }
        else -> {
            if (t.code != 1010110 && t.code != 1010109 && t.code !=1010602) {
                t.msg?.let {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast(it)
                    }
                }
            }
        }
    }
}

/**
 * The calls above under the names the screens use: run a request with the usual handling of its
 * result code, map a failure to a result, or open the login screens a 401 or 402 asks for.
 */
object ApiCaller {
    /**
     * The getter is evaluated on each access and returns ApiException.Factory.
     */
    val factory get() = ApiException.Factory

    /**
     * call, asyncCall and loadDataFromGet all wrap block in execute the same way and suspend until
     * the result is ready. Because these functions are not inline, block is passed on as a regular
     * lambda.
     */
    suspend fun <T> call(context: Context, block: suspend CoroutineScope.() -> HttpResult<T>): HttpResult<T> =
        execute(context) { block() }

    suspend fun <T> asyncCall(context: Context, block: suspend CoroutineScope.() -> HttpResult<T>): HttpResult<T> =
        execute(context) { block() }

    suspend fun <T> loadDataFromGet(context: Context, block: suspend CoroutineScope.() -> HttpResult<T>): HttpResult<T> =
        execute(context) { block() }

    /**
     * The result is typed with Nothing, so it fits only where no data is read. errorResult below
     * does the same mapping with the caller's T.
     */
    fun handleError(context: Context?, e: Throwable): HttpResult<Nothing> = ApiException.create(context, e)

    fun <T> errorResult(context: Context?, e: Throwable): HttpResult<T> = ApiException.create(context, e)

    fun redirectLogin(context: Context?, result: HttpResult<*>) = redirect(context, LoginActivity::class.java, result.code)

    fun redirectCounter(context: Context?, result: HttpResult<*>) = redirect(context, LoginCounterActivity::class.java, result.code)

    private fun redirect(context: Context?, screen: Class<*>, code: Int) {
        // A null context does nothing. putExtras returns the same Intent, which lets the Bundle be
        // attached in one chained expression.
        context?.startActivity(Intent(context, screen).putExtras(android.os.Bundle().apply { putInt("code", code) }))
    }
}
