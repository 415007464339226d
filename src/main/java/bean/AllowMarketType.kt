package bean

import java.io.Serializable

/**
 * A market type the app may show (value "HK", "US" or "CN") and whether it can be traded.
 */
data class AllowMarketType(
    val value: String?,
    val isSupportTrade: Boolean = false
) : Serializable
