/*
 * Sends one request through an OkHttpClient that runs HeaderInterceptor first and then a final
 * interceptor. The final interceptor records the request and answers 200 without touching the
 * network, so the test reads exactly the headers HeaderInterceptor produced. One case runs with no
 * device token and no session. The other stores both first, showing that the values come from Hawk
 * and UserSession.
 */
package core

import android.net.Uri
import android.os.Build
import android.os.Looper
import app.LanguageSettings
import app.UserSession
import com.orhanobut.hawk.Hawk
import http.HeaderInterceptor
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every request leaves with the session, language and device headers, read when it is sent. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    /** The headers a request leaves with, behind the app's interceptor. */
    private fun sent(encrypt: Boolean): Headers {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor("app-agent", encrypt))
            .addInterceptor { chain ->
                seen = chain.request()
                // The final interceptor never calls proceed, so no connection is opened.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }.build()
        // The request brings its own User-Agent. Only "app-agent" being left afterwards shows that
        // the interceptor replaces the header rather than adding a second one.
        client.newCall(Request.Builder().url("http://localhost/").header("User-Agent", "okhttp").build()).execute().close()
        return seen!!.headers
    }

    @Test
    fun loggedOutWithoutADeviceToken() {
        shadowOf(Looper.getMainLooper()).idle() // the start's push registration has stored its token
        // The token is deleted only after idling the looper, so the pending write from the push
        // registration cannot put it back.
        Hawk.delete("deviceToken")
        val headers = sent(false)
        assertNull(headers["Authorization"])
        assertNull(headers["X-Custom-Device-Id"])
        // The encrypt flag shows up as "0" here and as "1" in the logged-in case.
        assertEquals("0", headers["Encrypt-Request"])
        assertEquals(listOf("app-agent"), headers.values("User-Agent"))
        // Brand and model joined by a space, URI-encoded except for "+".
        assertEquals(Uri.encode("${Build.BRAND} ${Build.MODEL}", "+"), headers["X-Custom-Device-Name"])
        assertEquals(Build.MODEL, headers["X-Custom-Device-Model"])
        assertEquals(LanguageSettings.getLanguage(), headers["Accept-Language"])
    }

    @Test
    fun loggedInWithADeviceToken() {
        Hawk.put("deviceToken", "d42")
        UserSession.saveToken("t42")
        val headers = sent(true)
        assertEquals("Bearer t42", headers["Authorization"])
        assertEquals("d42", headers["X-Custom-Device-Id"])
        assertEquals("1", headers["Encrypt-Request"])
    }
}
