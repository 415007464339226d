package bean

//交易中相关：订单配置
data class OrderConfig(
    val trade: Trades
)
