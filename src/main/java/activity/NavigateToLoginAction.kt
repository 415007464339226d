/*
 * Opens the login screen, passing the result's code as an int extra named code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun OptionLandActivity.navigateToLogin(context: Context?, result: HttpResult<*>) {
    // Nothing happens when context is null.
    if (context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
