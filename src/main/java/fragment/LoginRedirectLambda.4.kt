/*
 * Starts LoginActivity with the result's code under the extras key "code"; FetchPlateListLambda
 * uses it for code 401.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun LoginRedirectLambda(context: Context?, result: HttpResult<*>) {
    // Nothing is started when the context is null.
    context?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
