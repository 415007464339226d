/*
 * Opens LoginCounterActivity with the result's code as an int extra under "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun StartLoginCounterLambda(context: Context?, baseResult: HttpResult<Any>) {
    // A null context skips the launch without any feedback.
    if (context != null ) {
        val mIntent = Intent(context, LoginCounterActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", baseResult.code)
        mIntent.putExtras(mBundle)
        context.startActivity(mIntent)
    }
}
