/*
 * Holds one nullable account id as an immutable data class value.
 */
package bean

data class CounterBean(
    val accountId: String?
)
