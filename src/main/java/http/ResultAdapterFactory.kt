package http

import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes the fastjson JSONObject bodies of ApiService as JSON with fastjson itself; every other
 * type is left to the Gson converter added after it.
 */
class ResultAdapterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type !is Class<*> || !JSON::class.java.isAssignableFrom(type)) return null
        return Converter<Any, RequestBody> { value ->
            JSON.toJSONString(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
