/*
 * Opens LoginCounterActivity, passing the HttpResult code as an int extra named "code"; when
 * context is null nothing is started.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private suspend fun StartLoginCounterCoroutine(context: Context?, httpResult: HttpResult<*>) {
    if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java);
        val bundle = Bundle();
        bundle.putInt("code", httpResult.code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
