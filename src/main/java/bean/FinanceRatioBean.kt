/*
 * Holds a Serializable pair of a Double ratio and a String multiple.
 */
package bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinanceRatioBean(
    val ratio: Double,
    val multiple: String
):Serializable
