/*
 * A function object that returns a new SearchListAdapter, built with null, on each call.
 */
package activity

import adapter.SearchListAdapter

internal object SearchListAdapterFactory : () -> SearchListAdapter {
    override fun invoke(): SearchListAdapter = SearchListAdapter(null)
}
