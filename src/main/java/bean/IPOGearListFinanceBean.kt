/*
 * Wraps a nullable read-only list of FinanceRatioBean values; check for null before iterating.
 */
package bean

data class IPOGearListFinanceBean(
    val list: List<FinanceRatioBean>?
)
