/*
 * Holds one news article whose constructor fields all have defaults, so it can be built with no
 * arguments.
 */
package bean

data class NewsBean(
    val articleAuth: String? = null,
    val articleTime: Long = 0,
    val articleImage: String? = null,
    val articleSymbolList: MutableList<StockIdBean>? = null,
    val articleTitle: String? = null,
    val articleMarket: String? = null,
    val articleContent: String? = null,
    var articleType: String? = null,
    var url: String? = null
) : StockBaseBean() {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it.
     */
    var isShow = false
}
