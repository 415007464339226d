package bean

/**
 * Equality, hashCode and copy use only assetId and type; body properties are ignored.
 */
data class Asset(
    val assetId: Int, // 币种Id
    val type: String, // 币种类型
) {
    // 可用资产
    var availableAsset: Double = 0.0
        private set
    var matchId: Int = 0 //参与的MatchId（如果未参赛则为0）
        private set
    var matchInfo: MatchInfo ?= null
    var status: Int = 0 //状态： 0 申请中 , 1 申请通过 ，2帐号已创建 , 3 用户取消申请(邀请码被删除) ,4 预邀请中  ,5 资金分配中
    // 币种
    val currency: String = ""
}
