package event

/**
 * Posted when a watch-list tab switches its row style (type); other tabs follow.
 */
data class OptionStyleEvent(val marketType: String?, val type: Int?)
