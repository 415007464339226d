package bean

import java.io.Serializable

/**
 * One new listing (IPO): its subscription window, prices, financing terms and schedule. Times are
 * epoch seconds; prices, amounts and quantities come as text. type (1 subscribe, 2 to be listed,
 * 3 listed) and the line flags are set by the list that shows it.
 */
data class IPOBean(
    var name: String? = null
) : StockBaseBean(), Serializable {
    var currency: String? = null
    var minPrice: String? = null
    var maxPrice: String? = null
    var issuePrice: String? = null
    var minAmount: String? = null
    var lotSize: String? = null
    var minMarketValue: String? = null
    var maxMarketValue: String? = null
    var publishQuantity: String? = null
    var totalQuantity: String? = null
    var sponsor: String? = null
    var companyProfile: String? = null
    var prospectusLink: String? = null
    var cashBeginTime: Long = 0L
    var cashEndTime: Long = 0L
    var financeEndTime: Long = 0L
    var publishTime: Long = 0L
    var greyBeginTime: Long = 0L
    var greyEndTime: Long = 0L
    var listingTime: Long = 0L
    var schedule: Int = 0
    var isSupportGrey: Boolean = false
    var isSupportFinance: Boolean = false
    var isSubscribe: Boolean = false
    var isPayFee: Boolean = false
    var maxFinanceMultiple: String? = null
    var financeInterestRatio: Double = 0.0
    var financeInterestDay: Double = 0.0
    var cashFare: Double = 0.0
    var financeFare: Double = 0.0
    var type: Int = 0
    var isShowTop: Boolean = false
    var isShowBottom: Boolean = false
}
