/*
 * Pairs an inbound and an outbound FundsLevelBean, each nullable; backticks let the keyword in
 * serve as a property name.
 */
package bean

import androidx.annotation.Keep

@Keep
data class DistBean(
    val `in`: FundsLevelBean?,
    val out: FundsLevelBean?
)
