/*
 * Splits a fare into commission, charge and other amounts, all of them non-null Strings.
 */
package bean

import androidx.annotation.Keep

@Keep
data class FareInfoBean(
    val commission: String,
    val charge: String,
    val other: String
)
