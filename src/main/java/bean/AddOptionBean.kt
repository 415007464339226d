package bean

/**
 * The reply to adding a security to the watch list: the new watch-list entry's id.
 */
data class AddOptionBean(
    val optionId: String?
)
