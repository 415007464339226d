/*
 * Adds option and warn ids, quote depth, margin flags and IPO data to the stock base bean.
 */
package bean

import app.IpoInfoCache
import java.io.Serializable

data class StockDetailsBean(
        var optionId: String?,
        var warnId: String?
) : StockBaseBean(), Serializable {
    var quoteDepth:Int? = 5
    //bool是否支持融资
    var isSupportFinance:Boolean? = false
    //bool是否支持融券
    var isSupportShort:Boolean?  = false
    var ipoInfo: IPOBean? = null
    /**
     * Read from the cache on each access, apart from ipoInfo.
     */
    val iPOInfo:IPOBean?
        get() = IpoInfoCache.instance.getItem(instrument)
}
