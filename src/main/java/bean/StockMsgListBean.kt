/*
 * Wraps a nullable mutable list of stock messages, null by default.
 */
package bean

data class StockMsgListBean(
        var list: MutableList<StockMsgBean>? = null
)
