package bean

/**
 * The list defaults to null, not empty, so readers must handle null.
 */
data class OrderConfigBean(
    var allowPriceTypeList: List<PriceTypeBean>? = null
)
