package bean

/**
 * An event-type filter chip of the financial calendar: type id (0 all), label, the date it was
 * made for ("yyyy-MM-dd") and whether it is picked.
 */
data class CalendarTypeBean(
    val id: Int,
    val desc: String?,
    val date: String?,
    var isSelect: Boolean = false
)
