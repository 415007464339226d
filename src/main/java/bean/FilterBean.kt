/*
 * Holds a nullable id and name and is a SelectBean built with false; the generated equals and
 * hashCode compare only id and name, ignoring any SelectBean state.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FilterBean(
    val id: String?,
    val name: String?
):SelectBean(false)
