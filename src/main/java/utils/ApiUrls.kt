package utils

import app.AppConfig
import com.orhanobut.hawk.Hawk

/**
 * The app's server addresses. They come from a setting: the Hawk key "api_base_url" once stored,
 * else the system property "app.api.baseUrl", else the stand-in server on this machine.
 */
object ApiUrls {
    const val BASE_URL_KEY = "api_base_url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    /** Retrofit needs the base URL to end with "/". */
    @JvmStatic
    fun getBaseApiUrl(): String {
        val url = (if (Hawk.isBuilt()) Hawk.get<String?>(BASE_URL_KEY, null) else null)
            ?: System.getProperty("app.api.baseUrl", DEFAULT_BASE_URL)
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The H5 pages come from the same server; callers append "/app_page/..." to it. */
    @JvmStatic
    fun getBaseH5Url(): String = getBaseApiUrl().trimEnd('/')

    /** The log server address handed to LogUtils at start. */
    @JvmStatic
    fun getBaseLogUrl(): String = getBaseApiUrl()

    @JvmStatic
    fun isRelease(): Boolean = !AppConfig.debug
}
