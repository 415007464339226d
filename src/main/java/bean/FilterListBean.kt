/*
 * Wraps a list of FilterTypeBean groups, where the list itself may be null.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FilterListBean(
    val filter : List<FilterTypeBean>?
)
