/*
 * Passes throwables to ApiException.create and checks the HttpResult it returns. Unknown host,
 * connect and timeout, end of stream and parse failures map to 4000 through 4003, and any other
 * exception maps to 8000. An HTTP error keeps its status as the code. Where a whole HttpResult is
 * compared, the message is checked too.
 */
package core

import bean.HttpResult
import com.google.gson.JsonSyntaxException
import com.link_wh.R
import http.ApiException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A failed call becomes the result code that the screens' code switches dispatch on. */
@RunWith(RobolectricTestRunner::class)
class ApiExceptionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun mapped(e: Throwable): HttpResult<Any> = ApiException.create(app, e)

    /**
     * A Retrofit error response with the given status and a "{}" body.
     */
    private fun http(status: Int) = HttpException(Response.error<Any>(status, "{}".toResponseBody()))

    @Test
    fun failuresMapToTheirCodes() {
        assertEquals(HttpResult<Any>(4000, app.getString(R.string.s_wlcw)), mapped(UnknownHostException("api")))
        // A refused connection and a timeout share code 4001.
        assertEquals(4001, mapped(ConnectException()).code)
        assertEquals(HttpResult<Any>(4001, app.getString(R.string.s_qqcs)), mapped(SocketTimeoutException()))
        assertEquals(4002, mapped(EOFException()).code)
        assertEquals(4003, mapped(JsonSyntaxException("bad")).code)
        // Parse errors from both Gson and org.json map to 4003.
        assertEquals(4003, mapped(JSONException("bad")).code)
        assertEquals(8000, mapped(IllegalStateException("boom")).code)
    }

    @Test
    fun httpStatusesKeepTheirCode() {
        // Statuses 400 and 500 also carry fixed English messages.
        assertEquals(HttpResult<Any>(400, "parameter error"), mapped(http(400)))
        assertEquals(HttpResult<Any>(500, "server error"), mapped(http(500)))
        assertEquals(401, mapped(http(401)).code)
        assertEquals(402, mapped(http(402)).code)
    }
}
