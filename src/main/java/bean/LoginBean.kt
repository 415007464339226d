package bean

/**
 * The login reply; userinfo carries the session token and profile.
 */
data class LoginBean(
    val userinfo: UserBean?
)
