/*
 * Marks the adapter's current load-more attempt as failed.
 */
package fragment

internal fun IpoListFragment.loadMoreFail() {
    adapter.loadMoreModule.loadMoreFail()
}
