/*
 * Waits longer the further a row sits below the first visible row, then caches the item's time and
 * asks the adapter to redraw that row's chart.
 */
package fragment

import bean.OptionalsBean
import com.link_wh.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedChartUpdate(
    f: OptionListFragment,
    idx: Int,
    item: OptionalsBean,
    last: Long
) {
    // stagger the chart refreshes by 10 ms per row
    val startDelay = (idx - f.firstVisible).toLong() * 10L
    // Row 7 with firstVisible 4 waits 30 ms; rows above firstVisible give a negative delay, which
    // returns at once.
    delay(startDelay)
    withContext(Dispatchers.Main) {
        f.timeCache.put(item.instrument, last)
        f.bindView.optionView.optionAdapter.notifyItemChanged(idx, R.id.chart)
    }
}
