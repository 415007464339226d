/*
 * Holds a FareInfoBean breakdown alongside a total fare, which is stored as a String.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FareBean(
    val fareInfo: FareInfoBean,
    val totalFare: String
)
