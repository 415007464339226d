package bean

/**
 * How many securities of the market are up, down (low) and flat (zero).
 */
data class TotalBean(
    val up: Double?,
    val low: Double?,
    val zero: Double?
)
