/*
 * Starts LoginCounterActivity with the response code in an int extra named "code"; when the
 * context is null, the call does nothing and launches nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun OpenLoginCounterAction(context: Context?, result: HttpResult<*>) {
    context?.let{
        val intent = Intent(it, LoginCounterActivity::class.java).apply {
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            putExtras(bundle)
        }
        it.startActivity(intent)
    }
}
