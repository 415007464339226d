/*
 * Starts LoginActivity with the result's code in the "code" extra; a null receiver context does
 * nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Open LoginActivity with error code
 */
suspend fun Context?.OpenLoginActivityWithCode(result: HttpResult<*>) {
    if (this != null) {
        val intent = Intent(this, LoginActivity::class.java)
        val mb: Bundle = Bundle()
        mb.putInt("code", result.code)
        intent.putExtras(mb)
        this.startActivity(intent)
    }
}
