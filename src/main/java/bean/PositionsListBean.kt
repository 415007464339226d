package bean

// 持仓列表数据model
data class PositionsListBean(val list: List<SimulatePositionBean>?)
