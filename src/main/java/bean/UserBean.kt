/*
 * User profile in which equals, hashCode and copy cover only token and ignore every body property.
 */
package bean

data class UserBean(
    val token: String? = null
) {
    var level: Level? = null
    var sex: Int = 0
    var id: Int = 0
        /**
         * Only code inside UserBean can assign id; it stays 0 until then.
         */
        private set
    var isOpen: Boolean = false
    var isCheckTradePass: Boolean = false
    var isSetTradePass: Boolean = false
    var account: String? = ""
    var avatar: String? = ""
    var countryCode: String? = ""
    var nickname: String? = ""
    var profiles: String? = ""
}
