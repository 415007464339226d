/*
 * Draws a fetched TimeLineListBean into the fragment's position chart, its entrust chart or both,
 * and writes a date range label into the given TextView. Drawing is delayed until 400 ms after the
 * fragment's lastClickTime.
 */
package fragment

import android.widget.TextView
import bean.HttpResult
import bean.PositionBean
import bean.TimeLineListBean
import bean.TradeRecordBean
import kotlinx.coroutines.delay
import manager.TimeLineChartData
import utils.DateUtils
import views.chart.OrderFiveDayView

suspend fun timeLineRenderLambda(
    result: HttpResult<TimeLineListBean>,
    fragment: TradeAccountFragment,
    view: TextView?,
    positionBean: PositionBean?,
    tradeRecordBean: TradeRecordBean?
): Unit? {
    // Missing data or a missing list yields null, but an empty list yields Unit.
    val bean = result.data ?: return null
    val subList = bean.list ?: return null
    if (subList.isEmpty()) {
        return Unit
    }
    val currentTime = System.currentTimeMillis()
    val interval = currentTime - fragment.lastClickTime
    // keep at least 400 ms between the last click and drawing the chart
    if (interval < 400) {
        // Example: a click 150 ms ago gives an interval of 150, so the chart waits 250 ms.
        delay(400 - interval)
    }
    val chartData = TimeLineChartData(true)
    // Entry times are in seconds, so they are scaled to milliseconds, and the label spans the
    // first entry to the last.
    val startToEnd = DateUtils.formatTimestamp(subList.first().time * 1000L, "MM/dd") + "-" + DateUtils.formatTimestamp(
        subList.last().time * 1000L, "MM/dd"
    )
    view?.text = startToEnd
    if (positionBean != null) {
        val market = positionBean.market
        val value = positionBean.quote?.close ?: 0.0
        val precision = positionBean.quote?.precision ?: 3
        val greyFlag = positionBean.greyFlag ?: 3
        chartData.setTimeLineData(bean, market, value, precision, greyFlag)
        val instance: OrderFiveDayView? = fragment.positionChartView
        instance?.setDataToChart(chartData)
    }
    if (tradeRecordBean != null) {
        val market = tradeRecordBean.market
        val value = tradeRecordBean.quote?.close ?: 0.0
        val precision = tradeRecordBean.quote?.precision ?: 3
        // Unlike the position branch, the greyFlag here is always 3.
        val greyFlag = 3
        chartData.setTimeLineData(bean, market, value, precision, greyFlag)
        val instance: OrderFiveDayView? = fragment.entrustChartView
        instance?.setDataToChart(chartData)
    }
    return Unit
}
