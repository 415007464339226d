package event

/**
 * Posted when the news lists should scroll back to the top and reload.
 */
class BackTopEvent
