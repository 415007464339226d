/*
 * Holds a simulated account's asset amounts, ids and optional match info as a serializable value.
 * The profit and market-value fields are declared in the class body with private setters, so only
 * this class can change them. Because they sit outside the constructor, equals, hashCode, copy and
 * toString ignore them.
 */
package bean

import java.io.Serializable

data class SimulateAssetBean(
    val totalAsset: Double = 0.0,// 资产总值    持仓+可用+支取冻结+买入冻结
    val availableAsset: Double = 0.0,// 可用资金
    val freezeBalance: Double = 0.0,// 买入资金冻结
    val availableDraw: Double = 0.0,// 可取
    val prevTotalAsset: Double = 0.0,// 基础资金
    val assetId: Int = 0,
    val currency: String?,
    val type: String?,
    val matchId: Int = 0,
    var matchInfo: MatchInfo? = null
) : Serializable {
    var positionsProfit: Double = 0.0
        private set
    var positionsProfitRate: Double = 0.0
        private set
    var todayProfit: Double = 0.0// 今日盈亏
        private set
    var todayProfitRate: Double = 0.0// 今日盈亏率
        private set
    var totalMarketValue: Double = 0.0
        private set

    // 总盈亏=所有持仓盈亏之和
    var totalProfit: Double = 0.0// 总盈亏
        private set
    var totalProfitRate: Double = 0.0// 总盈亏率
        private set

}
