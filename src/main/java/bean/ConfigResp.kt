package bean

/**
 * The app settings handed to H5 pages: language, theme and up/down colour mode.
 */
data class ConfigResp(
    val language: String?,
    val themeStyle: Int,
    val upAndDown: Int
)
