package bean

// Only the type takes part in equals, hashCode and toString
data class MsgTypeBean(
    val type: String?
) {
    /**
     * copy() keeps only the type, so these fields reset to zero or null.
     */
    var unReadCount: Int = 0
    var icon: String? = null
    var content: String? = null
    var pushTime: Long = 0
}
