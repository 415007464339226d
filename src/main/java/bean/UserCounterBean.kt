/*
 * Counter flags for a user, where equality depends only on isNeed2Fa and the body flags are
 * read-only from outside.
 */
package bean

data class UserCounterBean(
    val isNeed2Fa: Boolean
) {
    var isAllowInternetTrade: Boolean = false
        private set
    var auth2FaMethod: String? = null
        private set
    var isRemainChangePassword: Boolean = false
        private set
    var isForceChangePassword: Boolean = false
        private set

    /**
     * Gives 1 when isNeed2Fa is true, otherwise 0, so all four body flags are left out of the
     * hash.
     */
    override fun hashCode(): Int {
        var result = if (isNeed2Fa) 1 else 0
        if(result!=0){
            result = 1
        }
        return result
    }
}
