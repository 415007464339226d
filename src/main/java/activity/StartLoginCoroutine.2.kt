/*
 * Opens LoginActivity, passing the HttpResult code as an int extra named "code"; a null context
 * starts nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private suspend fun StartLoginCoroutine(context: Context?, httpResult: HttpResult<*>) {
    if (context != null) {
        val intent = Intent(context, LoginActivity::class.java);
        val bundle = Bundle();
        bundle.putInt("code", httpResult.code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
