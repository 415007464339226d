/*
 * After each global layout, checks whether the list fills the screen. If the last fully visible
 * row is the last item, it ends load-more on the adapter matching the title. Otherwise it removes
 * itself.
 */
package fragment

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

class LoadMoreScrollListener(
    private val manager: LinearLayoutManager,
    fragment: NewsListFragment
) : ViewTreeObserver.OnGlobalLayoutListener, NewsListFragmentCodeSupport(fragment) {
    /**
     列表未填满一屏时结束加载更多，否则移除本监听
     */
    override fun onGlobalLayout() {
        val adapter = if (title == defaultTitle) newsAdapter else noticeAdapter
        val lastPosition = manager.findLastCompletelyVisibleItemPosition()
        // With 10 items the last index is 9, and a last fully visible row of 6 means the list
        // overflows. With 0 items, -1 < -1 is false, so load-more ends.
        if (lastPosition < adapter.itemCount - 1) {
            //没有触底
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            //触底
            if (title == defaultTitle) {
                newsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                noticeAdapter.loadMoreModule.loadMoreEnd(true)
            }


        }
    }
}
