package http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: a reply from the server is stored for offline use (up to maxStale seconds)
 * but never taken as fresh, so every online request still reaches the server.
 */
class CacheInterceptor(private val maxStale: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0, max-stale=$maxStale")
            .build()
    }
}
