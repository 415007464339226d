/*
 * Renews the login through the encrypted-or-default service and returns the result, with thrown
 * errors mapped to an HttpResult by ApiException.map.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserBean
import http.ApiException
import http.ApiServiceFactory
import utils.LogUtils

class UserInfoFetcher(
    private val context: Context?,
    private val activity: SplashActivity,
) {
    suspend fun fetch(): HttpResult<UserBean> {
        val response =
            try {
                ApiServiceFactory
                    .getEncryptedOrDefaultService(activity, true)
                    .renewLogin()
            } catch (t: Throwable) {
                val mapped = ApiException.map(context, t)
                LogUtils.logError("ApiCaller", t.message)
                mapped
            }
        if (response.code == 1) {
            // no-op
        } else {
            HttpResult<UserBean>(401, "", null)
        }
        // The caller receives the fetched or mapped result as it is, whatever its code.
        return response
    }
}
