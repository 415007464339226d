/*
 * Builds Retrofit ApiService instances. Each one is backed by a newly built OkHttpClient, and the
 * interceptors, cache and connect timeout depend on which public entry point is called. Most entry
 * points first build the shared userAgent string once from a Context. They then hand off to a
 * private create method, which fills an OkHttpClient.Builder and passes it with a base URL to
 * obtainRetrofit. createServiceForType and createTypedService also overwrite the public baseUrl
 * with the host picked by resolveBaseUrl. Cache-enabled clients share one disk Cache per cache
 * directory through the synchronized createCache.
 */
package http

import android.content.Context
import android.webkit.WebSettings
import app.AppConfig
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.ApiUrls
import utils.FileHelper
import utils.JsonUtils

/**
 * 提供各种预配置的 ApiService 实例，统一封装不同的 OkHttpClient 配置。
 */
object ApiServiceFactory {

    /**
     * This value is 15 seconds, and in this file it is only ever applied as the connect timeout.
     */
    const val TIMEOUT_MS = 15_000L

    @JvmStatic
    val baseH5Url: String by lazy { ApiUrls.getBaseH5Url() }
    @JvmName("baseH5UrlOf") fun getBaseH5Url(): String = baseH5Url
    /**
     * This stays empty until an entry point that checks it calls buildUserAgent. After that every
     * new client reuses it, so the Context passed to later calls has no effect on it.
     */
    private var userAgent: String = ""

    @JvmStatic
    var baseUrl: String = ""

    @JvmStatic
    fun warmUp() {
        /* no-op */
    }

    @JvmStatic
    fun createApiService(sContext: Context?, isUseCache: Boolean): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        return if (isUseCache) createDefaultCachedService() else createDefaultService()
    }

    @JvmStatic
    fun getLongTimeoutService(sContext: Context?): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        return createLongTimeoutService()
    }

    @JvmStatic
    fun createServiceForType(sContext: Context?, isUseCache: Boolean, type: Int): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        // baseUrl is assigned before the client is built, so any caller reading it afterwards sees
        // this type's host.
        baseUrl = resolveBaseUrl(type)
        return if (isUseCache) createCachedServiceForHost(baseUrl) else createServiceWithTimeout(
            baseUrl,
            TIMEOUT_MS
        )
    }

    @JvmStatic
    fun createServiceForHost(host: String, maxTime: Long): ApiService =
        createServiceWithTimeout(host, maxTime)

    @JvmStatic
    fun createTypedService(sContext: Context?, type: Int): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        baseUrl = resolveBaseUrl(type)
        return createServiceWithTimeout(baseUrl, TIMEOUT_MS)
    }

    @JvmStatic
    fun getPlainService(sContext: Context?): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        return createPlainService()
    }

    @JvmStatic
    fun prefetch() {
        /* no-op */
    }

    @JvmStatic
    fun getDefaultService(): ApiService {
        // With a null Context, if WebSettings.getDefaultUserAgent throws, buildUserAgent falls
        // back to the http.agent system property.
        if (userAgent.isBlank()) userAgent = buildUserAgent(null)
        return createDefaultService()
    }

    @JvmStatic
    fun getDefaultServiceWithContext(sContext: Context?): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        return createDefaultService()
    }

    @JvmStatic
    fun getEncryptedOrDefaultService(sContext: Context?, isRequestEncrypt: Boolean): ApiService {
        if (userAgent.isBlank()) userAgent = buildUserAgent(sContext)
        // The encrypted variant passes true to HeaderInterceptor and HttpLogInterceptor. It adds
        // no EncryptInterceptor, no CacheInterceptor and no disk cache.
        return if (isRequestEncrypt) createEncryptedService() else createDefaultService()
    }

    private fun createDefaultService(): ApiService {
        // Application interceptors run in the order they are added. So HeaderInterceptor's headers
        // are already on the request when HttpLogInterceptor and EncryptInterceptor see it.
        // CacheInterceptor is a network interceptor, so it only sees requests that actually go to
        // the network.
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .addInterceptor(EncryptInterceptor(false))
            .addNetworkInterceptor(CacheInterceptor(86400))
            .cache(createCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, ApiUrls.getBaseApiUrl())
    }

    private fun createDefaultCachedService(): ApiService {
        // This is the same as createDefaultService except that EncryptInterceptor gets true.
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .addInterceptor(EncryptInterceptor(true))
            .addNetworkInterceptor(CacheInterceptor(86400))
            .cache(createCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, ApiUrls.getBaseApiUrl())
    }

    private fun createEncryptedService(): ApiService {
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, true))
            .addInterceptor(HttpLogInterceptor(true))
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, ApiUrls.getBaseApiUrl())
    }

    private fun createLongTimeoutService(): ApiService {
        // This is the same as createPlainService but with a 30_000 ms (30 second) connect timeout.
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .connectTimeout(30_000, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, ApiUrls.getBaseApiUrl())
    }

    private fun createPlainService(): ApiService {
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, ApiUrls.getBaseApiUrl())
    }

    private fun createServiceWithTimeout(host: String, timeOutTime: Long): ApiService {
        // Only this builder attaches EventListenerHolder.FACTORY. The host and the connect timeout
        // come from the caller.
        val builder = OkHttpClient().newBuilder()
            .eventListenerFactory(EventListenerHolder.FACTORY)
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .addInterceptor(EncryptInterceptor(false))
            .addNetworkInterceptor(CacheInterceptor(86400))
            .cache(createCache())
            .connectTimeout(timeOutTime, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, host)
    }

    private fun createCachedServiceForHost(host: String): ApiService {
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, false))
            .addInterceptor(HttpLogInterceptor(false))
            .addInterceptor(EncryptInterceptor(true))
            .addNetworkInterceptor(CacheInterceptor(86400))
            .cache(createCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        return obtainRetrofit(builder, host)
    }

    private fun obtainRetrofit(
        builder: OkHttpClient.Builder,
        baseUrl: String
    ): ApiService {
        // Every call starts from a new OkHttpClient(), so services created here do not share
        // connection pools.
        val client = builder.build()
        // Retrofit asks converter factories in the order they are added. ResultAdapterFactory
        // therefore gets the first chance at each type, and Gson handles the rest. baseUrl must
        // end in "/", or Retrofit throws.
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResultAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    private fun buildUserAgent(context: Context?): String {
        val userAgent = try {
            // If the platform call throws, the JVM http.agent property is used instead.
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }

        // 仅保留可打印 ASCII 字符，其余字符转义为 \uXXXX 形式
        val sb = StringBuffer()
        val length = userAgent.length
        for (i in 0 until length) {
            val c = userAgent[i]
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    /**
     * The method is synchronized so that concurrent callers get the same Cache for a directory.
     * getOrPut creates a 10_485_760-byte (10 MiB) Cache only the first time a path is seen, since
     * OkHttp does not support two Cache objects over one directory.
     */
    @Synchronized
    private fun createCache(): Cache = File(FileHelper.getUserCacheDir(), "data").let { dir ->
        caches.getOrPut(dir.path) { Cache(dir, 10_485_760L) }
    }

    /** One Cache per directory: the directory follows the logged-in user. */
    private val caches = HashMap<String, Cache>()

    /**
     * Type 0 maps to the quotes host and 1 to the news host. Any other value, including negatives,
     * maps to the default API URL.
     */
    private fun resolveBaseUrl(type: Int): String = when (type) {
        0 -> AppConfig.getHostQuotes()
        1 -> AppConfig.getHostNews()
        else -> ApiUrls.getBaseApiUrl()
    }
}
