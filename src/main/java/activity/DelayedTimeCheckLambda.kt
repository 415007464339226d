/*
 * Waits a delay that grows with the row's distance from the first visible row. It then checks
 * whether that adapter row's timeline has a different last point time than the activity recorded.
 * If so, it stores the new time and redraws only that row's chart on the main thread.
 */
package activity

import bean.OptionalsBean
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedTimeCheckLambda(
    private val index: Int,
    private val activity: OptionLandActivity
) {
    suspend operator fun invoke() {
        // Row 5 with firstVisible 2 waits 30 ms, while rows above firstVisible do not wait.
        delay((index - activity.firstVisible) * 10L)

        val adapter = activity.binding.optionView.optionAdapter
        val bean = adapter.data[index] as OptionalsBean
        // A missing or empty timeline yields 0, which matches a missing map entry, so no redraw
        // happens.
        val newTime = bean.timeLine?.list?.let { list ->
            if (list.isEmpty()) 0L else list.last().time
        } ?: 0L
        val oldTime = activity.timeLineRefreshMap[bean.instrument] ?: 0L

        if (oldTime != newTime) {
            withContext(Dispatchers.Main) {
                activity.timeLineRefreshMap[bean.instrument] = newTime
                activity.binding.optionView.optionAdapter.notifyItemChanged(index, R.id.chart)
            }
        }
    }
}
