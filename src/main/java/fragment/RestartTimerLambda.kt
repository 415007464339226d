/*
 * Cancels pending message 3 and, while isShow, re-posts it 6000 ms later.
 */
package fragment

suspend fun MarketOverviewFragment.RestartTimerLambda() {
    //开启定时器
    handler?.removeMessages(3)
    if (isShow) {
        handler?.sendEmptyMessageDelayed(3, 60 * 100)
    }
}
