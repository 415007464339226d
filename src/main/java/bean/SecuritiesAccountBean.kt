/*
 * Pairs an optional account asset summary with an optional list of positions.
 */
package bean

data class SecuritiesAccountBean(
    val assetSummary: AccountAssetBean?,
    val positionList: List<PositionBean>?
)
