/*
 * Opens LoginCounterActivity and puts the response's code in the extras under "code". A null
 * context means nothing is started.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun FirmBargainActivity.StartLoginCounterCoroutine(
    context: Context?,
    res: HttpResult<*>
) {
    if (null != context) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", res.code)
        intent.putExtras(bundle)
        context.startActivity(intent)

    }
}
