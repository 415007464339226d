package http

import com.orhanobut.hawk.Hawk
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import utils.NetworkStatusCallback

/**
 * Application interceptor of the clients that keep an HTTP cache. While the network is down
 * ("networkStatus" not 1), a client built with useCache answers from the cache only; with nothing
 * stored OkHttp answers 504, which the callers report as offline without a cache.
 */
class EncryptInterceptor(private val useCache: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (useCache && Hawk.get(NetworkStatusCallback.NETWORK_STATUS, 1) != 1) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
