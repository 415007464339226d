/*
 * Text fields are fixed at construction, while plateQuote and the QuoteBean list can be reassigned
 * later; nothing is Serializable here.
 */
package bean

data class PlateBean(
        val background: String?,
        val code: String?,
        val content: String?,
        val id: String?,
        val source: String?,
        val title: String?,
        var plateQuote: PlateNameBean?,
        var list: List<QuoteBean>?
)
