package bean

/**
 * The latest app version: version name, release notes, download link and whether the update is
 * forced.
 */
data class UpDataVBean(
    val version: String?,
    val content: String?,
    val link: String?,
    val enforce: Boolean = false
)
