/*
 * Wraps a nullable MessageType that holds the user's message settings.
 */
package bean

data class UserConfig(
    val message: MessageType?
)
