/*
 * Opens LoginCounterActivity from the given context and puts the result's code in the intent
 * extras under the key "code". Nothing happens when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startLoginCounterAction(
    context: Context?,
    result: HttpResult<*>,
) {
    val activity = context
    if (activity != null) {
        val intent = Intent(activity, LoginCounterActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", result.code)
        intent.putExtras(mBundle)
        activity.startActivity(intent)
    }
}
