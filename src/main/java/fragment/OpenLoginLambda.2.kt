/*
 * Starts LoginActivity with the result's code in a Bundle under the key "code". context?.run skips
 * the launch when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginLambda(private val context: Context?, val result: HttpResult<*>) {

    suspend fun invoke() {
        context?.run {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
