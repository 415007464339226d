package bean

/**
 * The reply of the message summary call: how many messages are still unread.
 */
class UnReadCountBean {
    var unReadCount: Int = 0
}
