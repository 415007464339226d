package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestSupport

/** What the start-main tests share beyond TestSupport: taps on list rows, the web view of a page, toasts. */
object StartTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Lays [list] out and taps row [position] as a finger would. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestSupport.idle(100)
    }

    /** The web view a WebViewActivity shows its page in. */
    fun webViewOf(activity: Activity): WebView = find(activity.window.decorView) ?: throw AssertionError("no web view")

    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** The URL the page of a WebViewActivity was loaded from. */
    fun loadedUrl(activity: Activity): String = shadowOf(webViewOf(activity)).lastLoadedUrl

    /** The text of the app's last toast (ToastUtils shows one shared custom view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    /** The trading-account log-in with its second factor, as LoginCounterActivity does it. */
    fun counterLogIn() = runBlocking {
        val api = ApiServiceFactory.getEncryptedOrDefaultService(app, true)
        val id = JSONObject().apply { put("accountId", "80000001"); put("password", "Secret123") }
        if (api.loginAccount(id).data?.isNeed2Fa == true) {
            api.send2faCode(JSONObject().apply { put("accountId", "80000001") })
            api.login2fa(id.apply { put("token", TestSupport.server().lastSmsCode()) })
        }
    }
}
