/*
 * Starts LoginCounterActivity with the result's code in the "code" extra; nothing happens when the
 * receiver context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Open LoginCounterActivity with code
 */
suspend fun Context?.OpenLoginCounterActivityWithCode(result: HttpResult<*>) {
    if (this != null) {
        val intent = Intent(this, LoginCounterActivity::class.java)
        val mb: Bundle = Bundle()
        mb.putInt("code", result.code)
        intent.putExtras(mb)
        this.startActivity(intent)
    }
}
