package bean

/**
 * The simulated account's position in one security; detail is absent when none is held.
 */
data class PositionDetailBean(
    val detail: SimulatePositionBean?
)
