package bean

/**
 * An account type the user can hold or upgrade to: type 2 is the margin account; status 0 can be
 * opened, 1 or 2 is held, anything else is under review.
 */
data class AccountTypeBean(
    val type: Int,
    val name: String?,
    val desc: String?,
    val status: Int,
    val statusStr: String?
)
