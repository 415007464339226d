package fragment

internal class ChartRefreshAction(
    private val fragment: TimeSharingFragment
) {
    /**
     * Redraws the current chartModel without fetching, then reschedules; null when the handler is
     * gone.
     */
    suspend fun run(): Boolean? {
        fragment.bindView.oneDayView.setDataToChart(fragment.cm)
        // Reschedule the next refresh message in one minute
        return fragment.handler?.run {
            removeMessages(2)
            sendEmptyMessageDelayed(2, 60000L)
        }
    }
}
