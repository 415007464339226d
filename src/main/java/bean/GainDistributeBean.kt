/*
 * Holds a nullable TotalBean and a nullable Int list; callers must null-check both.
 */
package bean

data class GainDistributeBean(
    val total: TotalBean?,
    val list: List<Int>?
)
