/*
 * Queries the market status through MainActivity only when the stored IPOTIME timestamp, read as 0
 * if unset, has passed.
 */
package activity

import com.orhanobut.hawk.Hawk

class CheckIpoTimeLambda(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        if (Hawk.get("IPOTIME", 0L) < System.currentTimeMillis()) {
            MainActivity.callQueryMarketStatus(activity)
        }
    }
}
