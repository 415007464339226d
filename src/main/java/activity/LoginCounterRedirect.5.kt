/*
 * Opens LoginCounterActivity from a possibly null context, passing the result's code in the
 * extras.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

private fun Context?.LoginCounterRedirect(result: HttpResult<*>) {
    // A null receiver does nothing.
    this?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
