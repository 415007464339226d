package bean

/**
 * Whether the account's real-name information needs a supplement: 0 no, 1 show the form, 2 under
 * review.
 */
data class RealInfoBean(
    val needSupplement: Int = 0
)
