/*
 * Shows a paged, pull-to-refresh list of warning entries filtered by the marketType argument; a
 * tapped row toggles its expanded state, and each row can be edited in another screen or deleted
 * after confirmation. initData sends the page and marketType, and a shared requestId counter lets
 * only the newest request's reply reach the UI. After a successful list load, quotes for the
 * returned items are fetched and stored in QuoteCache before the list is updated. Deletion runs
 * through selectedId: the delete button sets it, the popup's confirm sends it, and success removes
 * the matching row.
 */
package fragment

import activity.AddWarnActivity
import adapter.WarnAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.StockBaseBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.databinding.MineWarningListBinding
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import popWindow.DefPopWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.StockKeyFormatter
import utils.NumberUtils
import views.DefLoadMoreView

//预警列表
class WarnListFragment : BaseFragment<MineWarningListBinding>, OnLoadMoreListener, OnRefreshListener {
    private val layoutRes: Int // 布局文件
    /**
     * Sent by initData; onRefresh resets it to 1, and a value of 1 makes a failure end the refresh
     * instead of the load-more.
     */
    internal var page = 1
    /**
     * Raised on each initData call, and a reply is applied only if the id it captured still equals
     * this. For example, two quick calls take ids 1 and 2, so reply 1 then sees 2 and is dropped.
     */
    private var requestId = 0
    /**
     * Id of the row waiting for delete confirmation; it is cleared only after that row is actually
     * removed.
     */
    private var selectedId = ""
    /**
     * Read from the arguments in initView, empty when absent, and sent with every list request.
     */
    private var marketType = ""

    internal val adapter by lazy {
        WarnAdapter(null).apply {
            loadMoreModule.loadMoreView = DefLoadMoreView()
            loadMoreModule.setOnLoadMoreListener(this@WarnListFragment)
            addChildClickViewIds(R.id.edit, R.id.delete)
            setOnItemClickListener { _, _, position ->
                data[position].isSelect = !data[position].isSelect
                // The toggled isSelect is reported with R.id.expand as the change payload for that
                // single position.
                notifyItemChanged(position, R.id.expand)
            }
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.delete -> {
                        selectedId = item.id ?: ""
                        popWindow.showPopupWindow()
                    }

                    R.id.edit -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        val securityType = item.securityType
                        // A missing or blank securityType is sent as 1, so "" becomes 1 and "2"
                        // stays 2.
                        val justSecurityType = if (securityType.isNullOrBlank()) "1" else securityType
                        bundle.putInt("securityType", justSecurityType.toInt())
                        bundle.putInt("greyFlag", item.greyFlag ?: 3)
                        startActivity(AddWarnActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private val popWindow by lazy {
        DefPopWindow(mContext).apply {
            setViewText(NumberUtils.getStringSafe(mContext, R.string.s_qdscgyjm), R.id.title)
            getContentView().findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
            // Confirm closes the popup first, then sends the delete request for the stored
            // selectedId.
            getContentView().findViewById<View>(R.id.confirm).setOnClickListener {
                dismiss()
                deleteWarn()
            }
        }
    }

    /**
     * Shows a progress dialog and sends selectedId. On code 1 it removes the first row whose id
     * matches. If no row matches, for example after a refresh dropped it, the list and selectedId
     * stay as they were.
     */
    private fun deleteWarn() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json["id"] = selectedId
            val result = withContext(Dispatchers.IO) {
                fetchHttpResult(mContext, this@WarnListFragment, json)
            }
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // Any other code only closes the dialog.
                if (result.code == 1) {
                    var index = -1
                    for (i in 0 until adapter.data.size) {
                        if (selectedId == adapter.data[i].id) {
                            index = i
                            break
                        }
                    }
                    if (index > -1) {
                        selectedId = ""
                        adapter.removeAt(index)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // The id is taken before launching so the checks below can tell whether a later call has
        // started since.
        val id = ++requestId
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json["page"] = page
            json["marketType"] = marketType
            val result = withContext(Dispatchers.IO) { WarnListRequestLambda(mContext, this@WarnListFragment, json) }
            if (result.code != 1) {
                withContext(Dispatchers.Main) {
                    // A stale failure is ignored so it cannot end a newer request's refresh or
                    // load-more.
                    if (id != requestId) return@withContext
                    if (page == 1) bindView.refreshLayout.finishRefresh(false)
                    else adapter.loadMoreModule.loadMoreFail()
                }
                return@launch
            }
            // asyncPersistWarnList suspends here, so WarnListUpdate runs only after the quote
            // request has finished.
            result.data?.list?.let { asyncPersistWarnList(it) }
            withContext(Dispatchers.Main) { if (id == requestId) WarnListUpdate(this@WarnListFragment, result) }
        }
    }

    // 更新预警列表 价格数据
    private suspend fun asyncPersistWarnList(list: List<StockBaseBean>) {
        // An empty page sends no quote request. On code 1 the quotes go into QuoteCache before the
        // same items are re-notified on the main thread; other codes leave both untouched.
        if (list.isEmpty()) return
        val json = JSONObject()
        json["instruments"] = StockKeyFormatter.instance.buildKeyList(list)
        json["format"] = 1
        val result = withContext(Dispatchers.IO) { FetchQuotesCoroutine(mContext, this@WarnListFragment, json).run() }
        if (result.code == 1) {
            result.data?.list?.let { QuoteCache.instance.putAllQuotes(it) }
            withContext(Dispatchers.Main) { NotifyItemsChanged(list, this@WarnListFragment) }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView() {
        marketType = getArgumentBundle().getString("marketType", "")
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // Loads only when the fragment is shown, status is 1 and data has not been loaded yet;
        // otherwise the status is just recorded.
        if (isShow && status == 1 && isDataInitiated == false) {
            initData()
        }
    }

    override fun onLoadMore() {
        // Reuses initData, whose failure path calls loadMoreFail whenever page is not 1.
        initData()
    }

    /**
     * JvmOverloads also generates a no-argument constructor, which uses f_minewarninglist as the
     * layout.
     */
    @JvmOverloads
    constructor(layoutRes: Int = R.layout.f_minewarninglist) : super() {
        this.layoutRes = layoutRes
    }
}
