/*
 * Suspends for 300 ms without blocking the thread, then calls the activity's goToNextPage.
 */
package activity

import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后跳转
 */
internal object SplashDelayStart {
    suspend fun execute(activity: SplashActivity) {
        delay(300)
        activity.goToNextPage()
    }
}
