package bean

/**
 * Data class equality uses only id, so messages with the same id compare equal whatever their
 * status.
 */
data class StockMsgBean(val id: Int) {
    var createTime: Long = 0
    var pushType:Int = 0//(int)推送类型 1:模拟订单，2:基金变动，3：股息到账，4：股权登记，5：融资融券，6：服务提醒，7：股票提醒，8：大盘提醒，9：风险提醒
    var status: Int = 0// (int)	消息状态 0：未读 1：已读
    var type: Int = 0//(int)	消息类型 1:系统通告 2:系统维护通知 3：私信 4：操作提醒 5：异动提醒
    var title: String? = ""
    var content: String? = ""
    var symbol: String? = ""
    var market: String? = ""
    var name: String? = ""
    var contentParam: String? = ""
    var securityType:String?= "0"
}
