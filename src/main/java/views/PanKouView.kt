package views

import adapter.PanKouLeftAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bean.WDBean
import bean.WDListBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.ViewPanKouBinding
import com.link_wh.R
import skin.support.widget.SkinCompatLinearLayout

/**
 * The order book: bid levels in the first list, ask levels in the second, level 1 first, prices
 * coloured against the previous close (setBase). Filled from the depth request (setHttpData /
 * setData) and then kept current by the quote socket's O messages (setWsData), whose changed levels
 * flash. buyList / sellList are the levels shown, which QueueView prices its broker queue with.
 */
class PanKouView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs) {
    private val bindView: ViewPanKouBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pan_kou, this, true)
    private var buyAdapter: PanKouLeftAdapter? = null
    private var sellAdapter: PanKouLeftAdapter? = null
    private var precision = 3
    private var preClose = 0.0
    val buyList: MutableList<WDBean> = ArrayList()
    val sellList: MutableList<WDBean> = ArrayList()

    /** type 1 is the order screen's compact rows; the market picks the row layout. */
    fun initType(type: Int, market: String) {
        buyAdapter = PanKouLeftAdapter(buyList, market, type)
        sellAdapter = PanKouLeftAdapter(sellList, market, type)
        bindView.listView.layoutManager = LinearLayoutManager(context)
        bindView.listView.adapter = buyAdapter
        bindView.secondListView.layoutManager = LinearLayoutManager(context)
        bindView.secondListView.adapter = sellAdapter
        showEmpty()
    }

    fun setBase(precision: Int, close: Double) {
        this.precision = precision
        this.preClose = close
        buyAdapter?.refreshPrecisionAndPreClose(precision, close)
        sellAdapter?.refreshPrecisionAndPreClose(precision, close)
    }

    fun setData(data: WDListBean?, precision: Int) {
        setBase(precision, preClose)
        setHttpData(data)
    }

    fun setHttpData(data: WDListBean?) {
        buyList.clear()
        buyList.addAll(data?.buyList ?: emptyList())
        sellList.clear()
        sellList.addAll(data?.sellList ?: emptyList())
        buyAdapter?.notifyDataSetChanged()
        sellAdapter?.notifyDataSetChanged()
        showEmpty()
    }

    /** A failed request only shows the empty state when there is nothing to show yet. */
    fun setHttpFailed() {
        showEmpty()
    }

    /** Applies an O message: askPriceN / askNoN / askVolN and the bid ones, N from 1. */
    fun setWsData(bean: WebSocketBean?, json: JSONObject?) {
        if (json == null || buyAdapter == null) return
        applyLevels(json, "bid", buyList, buyAdapter!!)
        applyLevels(json, "ask", sellList, sellAdapter!!)
        showEmpty()
    }

    private fun applyLevels(json: JSONObject, side: String, list: MutableList<WDBean>, adapter: PanKouLeftAdapter) {
        var level = 1
        while (json.containsKey("${side}Price$level")) {
            val item = WDBean(level).apply {
                price = json.getDoubleValue("${side}Price$level")
                no = json.getIntValue("${side}No$level")
                vol = json.getDoubleValue("${side}Vol$level")
            }
            val old = list.getOrNull(level - 1)
            if (old == null) {
                list.add(item)
                adapter.notifyItemInserted(level - 1)
            } else if (old.price != item.price || old.vol != item.vol || old.no != item.no) {
                item.is_bh = old.vol != item.vol
                item.is_duo = item.vol > old.vol
                item.is_di = item.vol < old.vol
                item.is_bh2 = old.no != item.no
                item.is_duo2 = (item.no ?: 0) > (old.no ?: 0)
                item.is_di2 = (item.no ?: 0) < (old.no ?: 0)
                list[level - 1] = item
                adapter.notifyItemChanged(level - 1, 1)
            }
            level++
        }
    }

    private fun showEmpty() {
        bindView.cutLine.visibility = if (buyList.isEmpty() && sellList.isEmpty()) VISIBLE else GONE
    }
}
