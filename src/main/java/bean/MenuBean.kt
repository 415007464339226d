package bean

/**
 * A menu entry: key identifies the action, name is shown, icon is a remote image and resId the
 * local one used when icon is blank; type and url tell where a server entry leads.
 */
data class MenuBean(
    val key: String?,
    val name: String?,
    val resId: Int = 0
) {
    var icon: String? = null
    var type: Int? = null
    var url: String? = null
}
