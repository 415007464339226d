/*
 * Holds one text in three language variants, any of which may be null.
 */
package bean

data class Trans(
    val en: String?,
    val tc: String?,
    val zh_CN: String?
){
    /**
     * Prints the zh_CN value under the label zh-CN.
     */
    override fun toString(): String =
        "Trans(en=$en, tc=$tc, zh-CN=$zh_CN)"
}
