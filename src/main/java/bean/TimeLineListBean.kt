package bean

/**
 * One day's time-line points, with the instrument's quote (close, precision) as detail.
 */
data class TimeLineListBean(
    val list: MutableList<TimeLineBean>?,
    val detail: QuoteBean?
)
