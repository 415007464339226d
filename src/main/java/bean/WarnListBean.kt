/*
 * A nullable WarnBean list that can be Java-serialized only if its WarnBean elements can be.
 */
package bean

import java.io.Serializable

data class WarnListBean(
    val list: List<WarnBean>? = null
): Serializable
