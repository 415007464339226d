package event

/**
 * Posted after the trade password has been set.
 */
class TradePassEvent
