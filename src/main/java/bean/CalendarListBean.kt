/*
 * Wraps a non-null list of NewsBean items that has no default.
 */
package bean

data class CalendarListBean(
    val list: List<NewsBean>
)
