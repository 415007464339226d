/*
 * Opens LoginActivity from a non-null context, passing the result code as the "code" extra; a null
 * receiver does nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun Context?.startLoginActivity(res: HttpResult<*>) {
    this?.run {
        val intent = Intent(this, LoginActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", res.code)
        intent.putExtras(mBundle)
        startActivity(intent)
    }
}
