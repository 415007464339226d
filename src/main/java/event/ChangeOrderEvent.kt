package event

/**
 * Posted after an IPO subscription order was cancelled; symbol names the security.
 */
class ChangeOrderEvent {
    var symbol: String? = null
}
