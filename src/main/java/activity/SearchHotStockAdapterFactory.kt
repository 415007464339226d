/*
 * A function object that returns a new SearchHotStockAdapter, built with null, on each call.
 */
package activity

import adapter.SearchHotStockAdapter

internal object SearchHotStockAdapterFactory : () -> SearchHotStockAdapter {
    override fun invoke(): SearchHotStockAdapter =
        SearchHotStockAdapter(null)
}
