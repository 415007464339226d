/*
 * Holds six nullable String values; each may be absent and must be null-checked.
 */
package bean

data class HeadersResp(

    val acceptLanguage: String?,

    val appVersion: String?,

    val deviceId: String?,

    val deviceName: String?,

    val deviceSystem: String?,

    val deviceModel: String?

)
