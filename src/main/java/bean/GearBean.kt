/*
 * Immutable value that implements Serializable, so instances can be written with Java object
 * serialization.
 */
package bean

import java.io.Serializable

data class GearBean(
    val amount: Double,
    val id: String,
    val qty: Int
) : Serializable
