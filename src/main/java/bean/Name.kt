/*
 * Holds one text in three nullable language variants.
 */
package bean

/**
 * @Description:多语言的对象
 */
data class Name(
    var en: String?,
    var tc: String?,
    var zh_CN: String?
){
    override fun toString(): String {
        // Prints the zh_CN field under the label zh-CN.
        return "Name(en=$en, tc=$tc, zh-CN=$zh_CN)"
    }
}
