/*
 * Sends the instruments string as a request on the IO dispatcher, then switches to the main
 * dispatcher. On code 1 it dismisses and posts a refresh; on any other code it only dismisses the
 * progress dialog.
 */
package fragment

import bean.HttpResult

import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun OptionListFragment.ReportInstrumentsCoroutine(instruments: String) {
  val params: JSONObject = JSONObject()
  params.put("instruments", instruments)
  val result: HttpResult<*> = withContext(Dispatchers.IO) {
    FetchHttpResult(mContext, this@ReportInstrumentsCoroutine, params)()
  }
  if (result.code == 1) {
    withContext(Dispatchers.Main) {
      DismissAndPostRefresh(this@ReportInstrumentsCoroutine)()
    }
  } else {
    withContext(Dispatchers.Main) {
      DismissProgressDialog(this@ReportInstrumentsCoroutine)()
    }
  }
}
