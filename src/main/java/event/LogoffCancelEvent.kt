package event

/**
 * Posted when an account closing (logoff) request is pending; ignore 1 asks to offer cancelling it.
 */
data class LogoffCancelEvent(val ignore: Int)
