/*
 * Applies a fetched time-line result to a TimeSharingFragment. It stores the newest point and,
 * once a previous close is known, refreshes the adapter and the chart.
 */
package fragment

import bean.HttpResult
import bean.TimeLineListBean

internal class TimeLineChartUpdater(
        private val result: HttpResult<TimeLineListBean>,
        private val fragment: TimeSharingFragment
) {

    suspend operator fun invoke() {
        result.data?.list?.let {
            // With list [a, b, c], current becomes c, and an empty list keeps the old value.
            if (it.isNotEmpty()) fragment.current = it.last()
            // A prevClose of 0 or less skips all chart work, even though current may already have
            // changed.
            if (fragment.prevClose > 0) {
                fragment.adapter.updatePrevClose(fragment.prevClose, fragment.precision)
                fragment.cm.setData(result.data, fragment.market, fragment.prevClose, fragment.precision)
                fragment.bindView.oneDayView.setDataToChart(fragment.cm)
            }
        }
    }

}
