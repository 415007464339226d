/*
 * Opens the counter login screen, passing the result's code as an int extra named code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun OptionLandActivity.navigateToLoginCounter(context: Context?, result: HttpResult<*>) {
    // With a null context no screen is started.
    if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
