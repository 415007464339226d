package bean

import java.io.Serializable

/**
 * Base of list items that can be picked; isSelect is the item's picked state.
 */
open class SelectBean(
    var isSelect: Boolean = false
) : Serializable
