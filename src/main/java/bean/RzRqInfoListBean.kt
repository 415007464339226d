package bean

/**
 * The margin-trading notes of a security: a list of titled texts.
 */
data class RzRqInfoListBean(
    val list: List<Info>?
) {
    data class Info(
        val title: String?,
        val content: String?
    )
}
