package event

/**
 * Posted when a watch-list tab needs the watch list reloaded.
 */
data class OptionRefreshEvent(val marketType: String?)
