/*
 * Shows a two-sided broker queue, buy rows and sell rows in two RecyclerViews, and keeps it in
 * step with HTTP snapshots, socket pushes and the PanKou lists. setHttpData builds each side with
 * queueList into a fixed 40-row list, keeps it in mBuyList or mSellList, and shows rows up to the
 * saved count. setWsData later diffs fresh lists in, but only once the sell adapter holds rows.
 * setPanKouData must run before setWsData or updateQueuePanKou so level prices can come from the
 * PanKou lists, and setBase supplies precision and close to the adapters and the popup. Tapping
 * the dw label opens a popup that either trims both sides to a chosen count or opens
 * MaiPanActivity.
 */
package views

import activity.MaiPanActivity
import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguageSettings
import app.UserSession
import bean.BrokerNameBean
import bean.ItemQueueBean
import bean.QueueBean
import bean.QueueListBean
import bean.WDBean
import cn.hutool.core.collection.CollUtil
import com.dratebex.databinding.QueueBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import popWindow.JJDWPopWindow
import razerdp.basepopup.BasePopupWindow
import skin.support.widget.SkinCompatLinearLayout
import utils.ItemQueueDiffCallback
import utils.NumberUtils
import utils.WrapContentLinearLayoutManager
import java.util.HashMap

class QueueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatLinearLayout(context, attrs) {
    /**
     * Set only by setBase; the popup opens MaiPanActivity only while this is above zero, so
     * nothing opens before setBase runs with a positive close.
     */
    private var close = 0.0
    private var mMarket: String? = null
    /**
     * Rows from setPanKouData, indexed by level - 1; socket rebuilds and updateQueuePanKou take
     * prices and counts from them.
     */
    private var mPanKouBuyList: List<WDBean>? = null
    private var mPanKouSellList: List<WDBean>? = null
    private var mSecurityType: String? = null
    private var mSymbol: String? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child during
     * construction.
     */
    private var bindView: QueueBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_queue, this, true)
    private val mQueueBuyAdapter: BrokerQueueBuyAdapter by lazy {
        BrokerQueueBuyAdapter(null)
    }
    private val mQueueSellAdapter: BrokerQueueSellAdapter by lazy {
        BrokerQueueSellAdapter(null)
    }
    private var name = ""
    private var precision = 2

    /**
     * Built on the first tap of dw. A positive count is saved with UserSession.setDetailQueue and
     * cuts both sides to that many rows, e.g. count 10 over 40 rows shows rows 0 to 9. A count of
     * zero or less instead opens MaiPanActivity with the current symbol data, and only when close
     * is above zero.
     */
    private val mDwPopWindow by lazy {
        JJDWPopWindow(context, object : JJDWPopWindow.OnCountSelectedListener{
            override fun confirm(count: Int) {
                if (count>0){
                    UserSession.setDetailQueue(count)
                    bindView.dw.text = count.toString()
                    if (count < mBuyList.size){
                        mQueueBuyAdapter.setNewInstance(CollUtil.sub(mBuyList, 0, count))
                    }else{
                        mQueueBuyAdapter.setNewInstance(mBuyList.toMutableList())
                    }
                    if (count < mSellList.size){
                        mQueueSellAdapter.setNewInstance(CollUtil.sub(mSellList, 0, count))
                    }else{
                        mQueueSellAdapter.setNewInstance(mSellList.toMutableList())
                    }
                }else {
                    if (close > 0){
                        val bundle = Bundle()
                        // A null or blank securityType falls back to "1" before toInt, so a
                        // non-numeric value stops this call with a NumberFormatException.
                        bundle.putInt("securityType", (mSecurityType?:"").ifBlank { "1" }.toInt())
                        bundle.putString("market", mMarket)
                        bundle.putString("symbol", mSymbol)
                        bundle.putString("name", name)
                        bundle.putDouble("colse", close)
                        bundle.putInt("precision", precision)
                        val intent = Intent(context, MaiPanActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
        })
    }
    /**
     * Read from the styled attributes in init; when false the dw label stays hidden and
     * setHttpData shows every row.
     */
    private var isShowDw = true
    private var isScroll = false

    /**
     * Runs before mBuyList, mSellList, maxCount and the lazy fields below are set up, because
     * Kotlin initializes members in declaration order. Nothing here may call queueList or touch
     * those lists, and the popup only reaches them later, on a click.
     */
    init {
        context.obtainStyledAttributes(attrs, com.dratebex.R.styleable.QueueView).apply {
            try {
                isShowDw = getBoolean(1, true)
                isScroll = getBoolean(0, false)
                with(bindView.buyRv) {
                    // A list scrolls by itself only when isScroll is set and dw is hidden; in
                    // every other case its layout manager has scrolling turned off.
                    layoutManager = WrapContentLinearLayoutManager(context).apply {
                        scrollEnabled = isScroll && !isShowDw
                    }
                }
                with(bindView.sellRv) {
                    layoutManager = WrapContentLinearLayoutManager(context).apply {
                        scrollEnabled = isScroll && !isShowDw
                    }
                }
                setRv(bindView.buyRv,isScroll)
                setRv(bindView.sellRv,isScroll)
            } finally {
                recycle()
            }
        }

        bindView.buyRv.setBackgroundColor(NumberUtils.getSkinColor(context, R.color.color_0FEB))
        bindView.sellRv.setBackgroundColor(NumberUtils.getSkinColor(context, R.color.color_0F15))

        // The diff callbacks are set here, before setWsData or updateQueuePanKou can call
        // setDiffNewData.
        mQueueBuyAdapter.setDiffCallback(ItemQueueDiffCallback())
        bindView.buyRv.adapter = mQueueBuyAdapter
        mQueueSellAdapter.setDiffCallback(ItemQueueDiffCallback())
        bindView.sellRv.adapter = mQueueSellAdapter

        // Shows the saved row count before any data arrives.
        bindView.dw.text = UserSession.getDetailQueue().toString()
        bindView.dw.setOnClickListener {
            mDwPopWindow.linkTo(it)
                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,Gravity.BOTTOM)
                .showPopupWindow(it)
            mDwPopWindow.updateTextColors()
        }

    }

    /**
     * Full 40-row lists for each side. They stay untrimmed so that the popup can re-slice them to
     * a new count without a refetch.
     */
    private val mBuyList = mutableListOf<ItemQueueBean>()
    private val mSellList = mutableListOf<ItemQueueBean>()

    /**
     * Stores the values the popup forwards to MaiPanActivity and passes precision and close on to
     * both adapters.
     */
    fun setBase(precision:Int,close:Double,name:String){
        this.name = name
        this.precision = precision
        this.close = close
        mQueueBuyAdapter.updatePrecisionAndPreClose(precision,close)
        mQueueSellAdapter.updatePrecisionAndPreClose(precision,close)
    }

    /**
     * Shared setup for both lists. A non-scrolling list gives up nested scrolling and focus, so an
     * enclosing scroll parent handles the gestures. With change animations off, rows replaced by
     * diff updates are not cross-faded by the 200 ms animator.
     */
    private fun setRv(rv:RecyclerView,isScroll: Boolean){
        rv.setHasFixedSize(true)
        if (!isScroll){
            rv.isNestedScrollingEnabled = false
            rv.isFocusable = false
        }
        rv.itemAnimator?.addDuration = 200
        rv.itemAnimator?.changeDuration = 200
        rv.itemAnimator?.moveDuration = 200
        rv.itemAnimator?.removeDuration = 200
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * A null snapshot shows leftLayout and leaves the current rows alone. Otherwise each non-null
     * side is rebuilt through queueList, and count adds the raw level counts of both sides: zero
     * shows leftLayout, and anything else shows rightLayout.
     */
    fun setHttpData(t: QueueListBean?){
        if (t == null) {
            bindView.leftLayout.visibility = VISIBLE
            return
        }
        var count = 0
        mMarket = t.market
        mSecurityType = t.securityType
        mSymbol = t.symbol
        var q = 0
        // q holds the saved row count only when dw is enabled, and dw is visible only for the HKEX
        // market. With dw disabled, q stays 0 but the full lists are shown.
        if (isShowDw) {
            q = UserSession.getDetailQueue()
            if (mMarket == "HKEX"){
                bindView.dw.visibility = VISIBLE
            }else {
                bindView.dw.visibility = GONE
            }
        }else{
            bindView.dw.visibility = GONE
        }
        t.buy?.let {
            mBuyList.clear()
            mBuyList.addAll(queueList(false,true,it))
            count = it.size
            bindView.dw.text = q.toString()
            // q counts rows, not levels, so broker rows use up the limit too: with q = 5 and a
            // first level holding 6 brokers, only that level's row and its first 4 brokers show.
            if (isShowDw && q < mBuyList.size){
                mQueueBuyAdapter.setNewInstance(CollUtil.sub(mBuyList, 0, q))
            }else {
                mQueueBuyAdapter.setNewInstance(mBuyList.toMutableList())
            }
        }
        t.sell?.let {
            mSellList.clear()
            mSellList.addAll(queueList(false,false,it))

            count += it.size
            if (isShowDw && q < mSellList.size){
                mQueueSellAdapter.setNewInstance(CollUtil.sub(mSellList, 0, q))
            }else {
                mQueueSellAdapter.setNewInstance(mSellList.toMutableList())
            }
        }
        if (count > 0){
            bindView.leftLayout.visibility = GONE
            bindView.rightLayout.visibility = VISIBLE
        }else{
            bindView.leftLayout.visibility = VISIBLE
            bindView.rightLayout.visibility = GONE
        }
    }

    /**
     * Shows leftLayout only when the buy adapter is empty, so a failed refresh keeps rows that are
     * already on screen.
     */
    fun setHttpFailed(){
        if (mQueueBuyAdapter.data.isEmpty()){
            bindView.leftLayout.visibility = VISIBLE
            bindView.rightLayout.visibility = GONE
        }
    }

    /**
     * Only stores the lists; nothing is redrawn until setWsData or updateQueuePanKou runs.
     */
    fun setPanKouData(buyList: List<WDBean>?, sellList: List<WDBean>?){
        mPanKouBuyList = buyList
        mPanKouSellList = sellList
    }

    @SuppressLint("SetTextI18n")
    fun setWsData(it: QueueListBean){
        if (mQueueSellAdapter.data.size > 0){
            it.buy?.let {
                val list = queueList(true,true,it)
                mBuyList.clear()
                mBuyList.addAll(list)
                try {
                    mQueueBuyAdapter.setDiffNewData(list)
                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }

            }
            it.sell?.let {
                val list = queueList(true,false,it)
                mSellList.clear()
                mSellList.addAll(list)
                try {
                    mQueueSellAdapter.setDiffNewData(list)
                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }
            }

        }

    }

    /**
     * Exact size of every list that queueList returns, counting level rows, broker rows and
     * padding together.
     */
    private val maxCount = 40

    private val langStr by lazy {
        LanguageSettings.getLanguage()
    }

    /**
     * Broker id to name table, read once from Hawk; when the key is missing the map is empty and
     * every lookup yields an empty name.
     */
    private val mBrokerNameMap:HashMap<String,BrokerNameBean> by lazy {
        Hawk.get("brokerNameMap", hashMapOf())
    }

    /**
     * Tries the three names in an order set by the app language: zh-CN prefers zh_CN, then en,
     * then tc; tc prefers tc, then zh_CN, then en; any other language prefers en, then zh_CN, then
     * tc. A blank name counts as missing, and an unknown id or an all-blank entry returns an empty
     * string.
     */
    private fun queryBrokerName(brokerId: String):String{
        if (langStr == "zh-CN"){
            val zh = mBrokerNameMap[brokerId]?.zh_CN ?: ""
            if (!zh.isNullOrBlank()){
                return zh
            }else{
                val en = mBrokerNameMap[brokerId]?.en ?: ""
                if (!en.isNullOrBlank()){
                    return en
                }else{
                    val noCn = mBrokerNameMap[brokerId]?.tc ?: ""
                    if (!noCn.isNullOrBlank()){
                        return noCn
                    }
                }
            }
        }else if (langStr == "tc"){
            val tc = mBrokerNameMap[brokerId]?.tc ?: ""
            if (!tc.isNullOrBlank()){
                return tc
            }else{
                val zh = mBrokerNameMap[brokerId]?.zh_CN ?: ""
                if (!zh.isNullOrBlank()){
                    return zh
                }else{
                    val en = mBrokerNameMap[brokerId]?.en ?: ""
                    if (!en.isNullOrBlank()){
                        return en
                    }
                }
            }
        }else{
            val en = mBrokerNameMap[brokerId]?.en ?: ""
            if (!en.isNullOrBlank()){
                return en
            }else{
                val zh = mBrokerNameMap[brokerId]?.zh_CN ?: ""
                if (!zh.isNullOrBlank()){
                    return zh
                }else{
                    val tc = mBrokerNameMap[brokerId]?.tc ?: ""
                    if (!tc.isNullOrBlank()){
                        return tc
                    }
                }
            }
        }
        return ""
    }

    /**
     * Flattens queue levels into rows: one type 0 row per level, followed by type 1 rows for its
     * brokers, stopping at maxCount and padding with blank type 1 rows up to maxCount. Levels with
     * 3 and 2 brokers give 1+3+1+2 = 7 rows plus 33 blank ones. In HTTP mode price and num come
     * from the QueueBean; in socket mode they come from the PanKou row at the same level.
     */
    private fun queueList(isWs: Boolean,isBuy:Boolean,it:List<QueueBean>):MutableList<ItemQueueBean>{
        val temp = mutableListOf<ItemQueueBean>()
        for (i in 0 until maxCount){
            if (i < it.size && temp.size<maxCount){
                ItemQueueBean(0).apply {
                    level = it[i].level
                    if (isWs){
                        if (isBuy) {
                            // A null or empty PanKou list leaves price and num unset on the level
                            // row.
                            mPanKouBuyList?.let { list ->
                                if (list.isNotEmpty()) {
                                    if (level - 1 < list.size) {
                                        price = list[level - 1].price
                                        num = list[level - 1].no ?: 0
                                    }else{
                                        // Levels beyond the known depth step one price tick further per level
                                        var item = 0.0
                                        val k = NumberUtils.getTickSize(list.last().price)
                                        // Example: with 5 PanKou rows and level 7, the loop runs
                                        // for 5 and 6, so price is the last row's price minus two
                                        // getTickSize steps, and num becomes the number of brokers
                                        // queued at that level.
                                        for (i in list.size until level){
                                            item-=k
                                        }
                                        price = list.last().price+item
                                        num = it[i].list?.size ?: 0
                                    }
                                }
                            }
                        }else {
                            mPanKouSellList?.let { list ->
                                if (list.isNotEmpty()) {
                                    if (level - 1 < list.size) {
                                        price = list[level - 1].price
                                        num = list[level - 1].no ?: 0
                                    }else{
                                        var item = 0.0
                                        val k = NumberUtils.getTickSize(list.last().price)
                                        for (i in list.size until level){
                                            // The sell side mirrors the buy side, adding one step
                                            // per level above the last PanKou price.
                                            item+=k
                                        }
                                        price = list.last().price+item
                                        num = it[i].list?.size ?: 0
                                    }
                                }
                            }
                        }
                    }else{
                        price = it[i].price
                        num = it[i].num
                    }
                    temp.add(this)
                }

                // Broker rows carry only the id and its resolved name; a null brokerId gives an
                // empty name.
                it[i].list?.let {l->

                    for (k in l.indices){
                        if (temp.size<maxCount){
                            ItemQueueBean(1).apply {
                                brokerId = l[k].brokerId
                                brokerName = l[k].brokerId?.let { id ->
                                    queryBrokerName(id)
                                }?:""
                                temp.add(this)
                            }
                        }

                    }
                }


            }
        }

        // Padding brings every returned list up to exactly maxCount rows, however few levels
        // arrived.
        if (temp.size<maxCount){
            for (i in temp.size until maxCount){
                ItemQueueBean(1).apply {
                    brokerId = ""
                    brokerName =""
                    temp.add(this)
                }
            }
        }
        return temp
    }
    /**
     * Refreshes the level rows already in the adapters from the PanKou lists without rebuilding
     * broker rows. A row whose level is positive and within the PanKou list is replaced by a new
     * type 0 row with that entry's depthNo, price and no; every other row is kept as it is. It
     * works on what each adapter currently shows, so a trimmed side stays trimmed, and it leaves
     * mBuyList and mSellList unchanged.
     */
    fun updateQueuePanKou(){
        mQueueBuyAdapter.data.let { list->
            if (list.size > 0){
                val k = mutableListOf<ItemQueueBean>()
                for (i in list.indices){
                    if (list[i].level > 0 && list[i].level - 1 < (mPanKouBuyList?.size?:0)){
                        k.add(ItemQueueBean(0).apply {
                            level = mPanKouBuyList?.get(list[i].level - 1)?.depthNo?:0
                            price = mPanKouBuyList?.get(list[i].level - 1)?.price?:0.0
                            num = mPanKouBuyList?.get(list[i].level - 1)?.no
                        })
                    }else {
                        k.add(list[i])
                    }
                }
                try {
                    mQueueBuyAdapter.setDiffNewData(k)
                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }

            }
        }
        // Applies the same rule to the sell side, keyed on mPanKouSellList.
        mQueueSellAdapter.data.let { list->
            if (list.size > 0){
                val k = mutableListOf<ItemQueueBean>()
                for (i in list.indices){
                    if (list[i].level > 0 && list[i].level - 1 < (mPanKouSellList?.size?:0)){
                        k.add(ItemQueueBean(0).apply {
                            level = mPanKouSellList?.get(list[i].level - 1)?.depthNo?:0
                            price = mPanKouSellList?.get(list[i].level - 1)?.price?:0.0
                            num = mPanKouSellList?.get(list[i].level - 1)?.no
                        })
                    }else {
                        k.add(list[i])
                    }
                }
                try {
                    mQueueSellAdapter.setDiffNewData(k)
                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }

            }
        }
    }
}
