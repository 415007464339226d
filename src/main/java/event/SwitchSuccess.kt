package event

/**
 * Posted after the up/down colour mode was switched.
 */
class SwitchSuccess
