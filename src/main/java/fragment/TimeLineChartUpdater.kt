package fragment

import bean.HttpResult
import bean.TimeLineListBean

internal class TimeLineChartUpdater(
        private val result: HttpResult<TimeLineListBean>,
        private val fragment: TimeSharingFragment
) {

    suspend operator fun invoke() {
        // A null data or list skips the whole update.
        result.data?.list?.let {
            if (it.isNotEmpty()) TimeSharingFragment.setCurrentPoint(fragment, it.last())
            // Nothing is drawn without a positive previous close, though the current point above
            // is still set.
            if (TimeSharingFragment.accessPrevClose(fragment) > 0) {
                TimeSharingFragment.accessAdapter(fragment).updatePriceInfo(TimeSharingFragment.accessPrevClose(fragment), TimeSharingFragment.accessPrecision(fragment))
                TimeSharingFragment.accessChartModel(fragment).setTimeLineData(result.data, TimeSharingFragment.accessMarket(fragment), TimeSharingFragment.accessPrevClose(fragment), TimeSharingFragment.accessPrecision(fragment), TimeSharingFragment.accessGreyFlag(fragment))
                TimeSharingFragment.accessBinding(fragment).timeLineChart.setDataToChart(TimeSharingFragment.accessChartModel(fragment))
            }
        }
    }

}
