package bean

import app.QuoteCache
import app.TimelineCache
import java.io.Serializable

open class StockBaseBean : StockIdBean(), Serializable {
    var chartColorStatus: Int = 0//chartColorStatus 当此字段为 1 表示港股和美股 涨跌颜色和A股相同
    var id: String? = null
    var isDelay: Boolean = false
    // Falls back to the cached quote for this instrument when none is attached
    var quote: QuoteBean? = null
        get() = field ?: QuoteCache.instance.getQuote(instrument)
        /**
         * Only this class may attach a quote.
         */
        private set
    /**
     * This has no backing field; each read queries the timeline cache afresh by instrument.
     */
    val timeLine: TimeLineListBean?
        get() {
            return TimelineCache.instance.getItem(instrument)
        }
    var greyFlag:Int? = 3
}
