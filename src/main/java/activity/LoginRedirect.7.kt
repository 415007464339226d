/*
 * Starts LoginActivity from this non-null Context, putting result.code into the int extra "code"
 * for the login screen.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

suspend inline fun Context.LoginRedirect(result: HttpResult<*>) {
    this.let {
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        this.startActivity(intent)
    }
}
