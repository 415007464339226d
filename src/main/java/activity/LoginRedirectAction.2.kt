/*
 * File-private, nullable-receiver form of LoginRedirect: with a null Context no intent is built
 * and nothing starts.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

private suspend inline fun Context?.LoginRedirectAction(result: HttpResult<*>) {
    this?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
