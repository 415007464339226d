package bean

/**
 * The reply to a file upload: the URLs of the stored files, in upload order.
 */
data class UploadsBean(
    val url: List<String>
)
