/*
 * Serializable order config holding the allowed price types; the list stays null until set.
 */
package bean

import java.io.Serializable

data class OrderConfigBean(
    var allowPriceTypeList: List<PriceTypeBean>? = null
) : Serializable
