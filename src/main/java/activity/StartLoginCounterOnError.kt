/*
 * Opens LoginCounterActivity from the given context, passing the result's code as the "code"
 * extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class StartLoginCounterOnError(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        // With a null context nothing is started and the call returns quietly.
        val ctx = context ?: return
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        ctx.startActivity(intent)
    }
}
