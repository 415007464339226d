/*
 * Opens LoginCounterActivity with the HttpResult code in its extras under the key "code", and does
 * nothing when the context is null. The fetch routine calls it for code 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 启动 LoginCounterActivity（带错误码）
 */
internal fun StartCounterActivityCoroutine(mContext: Context?, end: HttpResult<*>) {
    mContext?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", end.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
