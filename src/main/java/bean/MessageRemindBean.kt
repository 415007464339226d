package bean

// Only the id takes part in equals, hashCode and toString
data class MessageRemindBean(
    val id: String?
) {
    /**
     * copy() carries only the id, so every field below resets to its default.
     */
    var messageType: Int = 0

    var type: String? = null

    var content: String? = null

    var pushTime: Long = 0

    var status: Int = 0

    var title: String? = null
}
