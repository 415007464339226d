package bean

/**
 * The order record page; list may be absent.
 */
data class TradeRecordListBean(
    val list: MutableList<TradeRecordBean>?
)
