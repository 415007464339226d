/*
 * Starts LoginActivity with the result's code stored under the "code" extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun IPOSubscribeActivity.openLoginOnError(context: Context?, result: HttpResult<*>) {
    // A null context means no screen is started.
    context?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
