/*
 * Selectable node with HTTP and optional push hosts; delayTime and newsChannel, declared in the
 * body, are left out of equals and copy.
 */
package bean

data class NodeBean(
    val name: Trans?,
    val httpHost: String,
    val pushHost: String?
) : SelectBean(false) {
    var delayTime: Long = 0
    var newsChannel: String? = null

}
