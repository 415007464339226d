/*
 * Opens LoginActivity and passes the result code as an int extra under the key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.EnumConfigBean
import bean.HttpResult

/**
 * 跳转到登录页面，并传递返回码
 */
internal object NavigateToLogin {
    fun execute(context: Context?, body: HttpResult<EnumConfigBean>) {
        // With a null context nothing happens and no activity starts.
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", body.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
