/*
 * Staggers chart redraws by row, waiting 10 ms for each position past firstVisible: pos 13 with
 * firstVisible 10 waits 30 ms. A row is redrawn only when its latest timeline time differs from
 * the cached time.
 */
package fragment

import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RefreshTimelineSuspend(pos: Int, fragment: OptionalListFragment): Unit {
            delay(10 * (pos - fragment.firstVisible).toLong())
		val peekOptionalAdapter = fragment.peekOptionalAdapter()
		val item = peekOptionalAdapter.data[pos]
            
		// Stays 0 when the timeline, its list or its entries are absent.
		var time = 0L
		
		item.timeLine?.list?.let { timeList ->
			if (timeList.isNotEmpty()) {
				val last = timeList.last()
				time = last.time
			}
			
		}

            // A missing cache entry counts as 0, so a row with no timeline time is never redrawn.
            if (fragment.timeCacheOption[item.instrument] ?: 0L != time) {
                withContext(Dispatchers.Main) {
                val optional = item.instrument
			fragment.timeCacheOption[optional] = time
                fragment.peekOptionalAdapter().notifyItemChanged(pos, R.id.chart)
                }
                
                
            }
            
    
}
