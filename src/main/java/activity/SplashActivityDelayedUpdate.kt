/*
 * Waits 300 ms, which is the unit of kotlinx delay, and then runs onSplashDelayDone for the
 * activity.
 */
package activity

import kotlinx.coroutines.delay

suspend fun delayedUpdate(activity: SplashActivity) {
    delay(300)
    onSplashDelayDone(activity)
}
