/*
 * Shows the detail screen for one simulated trading asset: an account summary with a ring chart
 * and profit figures, plus a daily profit line chart over a chosen range. Intent extras supply the
 * market type and asset id. initData then starts two independent coroutines that call the API
 * through safeHttpCall, switch to the main thread and bind the results into the view binding. The
 * profit-line request builds its start date from the checked radio button and today's date, and
 * applyProfitLine pads the returned list before handing it to the shared ProfitChartManager.
 * Pull-to-refresh, a range change and a ThemeSuccess event all reload data, and touching the chart
 * rebinds the day figures.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.UpDownSettings
import base.BaseActivity
import bean.DayProfitBean
import bean.HttpResult
import bean.ProfitLineListBean
import bean.SimulateSecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import com.haibin.calendarview.CalendarUtil
import com.dratebex.databinding.AccountDetailBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ThemeSuccess
import http.ApiException
import http.ApiService
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.ProfitChartManager
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import com.github.mikephil.charting.data.Entry
import java.util.Calendar

/**
 * The layout resource is a constructor parameter with a default value, and getLayoutRes returns
 * it.
 */
class SimulateAssetDetailActivity(
    private val layoutRes: Int = R.layout.a_pager_account_detail
) : BaseActivity<AccountDetailBinding>() {

    /**
     * Market code from the "type" extra; it is sent with the account request and passed to the
     * chart manager on every update.
     */
    private var marketType: String = ""
    /**
     * Starts from the "assetId" extra and is replaced by the id in the account response, so
     * profit-line loads and share links made after that response use the server's value.
     */
    private var assetId: Int = 0
    /**
     * Cleared before each chart rebuild in applyProfitLine.
     */
    private val profitListLazy by lazy { ArrayList<Entry>() }
    private val profitList get() = profitListLazy
    /**
     * One manager instance is reused: each load calls update on it, and the same object is handed
     * to the chart view and read back by onDaySelected.
     */
    private val managerLazy by lazy { ProfitChartManager() }
    private val manager get() = managerLazy

    override fun getLayoutRes(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The two requests run in separate coroutines, so their responses may arrive in either
        // order; only the profit-line path finishes the refresh indicator.
        loadSecuritiesAccount()
        loadProfitLine()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // getString falls back to "" when "type" is missing, and getInt returns 0 when "assetId"
        // is missing.
        intentExtras.apply {
            marketType = getString("type", "")
            assetId = getInt("assetId")
        }

        setupChart()

        bindingView.baseBar.rightIcon.setOnClickListener { onShareClick(it) }
        // Any check change reloads only the profit line; the account summary is not fetched again.
        bindingView.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRangeChecked(group, checkedId)
        }
        // A pull reloads both the account and the profit line by rerunning initData.
        bindingView.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun network(status: Int) {
        // Status 1 hides the bar's tip; any other value shows it.
        if (status == 1) bindingView.baseBar.hideTip()
        else bindingView.baseBar.showTip()
    }

    private fun setupChart() {
        bindingView.dayProfitView.initChart(false)
        // The listener passes the manager and the selected point index, which onDaySelected uses
        // to read that day's bean.
        bindingView.dayProfitView.setOnDayProfitValueSelectedListener { dayProfit, index, isTouch ->
            onDaySelected(dayProfit, index, isTouch)
        }
    }

    private fun onRefresh(it: RefreshLayout) = initData()

    private fun onRangeChecked(group: RadioGroup?, checkedId: Int) = loadProfitLine()

    /**
     * Builds the share page URL from the H5 base, the current assetId and the up/down mode plus
     * one (mode 0 gives upDownTpye=1), then opens it in WebViewActivity with key "shareImg".
     */
    private fun onShareClick(view: View?) {
        val extras = Bundle().apply {
            putString("key", "shareImg")
            putString("url", ApiServiceFactory.getBaseH5Url() + "/app_page/#/dashboard/simulation/profitShare?assetId=" + assetId + "&upDownTpye=" + (UpDownSettings.getUpDownMode() + 1))
        }
        baseStartActivity(WebViewActivity::class.java, extras, false)
    }

    private fun onDaySelected(dayProfit: ProfitChartManager?, index: Int, isTouch: Boolean) {
        // A null manager is ignored; otherwise the index selects the bean straight from the
        // manager's data list.
        if (dayProfit != null) bindDayProfit(dayProfit.data[index])
    }

    @SuppressLint("SetTextI18n")
    private fun bindDayProfit(bean: DayProfitBean) {
        // time is in seconds and is scaled to milliseconds before formatting, e.g. 86400 becomes
        // 86400000.
        bindingView.textView.text = DateUtils.formatTimestamp(bean.time * 1000L, "yyyy-MM-dd")
        // Rates are fractions multiplied by 100 before formatting: 0.0123 becomes 1.23 with a
        // leading + in the up colour, a negative value keeps its own minus sign in the down
        // colour, and exactly 0 shows the fixed string 0.00% in the equal colour.
        if (bean.profitRate > 0) {
            bindingView.dinTextSeventh.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
            bindingView.dinTextSeventh.text = "+" + NumberUtils.formatTwoDecimals(bean.profitRate * 100) + "%"
        } else if (bean.profitRate < 0) {
            bindingView.dinTextSeventh.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
            bindingView.dinTextSeventh.text = NumberUtils.formatTwoDecimals(bean.profitRate * 100) + "%"
        } else {
            bindingView.dinTextSeventh.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
            bindingView.dinTextSeventh.text = "0.00%"
        }
        // The same three-way sign and colour rule, applied to the index gain.
        if (bean.indexGain > 0) {
            bindingView.dinTextFourth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
            bindingView.dinTextFourth.text = "+" + NumberUtils.formatTwoDecimals(bean.indexGain * 100) + "%"
        } else if (bean.indexGain < 0) {
            bindingView.dinTextFourth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
            bindingView.dinTextFourth.text = NumberUtils.formatTwoDecimals(bean.indexGain * 100) + "%"
        } else {
            bindingView.dinTextFourth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
            bindingView.dinTextFourth.text = "0.00%"
        }
    }

    // Performs an API call; thrown errors become a result, and non-success codes are reported
    private suspend inline fun <T> safeHttpCall(call: (ApiService) -> HttpResult<T>): HttpResult<T> {
        // An exception from the call is turned into an HttpResult by ApiException.map and logged,
        // so the caller gets a result to check instead of a thrown error from the request.
        val result: HttpResult<T> = try {
            call(ApiServiceFactory.getDefaultServiceWithContext(this))
        } catch (e: Throwable) {
            val errorResult: HttpResult<T> = ApiException.map(this, e)
            LogUtils.logTag("ApiCaller", e.message)
            errorResult
        }
        // Code 1 means success and returns at once; every other code gets the side effect below
        // and is still returned so the caller can branch on it.
        if (result.code == 1) return result
        when (result.code) {
            // Codes 6, 504, 4001 and 4002 only write a log line, with no user-visible effect.
            6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // Toasts and activity starts are switched to Main because the callers run this on the
            // IO dispatcher.
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.log("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            // 401 opens LoginActivity and 402 opens LoginCounterActivity, each given the code as
            // the "code" extra; this screen is not finished.
            401 -> withContext(Dispatchers.Main) {
                val intent = Intent(this@SimulateAssetDetailActivity, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                this@SimulateAssetDetailActivity.startActivity(intent)
            }
            402 -> withContext(Dispatchers.Main) {
                val intent = Intent(this@SimulateAssetDetailActivity, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                this@SimulateAssetDetailActivity.startActivity(intent)
            }
            4000 -> {
                // 4000 toasts the server message only when the stored "networkStatus" is 1; a
                // missing key defaults to 1, so the toast shows.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
                }
            }
            4001 -> LogUtils.log("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.logError("IO\u5f02\u5e38")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        return result
    }

    private fun loadProfitLine() {
        // endDate is today in yyyy-MM-dd form; Calendar.MONTH is zero-based, hence the +1, and
        // month and day go through CalendarUtil.padTwoDigits.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val endDate = year.toString() + "-" + CalendarUtil.padTwoDigits(month) + "-" + CalendarUtil.padTwoDigits(day)

        // Start date: one month, three months or one year back, depending on the checked range
        val startDate = if (bindingView.firstRadioButton.isChecked) {
            // Compares today's day with the length of the previous month (December of last year in
            // January). If today is past it, the start is the 1st of the current month; otherwise
            // it is the same day in the previous month. E.g. March 31 against a 28-day February
            // gives March 1, and March 15 gives February 15.
            val maxDayOfMonth = if (month == 1) CalendarUtil.getMonthDaysCount(year - 1, 12) else CalendarUtil.getMonthDaysCount(year, month - 1)
            if (day > maxDayOfMonth)
                year.toString() + "-" + CalendarUtil.padTwoDigits(month) + "-" + CalendarUtil.padTwoDigits(1)
            else if (month == 1)
                (year - 1).toString() + "-" + CalendarUtil.padTwoDigits(12) + "-" + CalendarUtil.padTwoDigits(day)
            else
                year.toString() + "-" + CalendarUtil.padTwoDigits(month - 1) + "-" + CalendarUtil.padTwoDigits(day)
        } else if (bindingView.secondRadioButton.isChecked) {
            // Length of the month three back, wrapping into last year for January to March: month
            // 2 looks at month 11 of last year.
            val maxDayOfMonth = if (month < 4) CalendarUtil.getMonthDaysCount(year - 1, month - 3 + 12) else CalendarUtil.getMonthDaysCount(year, month - 3)
            // If today's day number is past the result of CalendarUtil.getMonthDaysCount for the target month, the start
            // moves to day 1 of the month after it.
            if (day > maxDayOfMonth) {
                // The month after the target is month - 2, wrapping only for January and February:
                // month 1 gives month 11 of last year.
                if (month < 3)
                    (year - 1).toString() + "-" + CalendarUtil.padTwoDigits(month - 2 + 12) + "-" + CalendarUtil.padTwoDigits(1)
                else
                    year.toString() + "-" + CalendarUtil.padTwoDigits(month - 2) + "-" + CalendarUtil.padTwoDigits(1)
            } else {
                // Otherwise the start is the same day three months back, e.g. May 20 gives
                // February 20, and February 20 gives November 20 of last year.
                if (month < 4)
                    (year - 1).toString() + "-" + CalendarUtil.padTwoDigits(month - 3 + 12) + "-" + CalendarUtil.padTwoDigits(day)
                else
                    year.toString() + "-" + CalendarUtil.padTwoDigits(month - 3) + "-" + CalendarUtil.padTwoDigits(day)
            }
        } else {
            // Compares today's day with the length of the same month last year. If today is past
            // it, the start is the 1st of the next month, and December wraps to January 1 of this
            // year. E.g. February 29 against a 28-day February gives March 1 of last year.
            if (day > CalendarUtil.getMonthDaysCount(year - 1, month)) {
                if (month == 12)
                    year.toString() + "-" + CalendarUtil.padTwoDigits(1) + "-" + CalendarUtil.padTwoDigits(1)
                else
                    (year - 1).toString() + "-" + CalendarUtil.padTwoDigits(month + 1) + "-" + CalendarUtil.padTwoDigits(1)
            } else
                (year - 1).toString() + "-" + CalendarUtil.padTwoDigits(month) + "-" + CalendarUtil.padTwoDigits(day)
        }

        // The dates are computed on the calling thread from the radio state before the coroutine
        // starts; the request body carries them with the asset id as it stands at this moment.
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject().apply {
                put("endDate", endDate)
                put("startDate", startDate)
                put("assetId", assetId)
            }
            val result = withContext(Dispatchers.IO) { safeHttpCall<ProfitLineListBean> { it.getSimulateProfitLine(jsonObject) } }
            // On failure the refresh indicator finishes in a failed state and the chart keeps its
            // previous data.
            if (result.code == 1) {
                withContext(Dispatchers.Main) { applyProfitLine(result, endDate, startDate) }
            } else {
                withContext(Dispatchers.Main) { bindingView.smartRefreshLayout.finishRefresh(false) }
            }
        }
    }

    private fun applyProfitLine(result: HttpResult<ProfitLineListBean>, endDate: String, startDate: String) {
        // The refresh is finished as successful even when the list turns out null or empty.
        bindingView.smartRefreshLayout.finishRefresh()
        val profitLineBeans = result.data?.list
        // A null list leaves profitList and the chart untouched and only hides the day summary
        // row.
        if (profitLineBeans != null) {
            profitList.clear()
            val dayProfits = ArrayList<DayProfitBean>()
            val count = profitLineBeans.size.toLong()
            // An empty list still reaches manager.update as an empty list, but the summary row is
            // hidden.
            if (count > 0) {
                bindingView.linearLayout.visibility = View.VISIBLE
                // days is the count DateUtils.daysBetween gives for the requested range; padding
                // below runs only when the server returned fewer points than that.
                val days = DateUtils.daysBetween(DateUtils.parseToMillis(endDate, "yyyy-MM-dd"), DateUtils.parseToMillis(startDate, "yyyy-MM-dd"))
                dayProfits.addAll(profitLineBeans)
                // Pad missing earlier days with empty entries, one day apart
                if (1 <= count && count < days) {
                    // Each pass inserts at index 0 an entry with zero rate and zero gain, 86400
                    // seconds before the current first entry; e.g. 28 points against 31 days adds
                    // 3 entries.
                    for (i in count until days) {
                        dayProfits.add(0, DayProfitBean(0f, 0f, dayProfits[0].time - (60 * 60 * 24)))
                    }
                }
                // The summary shows the last element, which is always the server's last point
                // because padding only prepends.
                bindDayProfit(dayProfits[dayProfits.size - 1])
            } else {
                bindingView.linearLayout.visibility = View.GONE
            }
            // The chart reads the padded list from the same manager that onDaySelected indexes
            // into, so touch indices match these entries.
            manager.update(dayProfits, marketType)
            bindingView.dayProfitView.setDataToChart(manager)
        } else {
            bindingView.linearLayout.visibility = View.GONE
        }
    }

    private fun loadSecuritiesAccount() {
        // There is no failure branch: a non-success code leaves the previously shown account
        // values in place.
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject().apply {
                put("marketType", marketType)
                put("assetId", assetId)
            }
            val result = withContext(Dispatchers.IO) { safeHttpCall<SimulateSecuritiesAccountBean> { it.getSimulateAccount(jsonObject) } }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { applySecuritiesAccount(result) }
            }
        }
    }

    private fun applySecuritiesAccount(result: HttpResult<SimulateSecuritiesAccountBean>) {
        // If data or asset is null, the whole bind is skipped.
        val simulateSecuritiesAccountBean = result.data ?: return
        // The server's asset id overwrites the one from the extras and is used by later profit
        // loads and sharing.
        simulateSecuritiesAccountBean.asset?.let { assetBean ->
            assetId = assetBean.assetId

            // The ring split is market value over the sum of market value, available asset and
            // available draw; e.g. 300, 500 and 200 give a total of 1000 and value1 0.3, so the
            // segments span 0 to 0.3 and 0.3 to 1.
            val totalAssets = assetBean.totalMarketValue + assetBean.availableAsset + assetBean.availableDraw
            val value1 = assetBean.totalMarketValue.toFloat() / totalAssets.toFloat()
            val float2DArray = ArrayList<FloatArray>().apply {
                add(floatArrayOf(0f, value1))
                add(floatArrayOf(value1, 1f))
            }
            bindingView.ringView.setDeepArray(float2DArray)
            bindingView.textViewFourth.text = NumberUtils.getStringSafe(this@SimulateAssetDetailActivity, R.string.s_zzc) + "(" + assetBean.currency + ")"
            // The animated headline shows the server's totalAsset, not the sum computed above for
            // the ring.
            bindingView.countNumberView.showNumberWithAnimation(assetBean.totalAsset.toFloat())
            bindingView.dinTextFirst.text = NumberUtils.formatCount(assetBean.totalMarketValue)
            bindingView.dinTextEighth.text = NumberUtils.formatCount(assetBean.availableAsset)
            bindingView.textViewThird.text = NumberUtils.formatCount(assetBean.availableDraw)

            // The positions profit and its rate share one colour, chosen by the sign of the
            // amount, not of the rate.
            if (assetBean.positionsProfit > 0.0) {
                bindingView.dinTextSecond.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
                bindingView.dinTextThird.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
                bindingView.dinTextSecond.text = "+" + NumberUtils.formatMoney(assetBean.positionsProfit)
                bindingView.dinTextThird.text = "+" + NumberUtils.formatTwoDecimals(assetBean.positionsProfitRate * 100) + "%"
            } else if (assetBean.positionsProfit < 0.0) {
                bindingView.dinTextSecond.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
                bindingView.dinTextThird.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
                bindingView.dinTextSecond.text = NumberUtils.formatMoney(assetBean.positionsProfit)
                bindingView.dinTextThird.text = NumberUtils.formatTwoDecimals(assetBean.positionsProfitRate * 100) + "%"
            } else {
                bindingView.dinTextSecond.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
                bindingView.dinTextThird.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
                bindingView.dinTextSecond.text = "0.00"
                bindingView.dinTextThird.text = "0.00%"
            }

            // The same rule applies to total profit, with zero showing the fixed strings 0.00 and
            // 0.00%.
            if (assetBean.totalProfit > 0.0) {
                bindingView.dinTextFifth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
                bindingView.dinTextSixth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.up_color))
                bindingView.dinTextFifth.text = "+" + NumberUtils.formatMoney(assetBean.totalProfit)
                bindingView.dinTextSixth.text = "+" + NumberUtils.formatTwoDecimals(assetBean.totalProfitRate * 100) + "%"
            } else if (assetBean.totalProfit < 0.0) {
                bindingView.dinTextFifth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
                bindingView.dinTextSixth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.down_color))
                bindingView.dinTextFifth.text = NumberUtils.formatMoney(assetBean.totalProfit)
                bindingView.dinTextSixth.text = NumberUtils.formatTwoDecimals(assetBean.totalProfitRate * 100) + "%"
            } else {
                bindingView.dinTextFifth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
                bindingView.dinTextSixth.setTextColor(NumberUtils.getSkinColor(this@SimulateAssetDetailActivity, R.color.equal_color))
                bindingView.dinTextFifth.text = "0.00"
                bindingView.dinTextSixth.text = "0.00%"
            }

            // Benchmark label: CN and US each have their own string, and any other type value
            // falls through to the third.
            val marketName = when (assetBean.type) {
                "CN" -> NumberUtils.getStringSafe(this@SimulateAssetDetailActivity, R.string.s_szzs)
                "US" -> NumberUtils.getStringSafe(this@SimulateAssetDetailActivity, R.string.s_nz100etf)
                else -> NumberUtils.getStringSafe(this@SimulateAssetDetailActivity, R.string.s_hszs)
            }
            bindingView.textViewSecond.text = marketName
        }
    }

    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        // A non-null ThemeSuccess reruns both requests, so the figures are rebound with colours
        // from NumberUtils.getSkinColor.
        themeSuccess?.run { initData() }
    }
}
