/*
 * Opens LoginCounterActivity and passes the result's status code as the int extra "code". A null
 * context starts nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun OpenLoginCounterActivityAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        // 创建Intent与启动LoginCounterActivity
        val intent = Intent(context, LoginCounterActivity::class.java).apply {
            // 创建Bundle对象
            val bundle = Bundle()
            // LoginCounterActivity reads this value from its extras under "code".
            bundle.putInt("code", result.code)
            putExtras(bundle)
        }
        context.startActivity(intent)
    }
}
