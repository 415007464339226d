/*
 * Serializable value whose numeric fields default to zero; only enableBalance and ablePower are
 * fixed after construction.
 */
package bean

import java.io.Serializable

data class OrderUser(
        val enableBalance: Double = 0.0,
        val ablePower: Double = 0.0,
        var assetType: Int = 0,
        var restNum: String? = null,
        var direction: Int = 0,
        var tradeType: Int = 0
) : Serializable
