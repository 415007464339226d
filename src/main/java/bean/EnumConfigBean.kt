/*
 * Groups the nullable market, order and user configuration objects into one value.
 */
package bean

import androidx.annotation.Keep

@Keep
data class EnumConfigBean(
    val market: MarketConfig?,
    val order: OrderConfig?,
    val user: UserConfig?
)
