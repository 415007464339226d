package bean

import java.io.Serializable

/**
 * The quote level the user holds for one market.
 */
data class QtCardBean(
    val level: Int
) : Serializable
