/*
 * Shows a ranked list of plates for one market, fetched in one request of up to 200 rows sorted by
 * gain. initView reads the market and plate type from the intent extras, sets the title, and wires
 * up the list, the sort toggle and pull-to-refresh. Each of those triggers, and network recovery,
 * calls initData again. initData builds the request from the shared fields order, marketType and
 * plateType, and handles error codes on a background coroutine. It then switches to the main
 * thread to fill the adapter and end the refresh.
 */
package activity

import adapter.MarkHotHYAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.databinding.MarkHothyBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter

class MarkHotHYActivity(private val layoutRes: Int = R.layout.a_markhothy) : BaseActivity<MarkHothyBinding>(),
    View.OnClickListener, OnItemClickListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Created on first use and reused for every reload; setList replaces its whole contents, so
     * rows never pile up across refreshes.
     */
    private val adapter by lazy { MarkHotHYAdapter(null) }
    /**
     * Sort direction sent as the order parameter; only onClick changes it, switching between
     * "DESC" and "ASC".
     */
    private var order = "DESC"
    /**
     * marketType and plateType are set from the intent in initView, so the request only carries
     * them once initView has run.
     */
    private var marketType = ""
    private var plateType = 0
    override fun initData() {
        lifecycleScope.launch(Dispatchers.Default) {
            val paramBean = JSONObject()
            paramBean.put("order", order)
            paramBean.put("field", "gain")
            paramBean["securityType"] = 1
            paramBean["plateType"] = plateType
            // The market value from the intent is converted by StockKeyFormatter before it is
            // sent.
            paramBean["markets"] = StockKeyFormatter.toMarketCode(marketType)
            paramBean["page"] = 1
            // Only page 1 is requested, so a result longer than 200 rows is cut at 200.
            paramBean["pageSize"] = 200

            val resultNews: HttpResult<PageListBean<PlateNameBean>> = withContext(Dispatchers.Default) {
                val context = this@MarkHotHYActivity
                // A thrown error is turned by ApiException.map into a result with its own code, so
                // the when below handles network failures and server replies the same way.
                val result = try {
                    ApiServiceFactory.createTypedService(context, 0)
                        .getPlateList(
                            paramBean
                        )
                } catch (throwable: Throwable) {
                    ApiException.map(context, throwable).also {
                        LogUtils.logError("ApiCaller", throwable.message)
                    }
                }
                // Each branch only reports the outcome, switching to the main thread before a
                // toast or an activity start; whatever the code, result is returned unchanged and
                // judged below.
                when (result.code) {
                    // success: nothing to report
                    1 -> {
                    }

                    6 -> {
                        LogUtils.logInfo("---->数据拉取失败")
                    }

                    500 -> {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                    }

                    504 -> {
                        LogUtils.logWarning("断网中，没有网络缓存")
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                    }

                    401 -> {
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                // A 401 opens LoginActivity and a 402 opens LoginCounterActivity,
                                // each passed the result code in its extras under "code".
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }

                    402 -> {
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }

                    4000 -> {
                        // The toast shows only when the stored networkStatus is 1; an absent key
                        // also counts as 1.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(result.msg)
                            }
                        }
                    }

                    4001 -> {
                        LogUtils.logWarning("网络连接超时或者网络连接不可达")
                    }

                    4002 -> {
                        LogUtils.logInfo("IO异常")
                    }

                    // these codes are not shown to the user
                    1010110, 1010109, 1010602 -> {
                    }

                    else -> {
                        // Any unlisted code shows the server message, or nothing when msg is null.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(it)
                            }
                        }
                    }
                }
                result
            }
            // Only code 1 fills the list; any other code ends the refresh as failed and leaves the
            // previous rows in place.
            if (resultNews.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView!!.refreshLayout.finishRefresh()
                    // A null data, a null list or an empty list all count as 0, which shows
                    // emptyLayout.
                    val size = resultNews.data?.list?.size ?: 0
                    if (size > 0) {
                        bindingView!!.emptyLayout.visibility = View.GONE
                    } else {
                        bindingView!!.emptyLayout.visibility = View.VISIBLE
                    }
                    adapter.setList(resultNews.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView!!.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing marketType becomes the empty string; a missing plateType reads as 0, which
        // picks the second title.
        marketType = intentExtras.getString("marketType", "")
        plateType = intentExtras.getInt("plateType")
        if (plateType == 1) {
            bindingView!!.titleBar.title.text =
                NumberUtils.getMarketName(this, marketType!!) + NumberUtils.getStringSafe(this, R.string.s_rmhy)
        } else {
            bindingView!!.titleBar.title.text =
                NumberUtils.getMarketName(this, marketType!!) + NumberUtils.getStringSafe(this, R.string.s_rmgn)
        }
        bindingView!!.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView!!.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        bindingView!!.zdfLayout.setOnClickListener(this)
        // Pull-to-refresh reruns the same request with the current sort order.
        bindingView!!.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    /**
     * Status 1 hides the title bar tip and loads data if isDataInitiated is false; any other
     * status shows the tip.
     */
    override fun network(status: Int) {
        if(status == 1) {
            if(!isDataInitiated)
                initData()
            bindingView!!.titleBar.hideTip()
        } else {
            bindingView!!.titleBar.showTip()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.zdf_layout) {
            // Example: tag "1" switches to ascending and stores "0"; tag "0" or no tag switches to
            // descending and stores "1". The icon changes to match, and the list reloads.
            if (bindingView!!.zdfLayout.tag == "1") {
                order = "ASC"
                bindingView!!.zdfLayout.tag = "0"
                bindingView!!.zdfIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_shang)
            } else {
                order = "DESC"
                bindingView!!.zdfLayout.tag = "1"
                bindingView!!.zdfIcon.background = NumberUtils.getDrawableCompat(this, R.drawable.icon_xia)
            }
            initData()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the row from this activity's adapter field by position, not from the adapter
        // parameter.
        val item = this.adapter.data[position]
        // The next screen opens only when checkTradeAccess returns false.
        if (!NumberUtils.checkTradeAccess(this, marketType!!)) {
            val bundle = Bundle()
            bundle.putString("name", item.name)
            bundle.putString("code", item.key)
            // When the row has no leadUp market, falls back to the market code derived from this
            // screen's marketType.
            val market = item.leadUp?.market ?: NumberUtils.getMarketCodeReverse(marketType!!)
            bundle.putString("market", market)
            // Example: no leadUp gives 1, a blank securityType becomes "1" and so 1, and "2" gives
            // 2.
            val securityType = item.leadUp?.securityType?.ifBlank { "1" }?.toInt() ?: 1
            bundle.putInt("securityType", securityType)
            // plateType is always sent as 1 here, whatever this screen's own plateType is.
            bundle.putInt("plateType", 1)
            baseStartActivity(
                HYActivity::class.java,
                bundle,
                false
            )
        }
    }
}
