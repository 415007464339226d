/*
 * Opens LoginCounterActivity with the result's code in the extras under "code". A null context
 * skips this silently. The dispatcher calls it on the main thread for code 402.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun QuotesFragment.LoginCounterRedirector(context:Context?,result: HttpResult<*>){
    if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
