/*
 * Immutable holder of six Float values with generated equals, hashCode and copy.
 */
package bean

data class FundsLevelBean(
    val maxAmount: Float,
    val maxNum: Float,
    val midAmount: Float,
    val midNum: Float,
    val minAmount: Float,
    val minNum: Float
)
