/*
 * On code 1 it fetches real info; otherwise it queries market status when no IPOTIME is stored (0)
 * or the stored time has already passed.
 */
package activity

import bean.HttpResult
import com.orhanobut.hawk.Hawk

suspend fun MainActivity.IpoTimeCheckCoroutine(result: HttpResult<Any>) {
    if (result.code == 1) {
        callFetchRealInfo()
    } else {
        when (val old = Hawk.get("IPOTIME", 0L)) {
            0L -> {
                callQueryMarketStatus()
            }
            else -> {
                if (old < System.currentTimeMillis()) {
                    callQueryMarketStatus()
                }
            }
        }
    }
}
