/*
 * Shows every buy and sell row of one stock's broker queue. onCreate reads the extras, links
 * queueView to panKouView's buy and sell lists, registers for EventBus and calls loadQueue.
 * loadQueue fetches the queue and the depth book on IO and fills both views on the main thread.
 * onResume subscribes the socket to the stock's "O" and "B" keys and onPause removes them.
 * EventBus hands the pushes to actionB and actionO on the main thread, and only those for
 * "market|symbol" are applied.
 */
package activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import bean.QueueListBean
import bean.WDListBean
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import event.OEvent
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.EventBusHelper
import utils.LogUtils
import utils.StockKeyFormatter
import utils.WebSocketManager
import views.BackView
import views.PanKouView
import views.QueueView

/**
 * The whole broker queue of one stock, opened from the queue's row-count picker: every buy and
 * sell row, first from getBrokerQueue and then live from the quote socket's queue pushes. The
 * level headers show the order book's levels, kept as the stock page keeps them (PanKouView).
 */
class MaiPanActivity : RxFragmentActivity() {
    /**
     * WebSocketManager.getInstance() is read once on first use.
     */
    private val mManager: WebSocketManager by lazy { WebSocketManager.getInstance() }
    private val queueView by lazy { findViewById<QueueView>(R.id.queue_view) }
    private val panKouView by lazy { PanKouView(this).apply { initType(0, market) } }
    private var market = ""
    private var symbol = ""
    private var securityType = 1
    private var subscribeKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_mai_pan)
        val extras = intent.extras ?: Bundle()
        market = extras.getString("market") ?: ""
        symbol = extras.getString("symbol") ?: ""
        // The default of 1 matches the field's initial value.
        securityType = extras.getInt("securityType", 1)
        val name = extras.getString("name") ?: ""
        findViewById<TextView>(R.id.title_text).text = name
        findViewById<BackView>(R.id.back_view).setOnClickListener { finish() }
        // precision falls back to 2 and the "colse" value to 0.0 when absent.
        queueView.setBase(extras.getInt("precision", 2), extras.getDouble("colse", 0.0), name)
        queueView.setPanKouData(panKouView.buyList, panKouView.sellList)
        // Registered here and unregistered in onDestroy, so the subscriber methods can be called
        // for the whole life of the activity.
        EventBusHelper.getInstance().register(this)
        loadQueue()
    }

    private fun loadQueue() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            // The key is built with 3 as its last argument.
            params["instrument"] = StockKeyFormatter.buildGreyKey(market, securityType, symbol, 3)
            val result: HttpResult<QueueListBean> = try {
                ApiServiceFactory.createTypedService(this@MaiPanActivity, 0).getBrokerQueue(params)
            } catch (e: Throwable) {
                LogUtils.e("ApiCaller", e.message)
                ApiException.map(this@MaiPanActivity, e)
            }
            // The same params object is reused, so the depth request carries both instrument and
            // depth.
            params["depth"] = StockKeyFormatter.marketPriority(market)
            // The depth book is fetched after the queue request and even when it failed.
            val book: HttpResult<WDListBean> = try {
                ApiServiceFactory.createTypedService(this@MaiPanActivity, 0).getDepthQuoteL2(params)
            } catch (e: Throwable) {
                LogUtils.e("ApiCaller", e.message)
                ApiException.map(this@MaiPanActivity, e)
            }
            // Nothing is shown unless the queue succeeded. The book is applied only when its own
            // code is 1, and updateQueuePanKou runs last so the queue reads the current levels.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    if (book.code == 1) panKouView.setHttpData(book.data)
                    queueView.setHttpData(result.data)
                    queueView.updateQueuePanKou()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscription happens only if the socket is already connected at resume; otherwise there
        // are no live updates until a later resume.
        if (mManager.status == WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            // Two action keys, one built with "O" and one with "B", are joined into one
            // comma-separated string and sent in a single action.
            subscribeKey = listOf("O", "B").joinToString(",") { StockKeyFormatter.buildActionKey(market, securityType, symbol, 3, it) }
            mManager.sendAction("SUBSCRIBE", subscribeKey)
        }
    }

    override fun onPause() {
        super.onPause()
        // The blank check sends DELSUBSCRIBE only after a subscribe, and clearing the key prevents
        // a second removal.
        if (subscribeKey.isNotBlank()) {
            mManager.sendAction("DELSUBSCRIBE", subscribeKey)
            subscribeKey = ""
        }
    }

    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionB(bean: QueueListBean?) {
        // Queue pushes for other stocks share the bus; e.g. with market "HK" and symbol "00700"
        // only instrument "HK|00700" is applied.
        if (bean != null && bean.instrument == "$market|$symbol") {
            queueView.setWsData(bean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionO(event: OEvent?) {
        // A null event or null bean is ignored.
        val bean = event?.webSocketBean ?: return
        if (bean.instrument == "$market|$symbol") {
            // The book is updated before the queue is refreshed, so the queue's level headers use
            // the new book.
            panKouView.setWsData(bean, event.jsonObject)
            queueView.updateQueuePanKou()
        }
    }
}
