package event

/**
 * Posted when the news lists should reload.
 */
class RefreshEvent
