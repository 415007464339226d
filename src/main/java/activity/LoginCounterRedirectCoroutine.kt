/*
 * Starts LoginCounterActivity with the HttpResult code as the "code" extra;
 * HttpResultHandlerCoroutine calls it for code 402 on the main dispatcher, and a null context is
 * ignored.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun LoginCounterRedirectCoroutine ( context: Context? , httpResult: HttpResult<out Any?> ) {
    if ( context != null ) {
        val intent = Intent ( context , LoginCounterActivity::class.java )
        val bundle = Bundle ( )
        bundle . putInt ("code" , httpResult . code )
        intent . putExtras ( bundle )
        context . startActivity ( intent )
    }
}
