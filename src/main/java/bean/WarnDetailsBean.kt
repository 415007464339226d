package bean

/**
 * The alert set on one security: target high and low prices and the day gain and decline limits
 * (fractions); 0 means not set.
 */
data class WarnDetailsBean(
    val targetHigh: Double = 0.0,
    val targetLow: Double = 0.0,
    val dayGain: Double = 0.0,
    val dayDecline: Double = 0.0
)
