package bean

/**
 * A year row of the year/month picker with its months.
 */
data class YearInfo(
    val year: Int,
    val monthList: MutableList<MonthInfo>?
)
