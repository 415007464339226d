package bean

/**
 * The trading account's asset summary in its currency: totals, profit (rate as a fraction),
 * balances, buying power (as text), financed amount and loan limit.
 */
data class AccountAssetBean(
    val clientId: String? = null,
    val currency: String? = null
) {
    var totalAsset: Double = 0.0
    var totalProfit: Double = 0.0
    var totalProfitRate: Double = 0.0
    var totalMarketValue: Double = 0.0
    var enableBalance: Double = 0.0
    var frozenBalance: Double = 0.0
    var ablePower: String? = null
    var financeAmount: Double = 0.0
    var loanLimit: Double = 0.0
}
