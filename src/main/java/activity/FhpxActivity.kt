/*
 * Fetches and lists the split records for one position, identified by the "id" extra of the
 * launching intent. initView reads that id, sets up the list, and makes pull-to-refresh rerun
 * initData. initData posts the id under the "positionsId" key. It then stops the refresh spinner
 * on the main thread and either fills the adapter or shows the empty layout. network starts the
 * first load when status is 1 and toggles the bar's tip.
 */
package activity

import adapter.FhpxListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.FhpxBinding
import com.link_wh.R
import http.ApiCaller
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FhpxActivity(private val layoutRes: Int = R.layout.a_fhpx) : BaseActivity<FhpxBinding>() {

    private val adapter by lazy { FhpxListAdapter(null) }

    private var positionId = ""

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to an empty string when the extra is missing, so the request is still sent,
        // with an empty id.
        positionId = intentExtras.getString("id","")
        bindingView.recyclerView.setLayoutManager(LinearLayoutManager(this))
        bindingView.recyclerView.setAdapter(adapter)
        bindingView.refreshLayout.setOnRefreshListener{refreshLayout->
            initData()
        }
    }
    override fun initData() {
        lifecycleScope.launch(Dispatchers.Default) {
            val params = JSONObject()
            params["positionsId"] = positionId
            withContext(Dispatchers.Default) {
                val result = ApiCaller.call(this@FhpxActivity) {
                    ApiServiceFactory.getDefaultServiceWithContext(this@FhpxActivity).getPositionSplits(params)
                }
                // Any code other than 1 only ends the refresh, so the list and empty view keep
                // their previous state.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        bindingView.refreshLayout.finishRefresh()
                        // Show the empty view when there is no split record
                        if (result.data?.list.isNullOrEmpty()) {
                            bindingView.layout.visibility = View.VISIBLE
                        } else {
                            bindingView.layout.visibility = View.GONE
                        }
                        adapter.setList(result.data?.list)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        bindingView.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    override fun network(status: Int) {
        if (status==1){
            // A status of 1 loads data only while isDataInitiated is false; otherwise it just
            // hides the tip.
            if (!this.isDataInitiated)initData()
            bindingView.bar.hideTip()
        }else{
            bindingView.bar.showTip()
        }
    }
}
