/*
 * Starts LoginCounterActivity, passing the result's code in an extras bundle under the key "code";
 * FetchPlateListLambda uses it for code 402.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun LoginCounterRedirectLambda(context: Context?, result: HttpResult<*>) {
    // A null context skips the launch without any error.
    context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
