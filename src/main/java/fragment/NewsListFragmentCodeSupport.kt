/*
 * Gives the news-list listener subclasses getter access to a NewsListFragment's title, list,
 * adapters, binding and inflater. Each getter reads the fragment on every access, so it follows
 * later reassignments. currentType holds per-listener group state.
 */
package fragment

/**
 * 资讯列表监听器的公共部分：读取所属 NewsListFragment 的标签、列表、适配器和视图。
 */
open class NewsListFragmentCodeSupport(private val fragment: NewsListFragment) {
    protected val title get() = fragment.title
    protected val defaultTitle get() = fragment.defTitle
    protected val newsList get() = fragment.newsList
    protected val newsAdapter get() = fragment.newsAdapter
    protected val noticeAdapter get() = fragment.noticeAdapter
    protected val binding get() = fragment.bindView
    protected val layoutInflater get() = fragment.layoutInflater

    // 当前分组（日期）名称
    protected var currentType = ""

    protected fun formatArticleDate(position: Int) = fragment.formatArticleDate(position)
}
