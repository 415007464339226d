/*
 * Opens LoginCounterActivity and passes the result's code as an int extra named "code"; a null
 * context means nothing is launched.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun MarketOverviewFragment.StartLoginCounterLambda(context: Context?, result: HttpResult<*>) {
    context?.let {
        val intent= Intent(it, LoginCounterActivity::class.java)
        val bundle= Bundle()
        bundle.putInt("code",result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
