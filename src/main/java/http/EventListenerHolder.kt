/*
 * A factory hands OkHttp a new CallTimer for each call, so each call's start time lives in its own
 * listener; the elapsed time is logged at debug level when the call ends and as a warning with the
 * exception message when it fails.
 */
package http

import okhttp3.Call
import okhttp3.EventListener
import utils.LogUtils
import java.io.IOException

/**
 * Logs how long each call of a node-probing client takes, and how it ended.
 */
object EventListenerHolder {
    @JvmField
    val FACTORY = EventListener.Factory { CallTimer() }

    private class CallTimer : EventListener() {
        private var start = 0L

        override fun callStart(call: Call) {
            start = System.currentTimeMillis()
        }

        override fun callEnd(call: Call) {
            LogUtils.d("EventListener", "${call.request().url} took ${System.currentTimeMillis() - start} ms")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            LogUtils.w("EventListener", "${call.request().url} failed after ${System.currentTimeMillis() - start} ms: ${ioe.message}")
        }
    }
}
