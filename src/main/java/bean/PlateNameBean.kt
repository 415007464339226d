/*
 * Read-only value with every field nullable, including the nested LeadUp.
 */
package bean

data class PlateNameBean(
        val name: String?,
        val gain: Double?,
        val key: String?,
        val leadUp: LeadUp?
)
