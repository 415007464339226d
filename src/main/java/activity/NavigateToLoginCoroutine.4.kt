/*
 * Starts LoginActivity with the result's code as an Int extra named "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCoroutine(private val context: Context?, private val result: HttpResult<*>) {
    /**
     * A null context skips the launch and yields null; scope is not read.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        context?.run {
            startActivity(Intent(this, LoginActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("code", result.code)
                })
            })
        }
}
