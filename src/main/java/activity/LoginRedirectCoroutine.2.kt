/*
 * Opens LoginActivity with the result code as the "code" extra; HttpResultHandlerCoroutine uses it
 * for 401 on the main dispatcher, and a null context skips it.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun LoginRedirectCoroutine ( context: Context? , httpResult: HttpResult<out Any> ) {
    if ( context != null ) {
        val intent = Intent ( context , LoginActivity::class.java )
        val bundle = Bundle ( )
        bundle . putInt ("code" , httpResult . code )
        intent . putExtras ( bundle )
        context . startActivity ( intent )
    }
}
