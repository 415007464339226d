package fragment

private fun IpoListFragment.loadMoreFail() {
    // Puts the load-more footer into its failed state.
    ipoAdapter.loadMoreModule.loadMoreFail()
}
