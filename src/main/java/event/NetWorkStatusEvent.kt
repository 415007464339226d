package event

/**
 * Posted when the network comes or goes: status 1 connected, -1 lost.
 */
data class NetWorkStatusEvent(val status: Int)
