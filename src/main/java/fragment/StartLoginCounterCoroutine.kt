/*
 * Opens the counter login screen from the given context, handing over the result's code in a
 * bundle under "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun MarketOverviewFragment.StartLoginCounterCoroutine(context: Context?, result: HttpResult<*>) {
    // A null context starts nothing.
    context?.apply {
        val intent = Intent(this, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        this.startActivity(intent)
    }
}
