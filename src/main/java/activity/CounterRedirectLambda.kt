/*
 * Starts LoginCounterActivity and puts the response's numeric code in the "code" extra, so that
 * screen can see which result opened it.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal suspend fun IPOSubscribeActivity.CounterRedirectLambda(
    context: Context?,
    result: HttpResult<*>
) {
    // If the context is null, nothing is launched.
    context?.startActivity(
        Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(
                Bundle().apply {
                    putInt("code", result.code)
                }
            )
        }
    )
}
