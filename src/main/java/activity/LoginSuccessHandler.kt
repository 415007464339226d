/*
 * Passes userinfo to UserSession.saveUser, or null when data is null, and then finishes the
 * activity.
 */
package activity

import app.UserSession
import bean.HttpResult
import bean.LoginBean

internal suspend fun SMSCodeActivity.LoginSuccessHandler(result: HttpResult<LoginBean>, activity: SMSCodeActivity) {

                UserSession.saveUser(result.data?.userinfo)
                activity.finish()

}
