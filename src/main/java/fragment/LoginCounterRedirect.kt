/*
 * Opens LoginCounterActivity with the result's code passed as the "code" extra. A null context
 * does nothing.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

public fun LoginCounterRedirect(ctx: Context?, result: HttpResult<*>) {
  if (ctx != null) {
    val intent = Intent(ctx, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    ctx.startActivity(intent)
  }
}
