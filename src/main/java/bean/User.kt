/*
 * Wraps a nullable Long privacy-policy update time that can be reassigned.
 */
package bean

data class User(
    var privacyPolicyUpdateTime: Long?
)
