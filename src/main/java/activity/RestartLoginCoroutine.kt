/*
 * Starts LoginActivity again with the result's code stored under "code" in the extras; a null
 * context skips the launch.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun LoginActivity.RestartLoginCoroutine(
    context: Context?,
    loginBeen: HttpResult<*>
) {
    context?.run {
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", loginBeen.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
