package bean

/**
 * type defaults to 0 when omitted; the generated equality ignores anything inherited from
 * StockIdBean.
 */
data class JiFenTypeBean(
    val type: Int = 0
) : StockIdBean()
