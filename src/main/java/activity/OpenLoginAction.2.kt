/*
 * Starts LoginActivity from the given context, passing the response code as an int extra named
 * "code"; a null context launches nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun OpenLoginAction(context:  Context?,result:HttpResult<*>) {
    context?.let{
        val intent = Intent(it, LoginActivity::class.java).apply {
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            putExtras(bundle)
        }
        it.startActivity(intent)
    }
}
