/*
 * Opens LoginCounterActivity and passes the result's code in an extras bundle under the key
 * "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginCounterRedirect(private val context: Context?, private val result: HttpResult<*>) {

    fun redirect() {
        // With a null context, redirect does nothing and raises no error.
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
