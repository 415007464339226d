package event

/**
 * Posted after the trading counter login succeeds.
 */
class CounterLoginSuccessEvent
