/*
 * Opens the counter login screen from the given context, passing the HTTP result's code as the
 * "code" extra. With a null context nothing is started.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

class StartCounterLoginActivityCoroutine(private val activity: Context?, private val result: HttpResult<*>) {

    suspend fun run() {
        activity?.let { a ->
            val intent = Intent(a, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            a.startActivity(intent)
        }
    }
}
