/*
 * Serializable watchlist stock model built on StockBaseBean; only the constructor fields count in
 * equals, hashCode and copy, while body flags such as isSelect and showField do not.
 */
package bean

import java.io.Serializable

/**
 * 自选股模型
 */
data class OptionalsBean(
    var name: String? = null,
    var isNotice: Int = 0,
    var sort: Int = 0,
    var putSort: Int = 0,
    var isWarning: Boolean = false
) : StockBaseBean(),
    Serializable {
    var isSupportFinance: Boolean = false //是否开启融资
    var isSupportShort: Boolean = false//是否开启融券
    var isUP: Boolean = false
    var type: Int = 0
    var marketStatus: Int = 1
    var showField: String = "gain"
    var isSelect: Boolean = false

}
