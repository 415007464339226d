package bean

/**
 * A month cell of the year/month picker, and whether it is picked.
 */
data class MonthInfo(
    val year: Int,
    val month: Int,
    var isSelect: Boolean = false
)
