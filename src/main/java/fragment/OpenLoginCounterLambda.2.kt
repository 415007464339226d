/*
 * Starts LoginCounterActivity with the result's code in a Bundle under the key "code".
 * context?.run skips the launch when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginCounterLambda(private val context: Context?, val result: HttpResult<*>) {

    suspend fun invoke() {
        context?.run {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
