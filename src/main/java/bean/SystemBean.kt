/*
 * Holds the URL for opening quote permissions.
 */
package bean

data class SystemBean(
        /**
         * 行情权限开通url
         */
        var openUrl: String

)
