package activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.IpoInfoCache
import app.MarketStatusCache
import app.QuoteCache
import app.TimelineCache
import app.UserSession
import base.BaseActivity
import bean.BiddingBean
import bean.BrokerIdBean
import bean.HttpResult
import bean.MXBean
import bean.QueueBean
import bean.QueueListBean
import bean.RealInfoBean
import bean.UpDataVBean
import bean.UserBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.MainBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import event.AEvent
import event.LogoffCancelEvent
import event.OEvent
import event.PushIntentEvent
import event.QEvent
import event.TEvent
import fragment.HomeFragment
import fragment.MarketHomeFragment
import fragment.MineFragment
import fragment.OptionFragment
import fragment.TradeFragment
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import popWindow.IPOMainPopWindow
import popWindow.LogoffCancelPopWindow
import popWindow.SetRealInfoPopWindow
import popWindow.UpDatePopWindow
import utils.ActivityStack
import utils.DeviceInfo
import utils.LogUtils
import utils.NetworkStatusMonitor
import utils.NumberUtils
import utils.JsonUtils
import utils.ToastUtils
import utils.WeakHandler
import utils.WebSocketManager
import views.AllDialog
import views.TabView
import java.util.ArrayList

class MainActivity(  @LayoutRes private val layoutRes: Int = R.layout.a_main) : BaseActivity<MainBinding>(), AllDialog.ViewClickListener, View.OnClickListener,
    TabView.OnSelectCallback, SetRealInfoPopWindow.RealInfoCallback, UpDatePopWindow.UpdateListener {

    private var lastBackPressTime = 0L
    private var updateInfo: UpDataVBean? = null  // ★ onResume 可复用
    private var wasLoggedIn = false

    private var realInfoSet = false

    var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg -> handleMessage(msg) })

    private var reselectCount: Int = 0

    // 两次返回超过这个时间才弹 toast
    private val backPressIntervalMs = 2_000L

    // Fragment 实例
    private val homeFragment: HomeFragment by lazy(HomeFragmentFactory)

    private val optionFragment: OptionFragment by lazy(OptionFragmentFactory)

    private val marketFragment: MarketHomeFragment by lazy(MarketHomeFragmentFactory)

    private val tradeFragment: TradeFragment by lazy(TradeFragmentFactory)

    /**
     * setCallback re-fetches user info when MineFragment asks.
     */
    private val mineFragment: MineFragment by lazy { MineFragment().apply { setCallback { fetchUserInfo() } } }

    /**
     * Order must match tabViews: index 0 is the home fragment, and index 3 is the
     * TradeFragment that select() gates behind login.
     */
    private val fragments: List<Fragment> by lazy {
        arrayListOf(
            getHomeFragment(),
            getOptionFragment(),
            getMarketFragment(),
            getTradeFragment(),
            getMineFragment(),
            )
    }

    private val tabViews: List<TabView> by lazy {
        arrayListOf(
            bindingView.found.apply { onSelectCallback = this@MainActivity },
            bindingView.option.apply { onSelectCallback = this@MainActivity },
            bindingView.market.apply { onSelectCallback = this@MainActivity },
            bindingView.account.apply { onSelectCallback = this@MainActivity },
            bindingView.mine.apply { onSelectCallback = this@MainActivity }
        )
    }

    private val fm: FragmentManager by lazy { supportFragmentManager }


    private val socketManager: WebSocketManager by lazy {
        WebSocketManager.getInstance()
    }

    // 弹窗实例
    val ipoPopWindow: IPOMainPopWindow by lazy { IPOMainPopWindow(this) }

    private val updatePopWindow: UpDatePopWindow by lazy { UpDatePopWindow(this).apply {  setListener(this@MainActivity) } }

    private val realInfoPopWindow: SetRealInfoPopWindow by lazy {  SetRealInfoPopWindow(this, this) }

    private val logoffPopWindow: LogoffCancelPopWindow by lazy { LogoffCancelPopWindow(this) }

    /**
     * WebSocket 事件监听
     */
    private val socketListener: WebSocketManager.WebSocketListener = object : WebSocketManager.WebSocketListener {

        override fun onConnected(headers: Map<String, List<String>>) {
            // After connecting, the first scheduled ping comes 25 s later; from then on sendPing
            // reschedules every 6 s. An earlier sendPing call removes this message.
            handler?.sendEmptyMessageDelayed(1, 25_000)
        }

        override fun onMessage(text: String) {
            // A message that is not a JSON object fails this cast, and nothing here catches it.
            val obj = JSON.parse(text) as JSONObject
            val action = obj.getString("action")
            LogUtils.i("webSocket_message Option=", text)
            val data = obj.getString("data")

            // data 按分隔符拆开后，按各 action 对应的字段名组装成 JSON
            when (action) {

                "T" -> {
                    val valueList = NumberUtils.splitByPipe(data)
                    val json = JSONObject()
                    // Field names are matched to values by position. The message must carry at
                    // least as many values as the field list has names, or indexing throws.
                    for (i in NumberUtils.getTFields().indices) {
                        json.put(NumberUtils.getTFields()[i], valueList[i])
                    }
                    EventBus.getDefault().post(TEvent(JsonUtils.gson.fromJson(json.toJSONString(), MXBean::class.java)))
                }

                "Q" -> {
                    val valueList = NumberUtils.splitByPipe(data)
                    val json = JSONObject()
                    val code =
                        if (valueList[0] == "HKEX") NumberUtils.getQFieldsHk() else NumberUtils.getQFields()
                    for (i in code.indices) {
                        json.put(code[i], valueList[i])
                    }
                    EventBus.getDefault().post(QEvent(JsonUtils.gson.fromJson(json.toJSONString(), WebSocketBean::class.java)))
                }

                "O" -> {
                    val valueList = NumberUtils.splitByPipe(data)
                    val json = JSONObject()
                    when {
                        // US is checked before the length, so a US message always uses the US
                        // fields whatever its size. Other markets with 34 values or fewer use the
                        // short list.
                        valueList[0] == "US" -> {
                            for (i in NumberUtils.getOFieldsUs().indices) {
                                json.put(NumberUtils.getOFieldsUs()[i], valueList[i])
                            }
                        }

                        valueList.size <= 34 -> {
                            for (i in NumberUtils.getOFieldsShort().indices) {
                                json.put(NumberUtils.getOFieldsShort()[i], valueList[i])
                            }
                        }

                        else -> {
                            for (i in NumberUtils.getOFieldsLong().indices) {
                                json.put(NumberUtils.getOFieldsLong()[i], valueList[i])
                            }
                        }
                    }
                    EventBus.getDefault()
                        .post(OEvent(JsonUtils.gson.fromJson(json.toJSONString(), WebSocketBean::class.java), json))
                }

                "B" -> {
                    val valueList = NumberUtils.splitByPipe(data)
                    val buyList = ArrayList<QueueBean>()
                    val sellList = ArrayList<QueueBean>()
                    val bean = QueueListBean(buyList, sellList).apply {
                        market = valueList[0]
                        securityType = valueList[1]
                        symbol = valueList[2]
                    }
                    // Layout after market, securityType and symbol: index 3 holds the buy count n,
                    // then n (qty, level) pairs, then the sell count m, then m pairs. Example with
                    // n=2, m=1: indices 4–7 are buy pairs, index 8 holds 1, and indices 9–10 are
                    // the sell pair. With five values or fewer the bean is posted with both lists
                    // empty.
                    if (valueList.size > 4) {
                        val buyStart = 3
                        // buyAll is the index of the last buy value, 3 + 2n. For n=2 it is 7, so
                        // the sell count sits at 8 and sells start at 9.
                        val buyAll = buyStart + valueList[buyStart].toInt() * 2
                        val sellStart = buyAll + 2
                        var i = buyStart + 1
                        while (i < buyAll) {
                            val qty = valueList[i]
                            val level = valueList[i + 1].toInt()
                            // Consecutive pairs with the same level merge into one QueueBean. A
                            // level that reappears after a different one starts a new entry.
                            if (buyList.isNotEmpty()) {
                                if (buyList.last().level != level) {
                                    buyList.add(QueueBean(level, mutableListOf(BrokerIdBean(qty))))
                                } else {
                                    buyList.last().list?.add(BrokerIdBean(qty))
                                }
                            } else {
                                buyList.add(QueueBean(level, mutableListOf(BrokerIdBean(qty))))
                            }
                            i += 2
                        }
                        // The sell block is read only if at least one value exists past the sell
                        // count.
                        if (valueList.size > sellStart) {
                            // sellEnd = sellStart + 2m − 1, so the loop reads exactly m pairs. For
                            // sellStart=9 and m=1 it stops after i=9.
                            val sellEnd = sellStart + valueList[buyAll + 1].toInt() * 2 - 1
                            i = sellStart
                            while (i < sellEnd) {
                                val qty = valueList[i]
                                val level = valueList[i + 1].toInt()
                                if (sellList.isNotEmpty()) {
                                    if (sellList.last().level != level) {
                                        sellList.add(QueueBean(level, mutableListOf(BrokerIdBean(qty))))
                                    } else {
                                        sellList.last().list?.add(BrokerIdBean(qty))
                                    }
                                } else {
                                    sellList.add(QueueBean(level, mutableListOf(BrokerIdBean(qty))))
                                }
                                i += 2
                            }
                        }
                    }
                    EventBus.getDefault().post(bean)
                }


                "A" -> {
                    val valueList = NumberUtils.splitByPipe(data)

                    // 如果是美股的话，处理竞价数据
                    if (valueList[0] == "US") {
                        val json = JSONObject()
                        for (i in NumberUtils.getAFields().indices) {
                            json.put(NumberUtils.getAFields()[i], valueList[i])
                        }
                        EventBus.getDefault()
                            .post(AEvent(JsonUtils.gson.fromJson(json.toJSONString(), BiddingBean::class.java)))
                    }

                }
            }
        }
    }

                private fun queryMarketStatus() {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val jsonObject = JSONObject()
                        jsonObject.put("marketType", "HK")
                        jsonObject.put("status", 1)

                        val httpResult = withContext(Dispatchers.IO) {
                            BaseTradeLogic.FetchDataLambda(this@MainActivity,jsonObject, this@MainActivity)
                        } as HttpResult<*>

                        // Only code 1 updates the list; other results are dropped.
                        if (httpResult.code == 1) {
                            withContext(Dispatchers.Main) {
                                BaseTradeLogic.UpdateListCoroutine(httpResult,this@MainActivity)
                            }
                        }
                    }
                }

                override fun getLayoutRes(): Int = layoutRes

                override fun initData() {
                    fetchUserInfo()
                }


                override fun initView(savedInstanceState: Bundle?) {
                    // This is a snapshot of the login state; onResume compares against it to
                    // detect a login or logout.
                    wasLoggedIn = UserSession.isLoginTradeAccount()

                    realInfoSet = UserSession.isOpen()

                    fm.beginTransaction().run {
                        // All fragments are added once, and tab switches only show and hide them,
                        // so each keeps its state. commitNow makes them present before selectTab
                        // builds its transaction.
                        fragments.forEach { fragment -> add(R.id.main_container, fragment) }
                        commitNow()
                    }
                    selectTab(0)
                    setupSocketListener()
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // A missing extra or isSkip=false both run the update check; only an explicit
                    // true skips it.
                    if (intent.extras?.getBoolean("isSkip") != true) {
                        checkUpdate()
                    }
                }

                private fun setupSocketListener() {
                    socketManager.setListener(socketListener)
                }


                @SuppressLint("CheckResult")
                override fun onRequestInstallPermission() {
                    // requestEach emits one result per permission. The download starts only on the
                    // READ grant, and the WRITE result is ignored.
                    RxPermissions(this).requestEach(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { permission: Permission ->
                        if (permission.granted && permission.name == Manifest.permission.READ_EXTERNAL_STORAGE)
                            getUpdatePopWindow().startDownload()
                    }
                }

                /**
                 * 网络状态变化
                 */
                override fun network(status: Int) {
                    // Only status 1 triggers a socket check, but every fragment is told about any
                    // change.
                    if (status == 1)
                        checkSocketConnection()
                    getHomeFragment().onNetworkChanged()
                    getOptionFragment().onNetworkChanged()
                    getMarketFragment().onNetworkChanged()
                    getTradeFragment().onNetworkChanged()
                    getMineFragment().onNetworkChanged()
                }

                /**
                 * 返回键：2 秒内连按两次才退出
                 */
                override fun onBackPressed() {
                    val now = System.currentTimeMillis()
                    // The app exits only if the second press comes within 2000 ms. Example:
                    // presses at 0 and 1500 ms exit, but at 0 and 2500 ms the second press shows
                    // the toast again and restarts the window. Because lastBackPressTime starts at
                    // 0, the first press always toasts.
                    if (now - lastBackPressTime < backPressIntervalMs) {
                        NetworkStatusMonitor.instance.unregister()
                        socketManager.disconnect()
                        handler?.removeCallbacksAndMessages(null)
                        // Nulling the handler turns every later handler?. call in this class into
                        // a no-op. No queued ping, heartbeat or progress message runs after this
                        // point.
                        handler = null
                        ToastUtils.instance.cancelToast()
                        WebSocketManager.releaseInstance()
                        ActivityStack.instance.finishAll()
                    } else {
                        lastBackPressTime = now
                        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_zayctc))
                    }
                }

                /**
                 * 点击事件
                 */
                override fun onClick(v: View) {
                    when (v.id) {
                        R.id.update -> {
                            startActivity(Intent(Intent.ACTION_VIEW).also {
                                it.data = Uri.parse(ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/download")
                            })
                            getUpdatePopWindow().dismiss()
                        }
                    }
                }
                override fun reSelect(position: Int) {
                    //选中第一个时计数
                    if (position==0) {
                        reselectCount++
                        //点击两次以上
                        if (reselectCount > 1) {
                            // Every second reselect of tab 0 posts one home-reselect message after
                            // 50 ms. While it is pending, further reselects only raise the count,
                            // which is reset only when a message is posted.
                            if (handler?.hasMessages(1001) == false) {
                                reselectCount = 0
                                handler?.sendEmptyMessageDelayed(1001,50L)
                            }
                        }

                    }

                }

                override fun onNewIntent(intent: Intent) {
                    super.onNewIntent(intent)

                    if (intent.extras != null) {
                        val type = intent.extras?.getInt("type") ?: 0
                        val isSkip = intent.extras?.getBoolean("isSkip") ?: false
                        if (isSkip) {
                            // selectTab is called directly, so the login check in select() does
                            // not apply to this tab switch.
                            selectTab(type)
                        }

                    }
                }

    /**
     * 切换底部 Tab
     */
    override fun select(position: Int) {
        if (position < getFragments().size) {
            // When logged out, the TradeFragment tab opens LoginActivity and the current
            // tab stays selected. Indices past the fragment list are ignored.
            if (getFragments()[position] is TradeFragment) {
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java, false)
                } else {
                    selectTab(position)
                }
            }else{
                selectTab(position)
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // The unread-count poll stops while paused; onResume calls startHeartbeat again.
        handler?.removeMessages(5)
    }

    override fun onDownloadFailed() {
        handler?.removeMessages(100)
        NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.s_wlcw))
    }

    override fun onDownloadSuccess(fileUri: Uri) {
        handler?.removeMessages(100)
        // 打开安装界面，apk的uri
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK and the read-URI grant let the package installer open the content URI outside
        // this task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            fileUri,
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }

    override fun onDownloadProgress() {
        // Progress is first refreshed 1 s after start, and message 100 is removed on success or
        // failure.
        handler?.sendEmptyMessageDelayed(100, 1000)
    }

    override fun onConfirm() {
        realInfoPopWindow.dismiss()
        baseStartActivity(WebViewActivity::class.java,Bundle().apply { putString("url",ApiServiceFactory.getBaseH5Url()+"/app_page/#/dashboard/filledInfo")}, false)
    }

    private fun selectTab(index: Int) {
        LogUtils.v("current tab  $index")
        // Tab views and fragments are paired by index. If the counts differ, nothing is switched.
        if (getTabViews().size == getFragments().size) {
            val transaction=  fm.beginTransaction()

            for (i in getFragments().indices) {
                getTabViews()[i].isSelect = (i == index)
                if (i == index) {
                    transaction.show(getFragments()[i])
                    // Only the visible fragment may reach RESUMED. Hidden ones are capped at
                    // STARTED, so their onResume runs only when their tab is shown.
                    transaction.setMaxLifecycle(getFragments()[i],Lifecycle.State.RESUMED)
                } else {
                    transaction.hide(getFragments()[i])
                    transaction.setMaxLifecycle(getFragments()[i],Lifecycle.State.STARTED)
                }
            }
            // This allows the switch to be committed after state is saved, e.g. from onNewIntent.
            // Such a change can be lost if the activity is recreated.
            transaction.commitAllowingStateLoss()

        } else {
            LogUtils.e("tabViews is out of Index")
        }

    }

    /**
     * 检查版本更新，失败时继续后续检查
     */
    private fun checkUpdate() {
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            val httpResult = withContext(Dispatchers.IO) {
                BaseTradeLogic.VersionUpdateFetch(this@MainActivity,json, this@MainActivity)
            } as HttpResult<*>

            if (httpResult.code == 1) {
                // Kept for onResume. A failed check falls through to checkLoginAndFetch.
                updateInfo = httpResult.data as UpDataVBean?
                withContext(Dispatchers.Main) {
                    BaseTradeLogic.VersionUpdateCoroutine(httpResult,this@MainActivity)
                }
            } else {
                checkLoginAndFetch()
            }

        }
    }

    /**已登录时请求数据后在主线程处理；未登录时若 IPOTIME 已过则查询港股状态
     */
    private fun checkLoginAndFetch() {
        if (isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val httpResult = withContext(Dispatchers.IO) {
                    BaseTradeLogic.FetchResultCoroutine(this@MainActivity,false,null,this@MainActivity)
                } as HttpResult<*>
                withContext(Dispatchers.Main) {
                    BaseTradeLogic.IpoTimeCheckCoroutine(httpResult, this@MainActivity,null)
                }
            }
        } else{
            val timestamp = Hawk.get("IPOTIME", 0L)

            // IPOTIME holds a millisecond timestamp, and a missing value reads as 0. The market
            // status query runs whenever no value is stored or the stored time has passed.
            if (timestamp < System.currentTimeMillis()) queryMarketStatus()
        }
    }


    /**
     * 未连接或行情地址变化时重连 socket
     */
   private fun checkSocketConnection() {
        // The socket is reconnected when not connected, or when connected to a host other than the
        // configured quotes host. A connected socket on the right host is left alone.
        if (socketManager.getStatus() != WebSocketManager.ConnectStatus.CONNECT_SUCCESS) {
            socketManager.connectAsync()
            sendPing()
        } else if (socketManager.getHost() != AppConfig.getHostQuotesWebsocket()) {
            socketManager.disconnect()
            socketManager.connectAsync()
            sendPing()
        }
    }

    /**
     * 发送心跳 Ping 包并重新调度下一次
     */
    private fun sendPing() {
        // Clearing pending pings first keeps at most one queued ping, which repeats every 6 s via
        // message 1.
        handler?.removeMessages(1)
        socketManager.sendMessage("{\"action\":\"PING\"}")
        handler?.sendEmptyMessageDelayed(1, 6_000)
    }

     /**
     * Handler 统一处理入口
     */
   private fun handleMessage(msg: Message): Boolean {
        // Message codes: 1 ping, 2 socket check, 100 download progress, 1001 home reselect, 5
        // unread-count poll.
        when (msg.what) {
            1 -> sendPing()
            2 -> checkSocketConnection()
            100 -> getUpdatePopWindow().refreshDownloadStatus()
            1001 -> getHomeFragment().onTabReselected()
            5 -> startHeartbeat()
        }
        return false
    }

    /**
     * 拉取未读消息数，网络不可用时 10 s 后重试
     */
    private fun startHeartbeat() {
        // Logged out clears the unread badge. Offline retries via message 5 after 10 s. Online
        // drops any pending retry before fetching.
        if (isLogin()) {
            if (NetworkStatusMonitor.instance.isNetworkAvailable()) {
                handler?.removeMessages(5)
                lifecycleScope.launch(Dispatchers.IO) {
                    val httpResult = withContext(Dispatchers.IO) {
                        BaseTradeLogic.UnReadCountFetcher(this@MainActivity,null,this@MainActivity)
                    } as HttpResult<*>
                    if (httpResult.code == 1) {
                        withContext(Dispatchers.Main) {
                            BaseTradeLogic.UnreadCountUpdateCoroutine(httpResult,this@MainActivity)
                        }
                    } else withContext(Dispatchers.Main) {
                        BaseTradeLogic.UnreadPollScheduleCoroutine(this@MainActivity,null)

                    }

                }
            } else {
                handler?.sendEmptyMessageDelayed(5, 10_000)
            }
        } else getMineFragment().setUnreadCount(0)
    }

    override fun onResume() {
        super.onResume()
        // 开户状态
        if (realInfoSet != UserSession.isOpen()) {
            //更新开户状态
            realInfoSet = UserSession.isOpen()
        }

        // The account tab reads s_jy once the account is opened, and s_kh otherwise.
        if (realInfoSet) {
            bindingView.account.setText(NumberUtils.getStringSafe(this, R.string.s_jy))
        } else {
            bindingView.account.setText(NumberUtils.getStringSafe(this, R.string.s_kh))

        }
            // A login change since the last check returns to tab 0 and clears the account tab's
            // selected state.
            if(wasLoggedIn != isLogin()) {
                wasLoggedIn = isLogin()
                bindingView.account.isSelect = false
                selectTab(0)
            }

        // 重建/检查 socket
        checkSocketConnection()
        // 重启心跳
        startHeartbeat()

        handlePushIntent(UserSession.getPushIntent())
        // 有新版本且更新弹窗显示中时刷新弹窗
        updateInfo?.let {
            // The popup refreshes only if the stored version is newer than the installed one and
            // the popup is already showing. updateInfo is set only by a successful checkUpdate.
            if (NumberUtils.isVersionNewer(it.version, DeviceInfo.getAppVersionName()) &&
                getUpdatePopWindow().isShowing()
            ) {
                getUpdatePopWindow().resetProgressView()
            }
        }
    }

    private fun handlePushIntent(it: PushIntentEvent) {
        // A null event or a null count counts as 0, so nothing happens.
        if (it?.unReadCount ?: 0 > 0) {
            /**
             * 处理后把未读数置 0 并保存，防止下次 onResume 重复跳转
             */
            it?.unReadCount=0
            UserSession.setPushIntent(it)
            // A blank link opens the detail screen with title and content; otherwise the link
            // opens in the web view.
            if(it?.extra?.link.isNullOrBlank()) baseStartActivity(PushNewsDetailsActivity::class.java,Bundle().apply {
                putString("title",it?.title)
                putString("content",it?.content)
            },false)
            else baseStartActivity(WebViewActivity::class.java,Bundle().apply {
                putString("url",it?.extra?.link)
            },false)
        }

    }



    override fun onStop() {
        super.onStop()
         // Caches are saved on a background thread. saveQuoteData touches only the cache
         // singletons, not the activity.
         Thread { saveQuoteData() }.start()



    }

    companion object {
        fun callQueryMarketStatus(activity: MainActivity) = activity.queryMarketStatus()
        fun callLoginCheck(activity: MainActivity) = activity.checkLoginAndFetch()
        fun callFetchUserInfo(activity: MainActivity) = activity.fetchUserInfo()
        fun realInfoPopWindowOf(activity: MainActivity) = activity.getRealInfoPopWindow()
        fun updatePopWindowOf(activity: MainActivity) = activity.getUpdatePopWindow()

        /**
         * 保存行情、缓存等数据
         */
         private fun saveQuoteData() {
            MarketStatusCache.instance.save()
            QuoteCache.instance.save()
            TimelineCache.instance.save()
            IpoInfoCache.instance.save()
            LogUtils.d("====>quote data saved successful")
        }
    }

    internal fun callQueryMarketStatus() = queryMarketStatus()
    internal fun callFetchRealInfo() = fetchRealInfo()

    // The lazy properties above compile to getters of these names, so these functions go by others on the JVM.
    @JvmName("homeFragmentOf")
    fun getHomeFragment(): HomeFragment {
        return homeFragment
    }

    @JvmName("fragmentsOf")
    private fun getFragments(): List<Fragment> {
        return fragments
    }

    @JvmName("ipoPopWindowOf")
    private fun getIpoPopWindow(): IPOMainPopWindow {
        return ipoPopWindow
    }

    @JvmName("logoffPopWindowOf")
    private fun getLogoffPopWindow(): LogoffCancelPopWindow {
        return logoffPopWindow
    }

    @JvmName("marketFragmentOf")
    private fun getMarketFragment(): MarketHomeFragment {
        return marketFragment
    }

    @JvmName("mineFragmentOf")
    fun getMineFragment(): MineFragment {
        return mineFragment
    }

    @JvmName("optionFragmentOf")
    private fun getOptionFragment(): OptionFragment {
        return optionFragment
    }

    @JvmName("tabViewsOf")
    private fun getTabViews(): List<TabView> {
        return tabViews
    }

    @JvmName("tradeFragmentOf")
    private fun getTradeFragment(): TradeFragment {
        return tradeFragment
    }

    @JvmName("updatePopWindowOf")
    private fun getUpdatePopWindow(): UpDatePopWindow {
        return updatePopWindow
    }

    @JvmName("realInfoPopWindowOf")
    private fun getRealInfoPopWindow(): SetRealInfoPopWindow {
        return realInfoPopWindow
    }


 /**
     * 刷新用户基本信息
     */
   private fun fetchUserInfo() {
        if (isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val httpResult = withContext(Dispatchers.IO) {
                    BaseTradeLogic.UserInfoFetchCoroutine(this@MainActivity,null,this@MainActivity)
                } as HttpResult<*>
                if (httpResult.code == 1) {
                    // Only a successful response updates the stored user; any other code clears
                    // the session.
                    UserSession.saveUser(httpResult.data as UserBean?)
                    withContext(Dispatchers.Main) {
                        BaseTradeLogic.FetchUserInfoAliasCoroutine(httpResult,this@MainActivity,null)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        BaseTradeLogic.ClearUserSession(this@MainActivity,null)
                    }
                }
            }
        } else {
             //清除开户状态变量
             realInfoSet = false
             //将账户 tab 的文字改为["开户"]
             bindingView.account.setText(NumberUtils.getStringSafe(this, R.string.s_kh))
           }
        }

    private fun fetchRealInfo() {
        lifecycleScope.launch (Dispatchers.IO){
            val httpResult = withContext(Dispatchers.IO) {
                BaseTradeLogic.RealInfoFetchCoroutine(this@MainActivity,null,this@MainActivity)
            } as HttpResult<*>
            if (httpResult.code == 1) {
                val bean = httpResult.data as RealInfoBean?
                if (bean != null) {
                    withContext(Dispatchers.Main){
                        BaseTradeLogic.CheckSupplementLambda(bean,this@MainActivity,null)
                    }
                }
            } else{ withContext(Dispatchers.Main){
                BaseTradeLogic.CheckIpoTimeLambda(this@MainActivity,null)

            }
            }
        }
    }

    @Subscribe
    fun cancelLogoff(event: LogoffCancelEvent?) {
        if (event != null && event.ignore == 1) {
            val pop = getLogoffPopWindow()
            // The popup is shown only for ignore == 1 and not while already visible, so repeated
            // events do not stack it.
            if (!pop.isShowing()) {
                val format = NumberUtils.getStringFormatted(
                    this,
                    R.string.s_nyqxzhzx,
                    NumberUtils.getStringSafe(this, R.string.app_name)
                )
                pop.setMessage(format)
                pop.showPopupWindow()
            }
        }
    }

    /**
     * push消息接收
     */
    @Subscribe()
    fun pushIntentEvent(event: PushIntentEvent?) {
        // The default EventBus mode delivers on the posting thread, and handlePushIntent starts
        // activities from that thread.
        event?.let {
            handlePushIntent(it)
        }
    }


}
