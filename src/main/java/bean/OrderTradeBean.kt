/*
 * Bundles a user and a config, both nullable and null by default, into one Serializable value.
 */
package bean

import java.io.Serializable

data class OrderTradeBean(
        var user: OrderUser? = null,
        var config: OrderConfigBean? = null
) : Serializable
