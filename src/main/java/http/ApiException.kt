/*
 * Turns any Throwable raised by a network call into an HttpResult with a numeric code and a
 * message for the user, so a failed call can travel as the same result type as a successful one.
 * The exception class itself only adds a code beside the usual message and cause. The companion
 * does the mapping.
 */
package http

import android.content.Context
import bean.HttpResult
import com.google.gson.JsonParseException
import com.link_wh.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import utils.NumberUtils

class ApiException(val code: Int, override val message: String?, override val cause: Throwable? = null) : RuntimeException(message, cause) {

    companion object Factory {
        /**
         * HTTP errors keep their status as the code, and other failures get the fixed codes 4000
         * to 4003 or 8000. The branch order matters: UnknownHostException, ConnectException and
         * SocketTimeoutException are all IOException subclasses, so if the IOException branch came
         * earlier they would all become 4002.
         */
        fun <T> create(context: Context?, e: Throwable): HttpResult<T> = when (e) {
            is HttpException -> {
                when (e.code()) {
                    400 -> HttpResult<T>(e.code(), "parameter error")
                    500 -> HttpResult<T>(e.code(), "server error")
                    else -> HttpResult<T>(e.code(), e.message)
                }
            }
            is UnknownHostException -> {
                // Context may be null here. The message comes from NumberUtils.getStringSafe
                // rather than straight from context.
                HttpResult<T>(4000, NumberUtils.getStringSafe(context, R.string.s_wlcw))
            }
            is ConnectException, is SocketTimeoutException -> {
                HttpResult<T>(4001, NumberUtils.getStringSafe(context, R.string.s_qqcs))
            }
            is IOException -> {
                HttpResult<T>(4002, NumberUtils.getStringSafe(context, R.string.s_wlcw))
            }
            is JsonParseException, is JSONException -> {
                HttpResult<T>(4003, "data parsing error")
            }
            else -> HttpResult<T>(8000, NumberUtils.getStringFormatted(context, R.string.s_cwdm, e.message))
        }

        // create without a type parameter, as the operator and as map
        // A failure result carries no data, so it is an HttpResult<Nothing> and fits any expected
        // result type; callers that name the type call create.
        operator fun invoke(context: Context?, e: Throwable): HttpResult<Nothing> = create(context, e)
        fun map(context: Context?, e: Throwable): HttpResult<Nothing> = create(context, e)
    }
}
