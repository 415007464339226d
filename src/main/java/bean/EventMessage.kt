package bean

/**
 * An EventBus message with a type code and the object it carries.
 */
data class EventMessage(
    val type: Int,
    val event: Any?
)
