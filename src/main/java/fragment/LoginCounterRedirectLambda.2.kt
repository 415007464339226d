package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Coroutine lambda for TradeAccountFragment.
 * Starts LoginCounterActivity with the result code when a context is present.
 */
class LoginCounterRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        // With a null context nothing opens. Code 402 from the fetch passes through as the "code"
        // extra.
        context?.let { ctx ->
            val intent = Intent(ctx, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
