/*
 * Opens LoginCounterActivity with the result code in the "code" extra; a null context makes invoke
 * do nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal class NavigateToLoginCounter(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    operator fun invoke() {
        context?.run {
            val intent = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
