/*
 * Notifies flipperAdapter that each position from 0 to items.size - 1 changed; this is skipped
 * when the adapter is null.
 */
package fragment

import bean.StockBaseBean

internal class NotifyStockItemsCoroutine(private val items: List<StockBaseBean>, private val quotes: QuotesFragment) {
    suspend fun run() {
        items.indices.forEach { idx ->
            quotes.flipperAdapter?.notifyItemChanged(idx)
        }
    }
}
