/*
 * Wraps a list of SimulateEntrustBean entries, where the list itself may be null.
 */
package bean

import androidx.annotation.Keep

@Keep
data class EntrustListBean(
    val list: List<SimulateEntrustBean>?
)
