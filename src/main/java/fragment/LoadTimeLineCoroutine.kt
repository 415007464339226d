/*
 * Shows a time-line result as a date-range label and charts in SimulateAssetFragment. A null or
 * empty list ends the work with no UI change. A single point is doubled so the list has two
 * entries. The UI update runs in the fragment's lifecycleScope, no sooner than 400 ms after its
 * last click.
 */
package fragment

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import bean.TimeLineListBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.TimeLineChartData
import utils.DateUtils

suspend fun LoadTimeLineCoroutine(
  result: HttpResult<TimeLineListBean>,
  fragment: SimulateAssetFragment,
  rangeTv: TextView,
  bean1: SimulatePositionBean?,
  bean2: SimulateEntrustBean?,
  maxRegions: Double,
  dayCount: Int
) {
  val regions = result.data?.list?:return
  if (regions.isEmpty()){
    return
  }
  if (regions.size == 1) {
    regions.add(regions.first())
  }
  val chartData = TimeLineChartData()
  fragment.lifecycleScope.launch {
    val delta = System.currentTimeMillis() - fragment.getLastClickTimeOf()
    // Example: a click 150 ms ago gives a delta of 150, so it waits 250 ms; at 400 ms or more it
    // proceeds at once.
    if (delta < 400L) {
      delay(400L - delta)
    }
    // Times are multiplied by 1000 before formatting, treating them as seconds, to build a
    // "MM/dd-MM/dd" label from first and last points.
    rangeTv.text = DateUtils.formatTimestamp(regions.first().time * 1000L, "MM/dd") +
            "-" +
            DateUtils.formatTimestamp(regions.last().time * 1000L, "MM/dd")
    bean1?.also {
      // A missing greyFlag falls back to 3; the one chartData is refilled for each bean before its
      // chart receives it.
      chartData.update(result.data, it.market, maxRegions, dayCount, it.greyFlag?:3)
      fragment.getPositionChartOf()?.setDataToChart(chartData)
    }
    bean2?.also {
      chartData.update(result.data, it.market, maxRegions, dayCount, it.greyFlag?:3)
      fragment.getEntrustChartOf()?.setDataToChart(chartData)
    }
  }
}
