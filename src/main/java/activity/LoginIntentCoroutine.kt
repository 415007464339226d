/*
 * Starts LoginActivity from a non-null context with the result's code in the "code" extra; a null
 * receiver returns at once.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

suspend fun Context?.loginIntentCoroutine(result: HttpResult<*>) {
    this ?: return
    val loginIntent = Intent(this, LoginActivity::class.java)
    val loginBundle = Bundle()
    loginBundle.putInt("code", result.code)
    loginIntent.putExtras(loginBundle)
    this.startActivity(loginIntent)
}
