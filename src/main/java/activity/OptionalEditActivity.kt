/*
 * Screen for editing a watchlist: the user reorders, pins, selects and deletes entries taken from
 * UserSession.optionList. initData preselects the entry whose id arrived in the intent and loads
 * the list through sortForDisplay, which sorts with this class's compare and then groups pinned
 * entries and regions. Taps and drags change isSelect, putSort and sort directly on the beans in
 * adapter.data, and the delete button is enabled only while some bean is selected. Saving sends
 * the displayed order through SortSubmitTask off the main thread and then passes the pinned ids
 * on. Deleting goes through a confirmation popup and then deleteIds.
 */
package activity

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiCaller
import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.NumberUtils
import adapter.OptionalEditAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.MarketStatusCache
import app.UserSession
import base.BaseActivity
import bean.OptionalsBean
import cn.hutool.core.collection.CollUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dratebex.databinding.EditOptionalBinding
import com.link_wh.R
import event.MineWarningListFragmentEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import popWindow.DefPopWindow
import views.AllDialog

/**
 * Serves as the Comparator used by sortForDisplay and as the listener for the delete button and
 * for row child views.
 */
class OptionalEditActivity(private val layoutRes: Int = R.layout.a_editoptional) : BaseActivity<EditOptionalBinding>(),
        Comparator<OptionalsBean>,
        View.OnClickListener,
        OnItemChildClickListener,
        AllDialog.ViewClickListener {

    /**
     * Posts {"sort": sort} through sortOptional on the IO dispatcher and reduces the outcome to an
     * HttpResult whose code 1 means success; the result then decides whether the pinned ids in
     * selected go to submitPutSortLambda or the progress dialog is closed.
     */
    private suspend fun SortSubmitTask(sort: List<String>?, activity: OptionalEditActivity, selected: List<String>?) {
        val params = JSONObject()
        params.put("sort", sort)
        // The run block's last expression, httpResult, becomes the value of this withContext.
        val httpResult = withContext(Dispatchers.IO) {
            run {
                var httpResult: HttpResult<Any?>
                try {
                    httpResult =
                        ApiServiceFactory.getDefaultServiceWithContext(SortSubmitTask@ activity).sortOptional(
                            params
                        )
                } catch (e: Throwable) {
                    // A thrown call is turned into an HttpResult, so failures go through the same
                    // code checks below as server replies.
                    httpResult = ApiException.map(activity, e)
                    LogUtils.logError("ApiCaller", e.message)
                }
                // Only non-success codes reach this when; every branch that shows a toast switches
                // to Main because it touches the UI.
                if (httpResult.code != 1) {
                    when (httpResult.code) {
                        //参数错误
                        400 -> {
                            withContext(Dispatchers.Main) {
                                ParamErrorLambda@ NumberUtils.showToast("参数错误")
                            }
                        }
                        //登录失效
                        401 -> {
                            withContext(Dispatchers.Main) {
                                LoginRedirectLambda@ ApiCaller.redirectLogin(activity, httpResult)
                            }
                        }
                        402 -> {
                            withContext(Dispatchers.Main) {
                                CounterRedirectLambda@ ApiCaller.redirectCounter(activity, httpResult)
                            }
                        }
                        //内部错误
                        500 -> {
                            withContext(Dispatchers.Main) {
                                ServerErrorLambda@NumberUtils.showToast("服务器内部错误")
                            }
                        }
                        //接口超时
                        4001 -> {
                            LogUtils.logInfo("网络连接超时或者网络连接不可达")
                        }
                        //无网络
                        4000 -> {
                            // For code 4000 the message is shown only while the stored
                            // "networkStatus" is 1; when nothing is stored, the default 1 applies.
                            if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) {
                                    NetWorkErrorLambda@ NumberUtils.showToast(httpResult.msg)
                                }
                            }
                        }
                        // io 异常
                        4002 -> {
                            LogUtils.logWarn("IO异常")
                        }
                        //没有网络缓存
                        504 -> {
                            LogUtils.logInfo("断网中，没有网络缓存")
                        }
                        6 -> {
                            LogUtils.logWarn("---->数据拉取失败")
                        }
                        else -> {
                            // These three codes show nothing; any other code shows msg, and only
                            // when msg is non-null.
                            if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                                httpResult.msg?.also {
                                    CommonMessageLambda@withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                httpResult
            }
        }
        // On success a null selected becomes an empty list; on any other code only
        // DismissProgressLambda runs. Both paths run on Main.
        if(httpResult.code == 1){
            withContext(Dispatchers.Main) {
                ApplyOrderLambda@ submitPutSortLambda(selected.orEmpty(), activity)
            }
        }else{
            withContext(Dispatchers.Main) {
                DismissProgressLambda(activity)
            }
        }
    }


    /**
     * adapter.data is the working list; edits to its beans are what the save and delete actions
     * read later.
     */
    internal val adapter by lazy { OptionalEditAdapter(null) }
    val binding: EditOptionalBinding get() = bindingView
    /**
     * When non-blank, sortForDisplay shows only entries whose region code equals this value.
     */
    private var marketType = ""
    /**
     * Id of the entry to preselect in initData; "" when the extra is missing.
     */
    private var id = ""

    /**
     * Position where the current drag began, or -1 before any drag; onItemDragEnd compares it with
     * the drop position to tell an upward move from a downward one.
     */
    private var movingPosition = -1

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        marketType = intentExtras.getString("marketType", "")
        id = intentExtras.getString("id", "")
        // Save collects every id in display order plus the ids of pinned entries only, sending "0"
        // for a null id. Example: [A pinned, B, C] gives sorts [A, B, C] and putSorts [A]. An
        // empty list closes the screen with no request.
        bindingView.baseBar.rightTitle.setOnClickListener {
            val data = adapter.data
            if (data.isNotEmpty()) {
                val sorts = ArrayList<String>()
                val putSorts = ArrayList<String>()
                for (i in data.indices) {
                    sorts.add(data[i].id ?: "0")
                    if (data[i].putSort > 0) {
                        putSorts.add(data[i].id ?: "0")
                    }
                }
                saveSorting(sorts, putSorts)
            } else {
                finish()
            }
        }
        // Select-all sets every bean to isChecked but notifies only rows whose flag changed, using
        // R.id.select as the payload so a row rebinds only in part.
        bindingView.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            val data = adapter.data
            for (i in data.indices) {
                if (data[i].isSelect != isChecked) {
                    data[i].isSelect = isChecked
                    adapter.notifyItemChanged(i, R.id.select)
                }
            }
            // After that loop hasSelection equals isChecked, except that an empty list always
            // leaves delete disabled.
            var hasSelection = false
            for (optionalsBean in data) {
                if (optionalsBean.isSelect) {
                    hasSelection = true
                    break
                }
            }
            if (hasSelection) {
                bindingView.delete.alpha = 1.0f
                bindingView.delete.isEnabled = true
            } else {
                bindingView.delete.alpha = 0.3f
                bindingView.delete.isEnabled = false
            }
        }
        bindingView.delete.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addChildClickViewIds(R.id.top, R.id.notice, R.id.select_layout)
        // Rows can be reordered only by long-pressing and dragging.
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.isDragOnLongPressEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                movingPosition = pos
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}
            // After a real move, the dropped item joins or leaves the pinned block according to
            // its new neighbours, then is checked against its region group.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val data = adapter.data
                if (movingPosition > -1 && pos > -1 && movingPosition != pos) {
                    // Moved up: an unpinned item dropped just above a pinned one becomes pinned.
                    // Example: pinned P1, P2 and unpinned U dragged from 3 to 1 gives P1, U, P2,
                    // and U gets putSort 1.
                    if (movingPosition > pos) {
                        if (data[pos].putSort == 0 && data[pos + 1].putSort > 0) {
                            data[pos].putSort = 1
                            adapter.notifyItemChanged(pos, R.id.top)
                        }
                    } else {
                        // Moved down: a pinned item dropped just below an unpinned one stops being
                        // pinned.
                        if (data[pos].putSort > 0 && data[pos - 1].putSort == 0) {
                            data[pos].putSort = 0
                            adapter.notifyItemChanged(pos, R.id.top)
                        }
                    }
                    // Only unpinned items are checked against regions. The item counts as inside
                    // its region group when at least one neighbour shares its region code;
                    // otherwise the region's sort values are rewritten.
                    if (data.size > 1 && data[pos].putSort == 0) {
                        val region = NumberUtils.getRegionCode(data[pos].market)
                        // Middle positions check both neighbours; the first and last positions
                        // check their single neighbour.
                        val needToChangeSorts: Boolean = if (pos in 1..<data.size - 1) { //中间位置
                            !(NumberUtils.getRegionCode(data[pos - 1].market) == region || NumberUtils.getRegionCode(data[pos + 1].market) == region)
                        } else if (pos == 0) { //第一位
                            !(NumberUtils.getRegionCode(data[1].market) == region)
                        } else { //最后一位
                            !(NumberUtils.getRegionCode(data[data.size - 2].market) == region)
                        }
                        if (needToChangeSorts) {
                            var value = -1
                            // Moving up, the dropped item takes the first other same-region item's
                            // sort value and the others follow with consecutive values, so it
                            // sorts first in its region. Example: others 5, 7, 9 become 6, 7, 8
                            // and the dropped item gets 5.
                            if (movingPosition > pos) {
                                for (i in data.indices) {
                                    if (i != pos && NumberUtils.getRegionCode(data[i].market) == region) {
                                        if (value == -1) {
                                            value = data[i].sort
                                            data[pos].sort = value
                                        }
                                        value++
                                        data[i].sort = value
                                    }
                                }
                            } else {
                                // Moving down, the others are renumbered from the first one's sort
                                // plus one and the dropped item takes the next value, so it sorts
                                // last. Example: 5, 7, 9 become 6, 7, 8 and the dropped item gets
                                // 9.
                                for (i in data.indices) {
                                    if (i != pos && NumberUtils.getRegionCode(data[i].market) == region) {
                                        if (value == -1) {
                                            value = data[i].sort
                                        }
                                        value++
                                        data[i].sort = value
                                    }
                                }
                                data[pos].sort = value + 1
                            }
                            // The re-sort is posted through the RecyclerView 300 ms later instead
                            // of running inside the drag callback.
                            bindingView.recyclerView.postDelayed({
                                adapter.setList(sortForDisplay(data))
                            }, 300)
                        }
                    }
                }
            }
        })
        adapter.setOnItemChildClickListener(this)
        bindingView.recyclerView.adapter = adapter
    }

    override fun initData() {
        // isSelect is set on the session's own beans, and the loop stops at the first id that
        // matches.
        val data = UserSession.optionList
        var hasSelection = false
        for (bean in data) {
            if (bean.id == id) {
                bean.isSelect = true
                hasSelection = true
                break
            }
        }
        if (hasSelection) {
            bindingView.delete.alpha = 1.0f
            bindingView.delete.isEnabled = true
        } else {
            bindingView.delete.alpha = 0.3f
            bindingView.delete.isEnabled = false
        }
        adapter.setList(sortForDisplay(data))
    }

    /**
     * 排序：置顶在前，其余按 港股 - 沪深 - 美股 分组，依市场状态决定正序或倒序
     *
     */
    private fun sortForDisplay(optionList: List<OptionalsBean>?): List<OptionalsBean> {
        // Pinned entries are placed first. Without a marketType, unpinned entries go into HK,
        // A-share and US buckets, and a market outside HKEX, SSE, SZSE and US is dropped.
        val topSortBeans = ArrayList<OptionalsBean>()
        // A null list is treated as empty; compare orders pinned entries by putSort and the rest
        // by sort.
        val optionList = CollUtil.sort(optionList ?: ArrayList(), this)
        if (marketType.isNotBlank()) {
            var topIndex = 0
            // Pinned entries are inserted at topIndex so they keep their sorted order ahead of
            // unpinned ones. Entries from other regions are left out.
            for (it in optionList) {
                if (NumberUtils.getRegionCode(it.market) == marketType) {
                    if (it.putSort > 0) {
                        topSortBeans.add(topIndex, it)
                        topIndex++
                    } else {
                        topSortBeans.add(it)
                    }
                }
            }
        } else {
            // A market whose status is not cached counts as status 0.
            val hk = MarketStatusCache.getStatus("HK")?.status ?: 0
            val us = MarketStatusCache.getStatus("US")?.status ?: 0
            var hkSh: ArrayList<OptionalsBean>? = null
            var sh: ArrayList<OptionalsBean>? = null
            var usSh: ArrayList<OptionalsBean>? = null
            for (it in optionList) {
                if (it.putSort > 0) {
                    topSortBeans.add(it)
                } else {
                    when (it.market) {
                        "HKEX" -> {
                            if (hkSh == null) {
                                hkSh = ArrayList()
                            }
                            hkSh.add(it)
                        }
                        "SSE", "SZSE" -> {
                            if (sh == null) {
                                sh = ArrayList()
                            }
                            sh.add(it)
                        }
                        "US" -> {
                            if (usSh == null) {
                                usSh = ArrayList()
                            }
                            usSh.add(it)
                        }
                    }
                }
            }
            // Trace: us 4 puts HK first; us 2 puts US first; any other us puts HK first only when
            // hk is neither 0 nor 4. Example: hk 0, us 0 gives US, A-share, HK.
            if (us != 2 && (us == 4 || hk != 0 && hk != 4)) {
                hkSh?.apply { topSortBeans.addAll(this) }
                sh?.apply { topSortBeans.addAll(this) }
                usSh?.apply { topSortBeans.addAll(this) }
            } else {
                usSh?.apply { topSortBeans.addAll(this) }
                sh?.apply { topSortBeans.addAll(this) }
                hkSh?.apply { topSortBeans.addAll(this) }
            }
        }
        return topSortBeans
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The id string here only tests whether anything is selected; the popup's confirm
            // button builds it again from the selection at that moment.
            R.id.delete    -> {
                val data = adapter.data
                val delIds = StringBuilder()
                for (i in data.indices) {
                    if (data[i].isSelect) {
                        if (delIds.isBlank()) {
                            delIds.append(data[i].id)
                        } else {
                            delIds.append("," + data[i].id)
                        }
                    }
                }
                if (delIds.isNotBlank()) {
                    getPopWindow().showPopupWindow()
                } else {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_qxzyscdzx))
                }
            }
        }
    }

    /**
     * Data loads on the first connected signal if isDataInitiated is still false; any value other
     * than 1 shows the bar's tip.
     */
    override fun network(connected: Int) {
        if (connected == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 130 is the request code used when opening AddWarnActivity. The returned position, 0 if
        // absent, marks that row as warned and rebinds only its notice view.
        if (requestCode == 130 && null != data) {
            val position = data.getIntExtra("position", 0)
            val optionalsBean = adapter.data[position]
            optionalsBean.isWarning = true
            adapter.notifyItemChanged(position, R.id.notice)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.notice           -> {
                val optionsBean = this.adapter.data[position]
                // The warning screen opens only when checkTradeAccess returns false. A null or
                // blank securityType is sent as 1, and a null greyFlag as 3.
                val isTradeAccessCode = NumberUtils.checkTradeAccess(this@OptionalEditActivity, optionsBean.market)
                if (!isTradeAccessCode) {
                    val bundle = Bundle()
                    bundle.putString("symbol", optionsBean.symbol)
                    bundle.putString("market", optionsBean.market)
                    bundle.putInt("securityType", (optionsBean.securityType ?: "").ifBlank { "1" }.toInt())
                    bundle.putInt("greyFlag", optionsBean.greyFlag ?: 3)
                    bundle.putInt("position", position)
                    baseStartActivityForResult(AddWarnActivity::class.java, bundle, 130)
                }
            }
            R.id.select_layout    -> {
                val data = this.adapter.data
                // isAllSelected is true when every row now matches the toggled state; the header
                // checkbox then takes that state, and its listener runs only if its checked state
                // actually changes.
                val isSelected = !data[position].isSelect
                data[position].isSelect = isSelected
                this.adapter.notifyItemChanged(position, R.id.select)
                var isAllSelected = true
                for (optionalsBean in data) {
                    if (optionalsBean.isSelect != isSelected) {
                        isAllSelected = false
                        break
                    }
                }
                var hasSelection = false
                for (optionalsBean in data) {
                    if (optionalsBean.isSelect) {
                        hasSelection = true
                        break
                    }
                }
                if (isAllSelected) {
                    bindingView.checkBox.isChecked = data[position].isSelect
                }
                if (hasSelection) {
                    bindingView.delete.alpha = 1.0f
                    bindingView.delete.isEnabled = true
                } else {
                    bindingView.delete.alpha = 0.3f
                    bindingView.delete.isEnabled = false
                }
            }
            R.id.top              -> {
                val data = this.adapter.data
                // Unpinning re-sorts the whole list; pinning sets putSort to 1 and moves the row
                // to index 0.
                if (data[position].putSort > 0) {
                    data[position].putSort = 0
                    this.adapter.setList(sortForDisplay(data))
                } else {
                    data[position].putSort = 1
                    this.adapter.notifyItemChanged(position, R.id.top)
                    if (position > 0) {
                        val bean = data[position]
                        this.adapter.removeAt(position)
                        this.adapter.addData(0, bean)
                    }
                }
                // Pinned entries are renumbered 1, 2, … in list order. Example: A(1), B(2) pinned,
                // then C pinned from index 2, gives C=1, A=2, B=3.
                var putSort = 1
                for (i in data.indices) {
                    if (data[i].putSort > 0) {
                        data[i].putSort = putSort
                        putSort++
                    }
                }
            }
        }
    }

    private fun getPopWindow() = popWindowLazy.value
    /**
     * The popup is built on first use and reused afterwards; cancel only dismisses, confirm
     * dismisses and deletes the current selection.
     */
    private val popWindowLazy: Lazy<DefPopWindow> = lazy {
        val popWindow = DefPopWindow(this)
        popWindow.setViewText(NumberUtils.getStringSafe(this@OptionalEditActivity, R.string.s_qdsczx), R.id.title)
        popWindow.getContentView().findViewById<View>(R.id.cancel).setOnClickListener { v: View? -> popWindow.dismiss() }
        popWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener { v: View? ->
            popWindow.dismiss()
            val data = adapter.data
            var delIds = StringBuilder()
            for (i in data.indices) {
                if (data[i].isSelect) {
                    if (delIds.isBlank()) {
                        delIds.append(data[i].id)
                    } else {
                        delIds.append("," + data[i].id)
                    }
                }
            }
            if (delIds.isNotBlank()) {
                deleteIds(delIds.toString())
            } else {
                NumberUtils.showToast(NumberUtils.getStringSafe(this@OptionalEditActivity, R.string.s_qxzyscdzx))
            }
        }
        popWindow
    }

    /**
     * The progress dialog is shown on the calling thread before the ids go to
     * optionalEditSaveCoroutine on IO.
     */
    private fun deleteIds(formatIds: String) {
        showProgressDialog()
       lifecycleScope.launch(Dispatchers.IO){
           optionalEditSaveCoroutine(formatIds,this@OptionalEditActivity)
       }
    }

    /**
     * Hands putSorts to PutSortLambda on the IO dispatcher, tied to this activity's lifecycle.
     */
    fun savePutSorts(putSorts: List<String>) {
        lifecycleScope.launch(Dispatchers.IO){
            PutSortLambda(putSorts,this@OptionalEditActivity)
        }
    }

    /**
     * The progress dialog shown here is closed by SortSubmitTask's failure branch through
     * DismissProgressLambda.
     */
    private fun saveSorting(sorts: List<String>, putSorts: List<String>) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO){
            SortSubmitTask(sorts,this@OptionalEditActivity,putSorts)
        }
    }

    /**
     * If either side is pinned, only putSort values are compared, so an unpinned item (0) sorts
     * before a pinned one. sortForDisplay separates pinned entries afterwards anyway. A null bean
     * or field counts as 0.
     */
    override fun compare(o1: OptionalsBean?, o2: OptionalsBean?): Int {
        return if ((o1?.putSort ?: 0) > 0 || (o2?.putSort ?: 0) > 0) {
            (o1?.putSort ?: 0).compareTo(o2?.putSort ?: 0)
        } else (o1?.sort ?: 0).compareTo(o2?.sort ?: 0)
    }

    /**
     * Any non-null MineWarningListFragmentEvent reloads the list through initData.
     */
    @Subscribe
    fun event(fragmentEvent: MineWarningListFragmentEvent?) {
        if (fragmentEvent != null) {
            initData()
        }
    }
}
