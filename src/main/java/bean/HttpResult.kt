package bean

/**
 * The server's reply envelope {code, msg, data}; code 1 is success. msg and data may be absent.
 */
data class HttpResult<out T>(
    val code: Int,
    val msg: String?,
    val data: T? = null
)
