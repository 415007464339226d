/*
 * Holds a nullable, mutable list of String-typed ConfigItemBean entries.
 */
package bean

data class MessageType(
    val type: MutableList<ConfigItemBean<String>>?
)
