/*
 * Opens LoginCounterActivity from the given context and passes result.code as an int extra under
 * "code". Nothing happens when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

internal suspend fun NavigateToLoginCounterCoroutine(context: Context?, result: HttpResult<*>) {
    context?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
