/*
 * Opens the login screen from the given context, passing the result's code as the "code" extra.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun MarketOverviewFragment.StartLoginActivityCoroutine(context: Context?, result: HttpResult<*>) {
    // Nothing starts when context is null.
    context?.apply {
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        this.startActivity(intent)
    }
}
