/*
 * Generic page wrapper pairing a nullable item list with a separately stored, nullable total
 * count.
 */
package bean

data class PageListBean<T>(
        val list: List<T>?,
        val totalNum: Int?
)
