/*
 * Combines the nullable fund distribution, the flow list and the update time, and extends
 * StockIdBean.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FundsDistDataBean(
    val dist: DistBean?,
    val flow: List<FundsFlowBean>?,
    val updateTime: Long?
): StockIdBean()
