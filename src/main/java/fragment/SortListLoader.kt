package fragment

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SortListLoader(
    private val sortList: List<String>,
    private val fragment: OptionalListFragment,
) {
    suspend fun load() {
        val request =
            JSONObject().apply {
                // The full order goes as one list under "sort", in the given order.
                put("sort", sortList)
            }
        // Send the new sort order in the background, then handle the result on the main thread.
        val context: Context = fragment.peekContext()
        val result: HttpResult<Any> =
            withContext(Dispatchers.IO) {
                fragment.fetchResultCoroutine(context, request)
            }

        withContext(Dispatchers.Main) {
            fragment.dismissProgressAction(result)
        }
    }
}
