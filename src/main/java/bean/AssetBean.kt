/*
 * Data holder; callers must pass currency, the only field without a default.
 */
package bean

data class AssetBean(
    val assetType: Int = 0, // 0
    val clientId: String = "",
    val enableBalance: Double = 0.0, // 0
    val currency: String
)
