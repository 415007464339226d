/*
 * Starts LoginCounterActivity from a non-null context with the result's code in the "code" extra;
 * a null receiver returns at once.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

suspend fun Context?.counterIntentCoroutine(result: HttpResult<*>) {
    this ?: return
    val loginIntent = Intent(this, LoginCounterActivity::class.java)
    val Bundle = Bundle()
    Bundle.putInt("code", result.code)
    loginIntent.putExtras(Bundle)
    this.startActivity(loginIntent)
}
