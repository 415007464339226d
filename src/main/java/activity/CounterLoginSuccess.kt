/*
 * Ends a counter login: hides progress, stores the current time and posts an event unless the
 * fast-login counter is 2.
 */
package activity

import app.UserSession
import com.orhanobut.hawk.Hawk
import event.CounterLoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import utils.ActivityStack

fun LoginCounterActivity.onCounterLoginSuccess() {
    dismissProgressDialog()
    if (UserSession.getFastLoginCounter() != 2) {
        Hawk.put("loginCounterTime", System.currentTimeMillis())
        EventBus.getDefault().post(CounterLoginSuccessEvent())
    }
    // Codes 401 and 402 unwind back to MainActivity instead.
    if (code != 401 && code != 402) {
        finish()
    } else {
        ActivityStack.finishToActivity(MainActivity::class.java)
    }
}
