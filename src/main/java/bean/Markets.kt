package bean

// 交易所状态信息
data class Markets(
    // 交易所列表
    val marketStatus: MutableList<ConfigItemBean<Int>>?
)
