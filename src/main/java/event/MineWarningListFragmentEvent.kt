package event

/**
 * Posted after the watch list was saved, so the edit screen reloads it.
 */
class MineWarningListFragmentEvent
