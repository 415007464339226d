/*
 * Opens LoginCounterActivity instead of the login screen, passing along the response code; a null
 * context skips everything.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

fun OpenLoginCounterCoroutine(context: Context?,response: HttpResult<*>){
    context?.let {
        // 跳转至登录页面
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle().apply {
            // Stored under the key "code".
            putInt("code", response.code) // 传递返回码
        }
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
