package event

/**
 * Posted when a watch-list tab changes its list: type "sort", "chg" or "delete" (then optionId is
 * the removed entry). Other tabs follow; the posting tab's marketType tells it to skip its own.
 */
data class OptionEditEvent(val marketType: String?, val type: String?) {
    var optionId: String? = null
}
