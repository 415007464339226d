/*
 * Applies a fetched time-line result to the fragment and then reschedules message 2 to run one
 * minute later.
 */
package fragment

import bean.HttpResult
import bean.TimeLineListBean

internal class TimeLineRefreshAction(
    private val result: HttpResult<TimeLineListBean>,
    private val fragment: TimeSharingFragment
) {
    suspend fun run(): Boolean? {
        // A null or empty list leaves current as it was.
        result.data?.list?.let {
            if (it.isNotEmpty()) {
                fragment.current = it.last()
            }
        }
        // If prevClose is zero or below, the adapter, model and chart stay as they were, but the
        // reschedule below still runs.
        if (fragment.prevClose > 0) {
            fragment.adapter.updatePrevClose(fragment.prevClose, fragment.precision)
            fragment.cm.setData(
                result.data,
                fragment.market,
                fragment.prevClose,
                fragment.precision
            )
            fragment.bindView.oneDayView.setDataToChart(fragment.cm)
        }
        // Reschedule the next refresh message in one minute
        return fragment.handler?.run {
            removeMessages(2)
            sendEmptyMessageDelayed(2, 60000L)
        }
    }
}
