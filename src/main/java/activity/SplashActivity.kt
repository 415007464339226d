/*
 * Runs startup in order. initView shows the privacy popup on first launch and runs
 * AgreementUpdateCheck. onAgreementAccepted or showAgreementUpdate call loadConfig, which fetches
 * the system config and times every info and quote node. goToMain then calls loadData, which loads
 * the enum config, refreshes the user when logged in, may show an ad, and runs SplashDelayStart.
 * goToNextPage, reached from the skip text, saves the fastest nodes and leaves for MainActivity or
 * GuideActivity. The four timing fields are shared with reportDelay through the top-level
 * accessors at the end.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppConfig
import app.AppConstants
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.NodeBean
import bean.SystemConfigBean
import com.bumptech.glide.Glide
import com.dratebex.databinding.SplashBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.SplashPopWindow

/**
 * 启动页：先同意隐私协议，再拉取初始化配置、枚举配置、开屏广告和用户信息，测速选出最快的资讯/行情节点，
 * 然后进入引导页（首次）或主页面。
 */
class SplashActivity(private val layoutRes: Int = R.layout.a_splash) : BaseActivity<SplashBinding>() {

    // 隐私协议弹窗
    private val privacyDialog: SplashPopWindow by lazy {
        // The callback gets both the popup and the activity; the lazy popup is created only when
        // first used.
        SplashPopWindow(this).apply { setCallback(AgreementListener(this, this@SplashActivity)) }
    }

    /**
     * 节点测速结果：延迟从请求超时的 2000 ms 起算，没有更快的回复时用第一个节点
     */
    internal var infoDelayTime = 2000L
    /**
     * Index 0, the first node, is used when no ping reports back.
     */
    internal var infoIndex = 0
    internal var quoteDelayTime = 2000L
    internal var quoteIndex = 0

    private var systemConfig: SystemConfigBean? = null
    /**
     * Set on the first call so that a skip tap and the delayed start cannot navigate twice.
     */
    private var isNextPage = false

    override fun getLayoutRes(): Int = layoutRes

    override fun network(status: Int) {}

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The skip text is wired at once; it is made visible only when an ad image loads.
        bindingView.skipText.setOnClickListener { goToNextPage() }
        // 首次启动先弹隐私协议；同意过的检查协议是否有更新
        if (Hawk.get("agreementUpdateTime", 0L) == 0L) {
            // Posting to the root view delays the popup until the view is attached.
            bindingView.root.post { privacyDialog.showPopupWindow() }
        }
        // Runs on every launch, also when the popup is showing.
        AgreementUpdateCheck(this).run()
    }

    /**
     * 拉取初始化配置并测速，之后检查协议更新或直接往主页面走
     */
    private fun loadConfig(checkAgreement: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val body: HttpResult<SystemConfigBean> = SystemConfigFetcher(this@SplashActivity, this@SplashActivity).fetch()
            if (body.code == 1) {
                systemConfig = body.data
                AppConfig.setMarketData(body.data)
                // Each pingNodes call suspends until all its pings finish, so info nodes are timed
                // before quote nodes and the next step waits for both.
                pingNodes(body.data?.info?.infoNodeList, 1)
                pingNodes(body.data?.market?.quoteNodeList, 2)
            }
            withContext(Dispatchers.Main) {
                // Runs even when the config request failed; then no node is pinged and
                // systemConfig stays null.
                if (checkAgreement) CheckAgreementUpdate.execute(body, this@SplashActivity) else goToMain(this@SplashActivity)
            }
        }
    }

    /**
     * 同时请求每个节点，返回后按延迟记下最快的一个
     */
    private suspend fun pingNodes(nodes: List<NodeBean>?, tag: Int) = coroutineScope {
        // A null list launches nothing and returns at once; the pings of one list run in parallel.
        nodes?.forEachIndexed { index, node ->
            launch {
                val startTime = System.currentTimeMillis()
                val result = try {
                    // The value 2000 is passed with each node's host; a thrown error becomes null
                    // and is treated like a non-1 code.
                    ApiServiceFactory.createServiceForHost(node.httpHost, 2000).ping()
                } catch (e: Throwable) {
                    null
                }
                if (result?.code == 1) {
                    // Time is measured from just before the request. reportDelay runs on the main
                    // thread, so the parallel pings never update the delay and index fields at the
                    // same time.
                    val delayed = System.currentTimeMillis() - startTime
                    withContext(Dispatchers.Main) { reportDelay(index, nodes, tag, delayed, this@SplashActivity) }
                }
            }
        }
    }

    /**
     * 自动选择节点（或还没有节点）时保存测速最快的节点
     */
    private fun saveFastestNodes() {
        // getOrNull skips a stale index. The node is saved only if automatic selection is on or no
        // host is stored yet.
        systemConfig?.info?.infoNodeList?.getOrNull(infoIndex)?.let {
            if (AppConfig.getAutomaticNodeNews() || AppConfig.getHostNews().isBlank()) {
                AppConfig.setHostNews(it.httpHost)
                AppConfig.setHostNewSname(it.name)
            }
        }
        systemConfig?.market?.quoteNodeList?.getOrNull(quoteIndex)?.let {
            if (AppConfig.getAutomaticNodeQuotes() || AppConfig.getHostQuotes().isBlank()) {
                AppConfig.setHostQuotes(it.httpHost)
                // A null pushHost is stored as "".
                AppConfig.setHostQuotesWebsocket(it.pushHost ?: "")
                AppConfig.setHostQuotesName(it.name)
            }
        }
    }

    /**
     * 拉取枚举配置、开屏广告，已登录时续期登录，然后延迟跳转
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val enumConfig = FetchConfigTask.fetch(this@SplashActivity, this@SplashActivity)
            // A failed enum request is ignored and startup continues.
            if (enumConfig.code == 1) AppConfig.setBasicData(enumConfig.data)
            // The user is refreshed only when logged in, and saved only on code 1.
            if (isLogin()) {
                val user = UserInfoFetcher(this@SplashActivity, this@SplashActivity).fetch()
                if (user.code == 1) UserSession.saveUser(user.data)
            }
            val ads = AdListLoader(this@SplashActivity, this@SplashActivity)
            // The first ad with a non-blank image is used; with none, the default background stays
            // and the skip text stays hidden.
            val ad = ads.data?.list?.firstOrNull { !it.image.isNullOrBlank() }
            if (ad != null) {
                withContext(Dispatchers.Main) {
                    Glide.with(this@SplashActivity).load(ad.image).into(bindingView.backgroundImage)
                    bindingView.skipText.visibility = View.VISIBLE
                }
            }
            // Reached with or without an ad, so the delayed start always follows.
            withContext(Dispatchers.Main) { SplashDelayStart.execute(this@SplashActivity) }
        }
    }

    /**
     * 看过引导页的进主页面，否则进引导页
     */
    fun goToNextPage() {
        if (isNextPage) return
        isNextPage = true
        // Saves the timings gathered so far before the next screen starts, so that screen reads
        // the chosen hosts.
        saveFastestNodes()
        // Users who have seen the guide go to MainActivity; all others go to GuideActivity. Both
        // calls pass true.
        if (Hawk.get(AppConstants.RequestParams.isGuide, false)) {
            baseStartActivity(MainActivity::class.java, true)
        } else {
            baseStartActivity(GuideActivity::class.java, true)
        }
    }

    companion object {
        // 同意协议后：没拉过配置的先拉配置
        fun onAgreementAccepted(activity: SplashActivity) =
            if (activity.systemConfig != null) goToMain(activity) else activity.loadConfig(false)

        /**
         * The flag true makes loadConfig run CheckAgreementUpdate instead of goToMain.
         */
        fun showAgreementUpdate(activity: SplashActivity) = activity.loadConfig(true)

        fun getPrivacyDialog(activity: SplashActivity): SplashPopWindow = activity.privacyDialog

        fun goToMain(activity: SplashActivity) = activity.loadData()
    }
}

/**
 * These accessors let code outside the class read and write the timing fields that
 * saveFastestNodes uses.
 */
internal fun getInfoDelayTime(activity: SplashActivity) = activity.infoDelayTime
internal fun setInfoDelayTime(activity: SplashActivity, delayed: Long) { activity.infoDelayTime = delayed }
internal fun setInfoIndex(activity: SplashActivity, index: Int) { activity.infoIndex = index }
internal fun getQuoteDelayTime(activity: SplashActivity) = activity.quoteDelayTime
internal fun setQuoteDelayTime(activity: SplashActivity, delayed: Long) { activity.quoteDelayTime = delayed }
internal fun setQuoteIndex(activity: SplashActivity, index: Int) { activity.quoteIndex = index }
