/*
 * Reacts to a finished request for an IPO item by closing the progress dialog and then choosing a
 * screen from the result code. Codes other than 1 and 402 only close the dialog.
 */
package fragment

import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import activity.LoginCounterActivity
import android.os.Bundle
import base.BaseFragment
import bean.HttpResult
import bean.IPOBean

class SubscribeResultHandler(private val outer: BaseFragment<*>, private val result: HttpResult<Any>, private val bean: IPOBean) {
    fun invoke() {
        outer.dismissProgressDialog()
        when (this.result.code) {
            1 -> {
                // With code 1, an already subscribed bean leads to the record list; otherwise the
                // bean is passed as a Serializable under "bean" to the subscribe screen.
                if (bean.isSubscribe) {
                    outer.startActivity(IPORecordListActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("bean", bean)
                    outer.startActivity(IPOSubscribeActivity::class.java, bundle)
                }
            }
            402 -> {
                outer.startActivity(LoginCounterActivity::class.java)
            }
            else -> {
            }
        }
    }
}
