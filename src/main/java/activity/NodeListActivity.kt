/*
 * Lets the user pick a server node for one of two feeds, chosen by the "type" extra. Type 1 uses
 * the info node list and the news host settings in AppConfig; any other value uses the market
 * quote node list and the quote host settings. initData puts a synthetic row 0 in front of the
 * nodes to stand for automatic choice, marks the current choice, hands the list to the adapter and
 * pings every row with a non-blank httpHost so each row can show its response time. Saving either
 * stores the tapped row at once or, when row 0 is chosen, pings all nodes again, keeps the fastest
 * in selectedPosition and stores it when the last ping returns. selectedPosition, pingIndex and
 * bestDelay are shared by the click handler, launchPing and onSaveClick, and launchPing changes
 * them only inside its Dispatchers.Main block.
 */
package activity

import adapter.NodeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfig
import base.BaseActivity
import bean.HttpResult
import bean.NodeBean
import bean.Trans
import com.dratebex.databinding.NodeListBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * The constructor parameter only feeds getLayoutRes; because it has a default, Kotlin also emits
 * the no-argument constructor Android needs to create the activity.
 */
class NodeListActivity(private val layoutResId: Int = R.layout.a_node_list) : BaseActivity<NodeListBinding>() {
    /**
     * 1 selects the news/info node list; every other value, including the default 0, selects the
     * quote list.
     */
    private var listType = 0
    /**
     * Index into adapter.data of the chosen row; 0 is the synthetic automatic row, so any other
     * value names a concrete node.
     */
    private var selectedPosition = 0
    /**
     * Counts pings that have come back since the last reset, whether they succeeded or not;
     * launchPing compares it with the row count to know when a save round is complete.
     */
    private var pingIndex = 0
    private val adapter by lazy {
        NodeAdapter(null).apply {
            // On a tap, every row's isSelect is rewritten so only the tapped one is set, and each
            // row is refreshed with the R.id.select payload instead of a plain rebind. Tapping row
            // 0 turns the automatic flag for the current list type on, and any other row turns it
            // off; the host itself is only written when the user saves.
            setOnItemClickListener { _, _, i ->
                data.forEachIndexed { index, info ->
                    info.isSelect = index == i
                    notifyItemChanged(index, R.id.select)
                }
                selectedPosition = i
                if (listType == 1) {
                    AppConfig.setAutomaticNodeNews(selectedPosition == 0)
                } else {
                    AppConfig.setAutomaticNodeQuotes(selectedPosition == 0)
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads as 0 and so opens the quote list.
        listType = intentExtras.getInt("type", 0)
        if (listType == 1) {
            bindingView.toolbar.title.text = NumberUtils.getStringSafe(this, (R.string.s_zxzd))
        } else {
            bindingView.toolbar.title.text = NumberUtils.getStringSafe(this, (R.string.s_hqzd))
        }
        bindingView.nodeList.layoutManager = LinearLayoutManager(this)
        bindingView.nodeList.adapter = adapter
        // The toolbar's right title acts as the save button.
        bindingView.toolbar.rightTitle.setOnClickListener { onSaveClick(it) }

    }

    /**
     * If the market data, its section or the node list is null, nothing below runs: the adapter
     * stays empty and the empty view and container keep their layout visibility.
     */
    override fun initData() {
        if (listType == 1) {
            val data = AppConfig.getMarketData()
            data?.apply {
                info?.apply {
                    infoNodeList?.apply {
                        if (isNotEmpty()) {
                            bindingView.nodeInclude.emptyView.visibility = View.GONE
                            bindingView.container.visibility = View.VISIBLE
                            // With automatic choice off, the synthetic row is added unselected and
                            // the stored host decides which row is marked.
                            if (!AppConfig.getAutomaticNodeNews()) {
                                val select = NodeBean(
                                    Trans(
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz)
                                    ), "", ""
                                )
                                select.isSelect = false
                                // Inserting first shifts every node down by one, so the index
                                // found next already counts row 0; a stored host on the third node
                                // gives position 3.
                                add(0, select)
                                val host = AppConfig.getHostNews()
                                val position = indexOfFirst { it.httpHost == host }
                                if (position > -1) {
                                    selectedPosition = position
                                    this[position].isSelect = true
                                } else {
                                    // The stored host is not in the list, so the screen falls back
                                    // to the automatic row and turns the automatic flag back on to
                                    // match.
                                    selectedPosition = 0
                                    this[0].isSelect = true
                                    AppConfig.setAutomaticNodeNews(true)
                                }
                            } else {
                                // With automatic choice on, row 0 is marked and selectedPosition
                                // is left as it is, which is 0 on a fresh screen.
                                val select = NodeBean(
                                    Trans(
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz)
                                    ), "", ""
                                )
                                select.isSelect = true
                                add(0, select)
                            }
                        } else {
                            // An empty list gets no synthetic row, so the adapter receives an
                            // empty list and no ping starts.
                            bindingView.nodeInclude.emptyView.visibility = View.VISIBLE
                            bindingView.container.visibility = View.GONE
                        }
                        // The list handed over here is the one just changed in place, with row 0
                        // inserted.
                        adapter.setList(this)
                        pingIndex = 0
                        // These pings use isSave false, so they only fill in delay times and never
                        // store a host or close the screen.
                        forEachIndexed { index, item ->
                            if (item.httpHost.isNotBlank()) {
                                launchPing(index, false)
                            }
                        }
                    }
                }
            }
        } else {
            // Mirrors the news branch, using the quote list, the quote automatic flag and the
            // stored quote host.
            val data = AppConfig.getMarketData()
            data?.apply {
                market?.apply {
                    quoteNodeList?.apply {
                        if (isNotEmpty()) {
                            bindingView.nodeInclude.emptyView.visibility = View.GONE
                            bindingView.container.visibility = View.VISIBLE
                            if (!AppConfig.getAutomaticNodeQuotes()) {
                                val select = NodeBean(
                                    Trans(
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz)
                                    ), "", ""
                                )
                                select.isSelect = false
                                add(0, select)
                                val host = AppConfig.getHostQuotes()
                                val position = indexOfFirst { it.httpHost == host }
                                if (position > -1) {
                                    selectedPosition = position
                                    this[position].isSelect = true
                                } else {
                                    selectedPosition = 0
                                    this[0].isSelect = true
                                    AppConfig.setAutomaticNodeQuotes(true)
                                }
                            } else {
                                val select = NodeBean(
                                    Trans(
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz),
                                        NumberUtils.getStringSafe(this@NodeListActivity, R.string.s_zdxz)
                                    ), "", ""
                                )
                                select.isSelect = true
                                add(0, select)

                            }
                        } else {
                            bindingView.nodeInclude.emptyView.visibility = View.VISIBLE
                            bindingView.container.visibility = View.GONE
                        }
                        adapter.setList(this)
                        pingIndex = 0
                        forEachIndexed { index, item ->
                            if (item.httpHost.isNotBlank()) {
                                launchPing(index, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at 2000 ms, so in a save round a node only counts as fastest if it answered in under
     * that. It is lowered as faster answers arrive and is not reset anywhere in this class.
     */
    private var bestDelay: Long = 2000 //最佳的限时

    /**
     * Pings the row at position on a background dispatcher and reports back on the main thread;
     * position must be a valid index into adapter.data when the ping is made. With isSave true it
     * also takes part in picking and storing the fastest node.
     */
    private fun launchPing(position: Int, isSave: Boolean) {
        lifecycleScope.launch(Dispatchers.Default) {
            // Staggers start times by 10 ms per row, so row 4 waits 40 ms before its request goes
            // out.
            delay(position * 10L)
            // The clock starts after the stagger delay, so the stagger is not counted in the shown
            // delay.
            val startTime = System.currentTimeMillis()
            // 请求节点，并按返回码处理错误
            val result = withContext(Dispatchers.Default) {
                val context: Context = this@NodeListActivity
                // Any throwable is turned into an HttpResult by ApiException.map, so a failed ping
                // still yields a result and is still counted below.
                val httpResult: HttpResult<Any> = try {
                    ApiServiceFactory.createServiceForHost(adapter.data[position].httpHost, 2000).ping()
                } catch (e: Throwable) {
                    val handled = ApiException.map(context, e)
                    LogUtils.errorSafe("ApiCaller", e.message)
                    handled
                }
                // Code 1 means success; every other code is handled here before the result is
                // passed on. Toasts and screen starts switch to the main thread, while log-only
                // codes stay on the background thread.
                if (httpResult.code != 1) {
                    when (httpResult.code) {
                        6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.log("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        // Codes 401 and 402 open LoginActivity and LoginCounterActivity
                        // respectively and pass the code in the "code" extra.
                        401 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", httpResult.code) })
                            })
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", httpResult.code) })
                            })
                        }
                        // Code 4000 shows its message only while the Hawk value "networkStatus" is
                        // 1, which is also what a missing value reads as.
                        4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(httpResult.msg)
                            }
                        }
                        4001 -> LogUtils.log("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.logError("IO\u5f02\u5e38")
                        else -> if (httpResult.code != 1010110 && httpResult.code != 1010109
                            && httpResult.code != 1010602
                        ) {
                            // Any other code shows its message, except the three codes listed
                            // above and results whose msg is null.
                            httpResult.msg?.let { msg ->
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                httpResult
            }
            run {
                // Measured after the error handling above, so a failed ping's time includes
                // waiting for a toast or screen start; only successful pings use it, though.
                val delayTime = System.currentTimeMillis() - startTime
                LogUtils.log("=====>delay:$delayTime")
                withContext(Dispatchers.Main) {
                    // pingIndex is increased for every finished ping, success or failure, and only
                    // on the main thread, so concurrent pings never update it at the same moment.
                    pingIndex++
                    // 只处理仍在列表中的位置
                    if (result.code == 1 && position < adapter.data.size) {
                        // Completion order does not matter: with answers of 300, 80 and 120 ms
                        // arriving in that order, bestDelay goes from 2000 to 300 to 80 and stays
                        // there, leaving selectedPosition on the 80 ms row.
                        if (isSave && delayTime < bestDelay) {
                            // 记录目前最快的节点
                            bestDelay = delayTime
                            selectedPosition = position
                        }
                        // Failed pings leave the row's previous delayTime untouched.
                        adapter.data[position].delayTime = delayTime
                        adapter.notifyItemChanged(position, R.id.delay)
                    }
                    // Saving happens once every pinged row has finished. Row 0 is never pinged,
                    // so that count is one below the row count.
                    if (isSave && pingIndex == adapter.data.size - 1) {
                        if (listType == 1) {
                            // A blank host here means no node beat bestDelay and selectedPosition
                            // is still on row 0, so the first real node, row 1, is stored instead.
                            if (adapter.data[selectedPosition].httpHost.isBlank()) {
                                AppConfig.setHostNews(
                                    adapter.data[selectedPosition + 1].httpHost
                                )
                                AppConfig.setHostNewSname(
                                    adapter.data[selectedPosition + 1].name
                                )
                            } else {
                                AppConfig.setHostNews(
                                    adapter.data[selectedPosition].httpHost
                                )
                                AppConfig.setHostNewSname(
                                    adapter.data[selectedPosition].name
                                )
                            }
                        } else {
                            // The quote branch also stores pushHost as the websocket host, using
                            // an empty string when the node has none.
                            if (adapter.data[selectedPosition].httpHost.isBlank()) {
                                AppConfig.setHostQuotes(
                                    adapter.data[selectedPosition + 1].httpHost
                                )
                                AppConfig.setHostQuotesWebsocket(
                                    adapter.data[selectedPosition + 1].pushHost ?: ""
                                )
                                AppConfig.setHostQuotesName(
                                    adapter.data[selectedPosition + 1].name
                                )
                            } else {
                                AppConfig.setHostQuotes(
                                    adapter.data[selectedPosition].httpHost
                                )
                                AppConfig.setHostQuotesWebsocket(
                                    adapter.data[selectedPosition].pushHost ?: ""
                                )
                                AppConfig.setHostQuotesName(
                                    adapter.data[selectedPosition].name
                                )
                            }
                        }
                        LogUtils.log("=================>fastPosition:$selectedPosition")
                        // In automatic mode the screen closes only here, so it stays open until
                        // the last ping of the round has returned.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Saving depends on the current choice. Row 0 starts a save round of pings and leaves storing
     * and closing to launchPing; any other row is stored at once and the screen closes without
     * pinging.
     */
    private fun onSaveClick(view: View) {
        if (selectedPosition == 0) {
            adapter.data.apply {
                // Resetting the counter before launching lets launchPing compare it with the row
                // count for this round.
                pingIndex = 0
                forEachIndexed { index, info ->
                    if (info.httpHost.isNotBlank()) {
                        launchPing(index, true)
                    }
                }
            }
        } else {
            if (listType == 1) {
                AppConfig.setHostNews(adapter.data[selectedPosition].httpHost)
                AppConfig.setHostNewSname(adapter.data[selectedPosition].name)
            } else {
                AppConfig.setHostQuotes(adapter.data[selectedPosition].httpHost)
                AppConfig.setHostQuotesWebsocket(
                    adapter.data[selectedPosition].pushHost ?: ""
                )
                AppConfig.setHostQuotesName(adapter.data[selectedPosition].name)
            }
            finish()
        }
    }

    /**
     * This screen does not act on network status changes.
     */
    override fun network(status: Int) {

    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }

}
