/*
 * Holds a mutable filter group with a type, a name and nullable FilterBean options, and is a
 * SelectBean built with false.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FilterTypeBean(
    var type: String?,
    var name: String?,
    var args: List<FilterBean>?
):SelectBean(false)
