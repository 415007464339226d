/*
 * Starts LoginCounterActivity with the result's code in a "code" extra; a null return means
 * nothing was started because the context was missing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginCounterAction(private val context: Context?, private val result: HttpResult<*>) {
  suspend operator fun invoke(): Unit? {
    if (context != null) {
      val intent = Intent(context, LoginCounterActivity::class.java)
      val bundle = Bundle()
      bundle.putInt("code", result.code)
      intent.putExtras(bundle)
      context.startActivity(intent)
      return Unit
    }
    return null
  }
}
