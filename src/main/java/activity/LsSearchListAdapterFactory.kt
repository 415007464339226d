/*
 * A function object that returns a new LsSearchListAdapter, built with null, on each call.
 */
package activity

import adapter.LsSearchListAdapter

internal object LsSearchListAdapterFactory : () -> LsSearchListAdapter {
    override fun invoke(): LsSearchListAdapter = LsSearchListAdapter(null)
}
