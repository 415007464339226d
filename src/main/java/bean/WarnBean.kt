package bean

import java.io.Serializable

/**
 * A price alert set on a security: the target prices and day gains that trigger it, as text
 * (gains are fractions). isSelect is the row's expanded state in the alert list.
 */
data class WarnBean(
    var name: String? = null
) : StockBaseBean(), Serializable {
    var targetUpPrice: String? = null
    var targetDownPrice: String? = null
    var targetUpGain: String? = null
    var targetDownGain: String? = null
    var isSelect: Boolean = false
}
