/*
 * Opens LoginCounterActivity with the response code as the "code" extra; a null receiver returns
 * without starting anything.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

//登录提示
fun Context?.startLoginCounter(responseHttpResult: HttpResult<*>) {
    val intent = Intent(this ?: return, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", responseHttpResult.code)
    intent.putExtras(bundle)
    startActivity(intent)
}
