/*
 * Wraps a non-null list of DayProfitBean entries in a data class.
 */
package bean

data class ProfitLineListBean(val list: List<DayProfitBean>)
