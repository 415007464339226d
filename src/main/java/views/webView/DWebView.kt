package views.webView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.lang.reflect.Method

/**
 * A WebView with a two-way bridge for the H5 pages.
 * - Page to app: `_dsbridge.call("name" or "namespace.name", JSON.stringify({data: arg}))` runs the
 *   method of that name of an object given to addJavascriptObject (its methods take one argument)
 *   and answers `{"code":0,"data":<return value>}`, or `{"code":-1}` when there is no such method.
 * - App to page: callHandler runs the page's global function of that name with the arguments and
 *   hands its return value to the callback; hasJavascriptMethod tells whether the page has it.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val objects = HashMap<String, Any>()

    init {
        settings.javaScriptEnabled = true
        super.addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        objects[namespace ?: ""] = obj
    }

    fun hasJavascriptMethod(name: String, callback: (Boolean) -> Unit) {
        evaluateJavascript("typeof window['$name']==='function'") { value -> callback(value == "true") }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> callHandler(method: String, args: Array<out Any?>?, handler: ((T?) -> Unit)?) {
        val script = "(function(){var f=window['$method'];if(typeof f!=='function')return '';" +
                "return JSON.stringify({v:f.apply(null," + JSON.toJSONString(args ?: emptyArray<Any>()) + ")});})()"
        evaluateJavascript(script) { value ->
            val text = value?.let { JSON.parse(it) } as? String
            val result = if (text.isNullOrEmpty()) null else JSON.parseObject(text).get("v")
            handler?.invoke(result as T?)
        }
    }

    private inner class Bridge {
        @JavascriptInterface
        fun call(method: String, args: String?): String {
            val namespace = method.substringBeforeLast('.', "")
            val name = method.substringAfterLast('.')
            val target = objects[namespace] ?: return "{\"code\":-1}"
            val found: Method = target.javaClass.methods.firstOrNull {
                it.name == name && it.parameterTypes.size == 1 && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return "{\"code\":-1}"
            val arg = if (args.isNullOrEmpty()) null else JSON.parseObject(args).get("data")
            val ret = found.invoke(target, arg)
            val answer = JSONObject()
            answer["code"] = 0
            answer["data"] = ret
            return answer.toJSONString()
        }
    }
}
