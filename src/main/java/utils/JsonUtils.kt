/*
 * Shares one lazily built Gson whose adapters loosen parsing: HashMap values stay raw JSON
 * elements, unparsable ints become -1 and JSON nulls become empty strings. A separate org.json
 * path turns an object string into a flat map, logging the error and returning null when parsing
 * fails.
 */
package utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import org.json.JSONObject

object JsonUtils {
    /**
     * Created on first access and then reused by every caller.
     */
    private val gsonLazy =
        lazy {
            val tGson = GsonBuilder().apply {
                registerTypeAdapter(HashMap::class.java,
                    JsonDeserializer<HashMap<*, *>> { json, type, context ->
                        deserializeMap(json, type, context)
                    })
                // Registered for primitive int only, so boxed Int? fields keep Gson's default
                // handling.
                registerTypeAdapter(Int::class.javaPrimitiveType!!, IntegerTypeAdapter())
                registerTypeAdapter(String::class.java, StringTypeAdapter())
            }.create()
            tGson
        }
    val gson: Gson by gsonLazy
    /**
     * Named gsonInstance on the JVM so it does not clash with the getGson getter of the gson
     * property.
     */
    @JvmName("gsonInstance") fun getGson(): Gson = gson
    fun parseJsonToMap(jsonStr: String?): Map<String, Any>? {
        if (jsonStr == null || jsonStr.isBlank()) {
            return null
        }
        return try {
            val jsonObj = JSONObject(jsonStr)
            val keys = jsonObj.keys()
            val hashMap = HashMap<String, Any>()
            while (keys.hasNext()) {
                val key = keys.next()
                // Values keep org.json types; for example, nested objects stay JSONObject and
                // nulls become JSONObject.NULL.
                val value = jsonObj.get(key)
                hashMap[key] = value
            }
            hashMap
        } catch (e: Exception) {
            LogUtils.error(e.toString())
            null
        }
    }
    private fun deserializeMap(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): HashMap<String, JsonElement> {
        val map = HashMap<String, JsonElement>()
        // Copies top-level entries only, and each value stays a raw JsonElement.
        for (entry in json.asJsonObject.entrySet()) {
            map[entry.key] = entry.value
        }
        return map
    }
    // Values that cannot be parsed as an integer are read as -1
    class IntegerTypeAdapter : TypeAdapter<Int>() {
        override fun write(out: JsonWriter?, value: Int?) {
            out?.value(value?.toString())
        }
        override fun read(jsonReader: JsonReader): Int {
            return try {
                // nextString accepts both numbers and numeric strings, so "12" gives 12, while
                // "1.5" fails toInt and yields -1.
                jsonReader.nextString().toInt()
            } catch (e: NumberFormatException) {
                -1
            } catch (e: IllegalStateException) {
                // Non-numeric tokens such as booleans or objects are skipped so the reader stays
                // aligned on the next value.
                jsonReader.skipValue()
                -1
            }
        }
    }
    // A JSON null is read as an empty string
    class StringTypeAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter?, value: String?) {
            out?.value(value)
        }
        override fun read(ipt: JsonReader?): String {
            if (ipt?.peek() == JsonToken.NULL) {
                ipt.nextNull()
                return ""
            }
            return ipt?.nextString() ?: ""
        }
    }
}
