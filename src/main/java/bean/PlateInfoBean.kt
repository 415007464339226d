/*
 * Immutable record whose fields are all non-null and required, with createTime held as a Long.
 */
package bean

data class PlateInfoBean(
        val content: String,
        val createTime: Long,
        val source: String,
        val title: String
)
