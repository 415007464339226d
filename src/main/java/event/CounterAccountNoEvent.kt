package event

/**
 * Posted when the trading account's client number is known.
 */
data class CounterAccountNoEvent(val no: String?)
