/*
 * Immutable holder of four values; `in` needs backticks because it is a Kotlin keyword.
 */
package bean

data class FundsFlowBean(
    val chg: Float,
    val date: Long,
    val `in`: Float,
    val out: Float
)
