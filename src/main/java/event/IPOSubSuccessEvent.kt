package event

/**
 * Posted after an IPO subscription was placed.
 */
class IPOSubSuccessEvent
