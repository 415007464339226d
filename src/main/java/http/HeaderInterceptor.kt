/*
 * Adds an encryption flag, a bearer token, language, app version, device details and the
 * User-Agent to every outgoing request, then passes it down the chain.
 */
package http

import android.net.Uri
import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response
import app.LanguageSettings
import app.UserSession
import utils.DeviceInfo

/**
 * 为每一次请求自动追加加密标记、身份、语言和设备信息请求头。
 */
class HeaderInterceptor(
    private val userAgent: String,
    private val encryptRequest: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any value the caller already set, so these headers always take
        // precedence.
        val builder = original.newBuilder()
            .header("Encrypt-Request", if (encryptRequest) "1" else "0")

        val token = UserSession.getToken()
        if (token.isNotBlank()) {
            builder.header("Authorization", "Bearer $token")
        }

        builder.header("Accept-Language", LanguageSettings.getLanguage())

        val deviceInfo = DeviceInfo
        builder.header("X-Custom-App-Version", deviceInfo.getAppVersionName())
        val rawDeviceName = deviceInfo.getBrand() + " " + deviceInfo.deviceModel
        // This percent-encodes the space and any non-ASCII characters but keeps '+'. For example,
        // "Google Pixel 7" becomes "Google%20Pixel%207".
        val encodedDeviceName = Uri.encode(rawDeviceName, "+")
        builder.header("X-Custom-Device-Name", encodedDeviceName)
        builder.header("X-Custom-Device-System", deviceInfo.getOsName())
        builder.header("X-Custom-Device-Model", deviceInfo.deviceModel)
        val deviceToken = Hawk.get<String>("deviceToken", "")
        if (deviceToken.isNotBlank()) {
            builder.header("X-Custom-Device-Id", deviceToken)
        }

        // Removing the header first leaves exactly one User-Agent, the value built by the factory,
        // in place of any the caller set.
        builder.removeHeader("User-Agent")
        builder.addHeader("User-Agent", userAgent)

        return chain.proceed(builder.build())
    }
}
