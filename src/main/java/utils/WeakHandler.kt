package utils

import android.os.Handler
import android.os.Looper

/**
 * The Handler screens and views use for their timed refreshes; each clears it with
 * removeCallbacksAndMessages(null) when it goes away.
 */
class WeakHandler(looper: Looper, callback: Handler.Callback) : Handler(looper, callback) {
    constructor(callback: Handler.Callback) : this(Looper.myLooper() ?: Looper.getMainLooper(), callback)
}
