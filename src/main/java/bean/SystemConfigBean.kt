/*
 * Groups four configuration sections, each nullable, so any may be absent.
 */
package bean

data class SystemConfigBean(
    var info: Info?,
    var market: Market?,
    var user: User?,
    var system: SystemBean?
)
