/*
 * A calendar screen that lists news for the selected day or week, filtered by news type and loaded
 * page by page. Tapping a date, switching the week/month radio group, tapping a type chip, pulling
 * to refresh or scrolling to the end each reset or advance `page` and call loadNews. loadNews
 * builds the type filter, then runs requestNews off the main thread and hands successful results
 * to handleNewsResult. Shared state is `startTime`/`endTime` in epoch seconds, `page`, and
 * `newsRequestId`; the last one lets only the newest response update the list. `newsList` mirrors
 * the adapter's rows so the sticky date headers can label each position.
 */
package activity

import adapter.CalendarNewsAdapter
import adapter.CalendarTypeAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguageSettings
import base.BaseActivity
import bean.CalendarTypeBean
import bean.HttpResult
import bean.CalendarListBean
import bean.NewsBean
import com.alibaba.fastjson.JSONObject
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.dratebex.databinding.CalendarBinding2
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import event.ThemeSuccess
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.DateUtils
import utils.LogUtils
import utils.NumberUtils
import utils.StockKeyFormatter
import views.DefLoadMoreView
import views.DinTextView
import views.decoration.IPODecoration
import views.decoration.listener.PowerGroupListener
import java.util.HashMap
import java.util.TimeZone

/**
 * 日历
 */
class CalendarActivity(private val layoutRes: Int = R.layout.a_calendar) : BaseActivity<CalendarBinding2>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    CalendarLayout.OnPercentCallback {

    /**
     * Date the news window is built from; it is set in initData and replaced on every
     * onCalendarSelect, and it can be null if the calendar view reports a null date.
     */
    private var selectedCalendar: Calendar? = null
    /**
     * Built from the calendar view's current date on first access, so it reads bindingView and
     * must not be touched before the binding exists.
     */
    private val todayCalendar by lazy { newCalendar() }
    /**
     * Bounds of the news query in epoch seconds, because each value is taken from millisecond
     * parsing divided by 1000; requestNews sends the smaller one as start.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Next page to request; it is reset to 1 before each fresh query and is only incremented after
     * a response that holds at least one item.
     */
    private var page = 1
    /**
     * Incremented once per loadNews call; a response is applied only if its captured id still
     * equals this value, so an older, slower response cannot overwrite a newer query's results.
     */
    private var newsRequestId = 0

    /**
     * Copy of the rows shown by newsAdapter, kept so the header decoration can read each row's
     * article time by position.
     */
    private val newsList by lazy { arrayListOf<NewsBean>() }
    /**
     * Last computed header label; positions at or past the end of newsList reuse it instead of
     * computing a new one.
     */
    private var groupName = ""
    /**
     * Sticky group headers for the news list: rows whose formatted dates are equal share one
     * header showing that date, with a today marker when it applies. The header height is
     * NumberUtils.mmToPx of 70f.
     */
    private val decoration by lazy {
        IPODecoration.Builder.init(this, object : PowerGroupListener {
            // Recomputes and caches the label for rows that exist; for a position past the list
            // end it returns whatever label was computed last.
            override fun getGroupName(position: Int): String {
                if (position < newsList.size) {
                    groupName = formatNewsDate(position)
                }
                return groupName
            }

            // Inflates a new header view holding the date label for a real row, and returns null
            // past the end of the list so no header is drawn there.
            override fun getGroupView(position: Int): View? {
                if (position < newsList.size) {
                    groupName = formatNewsDate(position)
                    val view =
                        layoutInflater.inflate(R.layout.view_decoration_calender_news, null, false)
                    (view.findViewById(R.id.tv) as DinTextView).text = groupName
                    return view
                } else {
                    return null
                }
            }


        }).setGroupHeight(NumberUtils.mmToPx(this, 70f)).build()
    }
    /**
     * Horizontal chips that pick news types; the entry with id 0 acts as a catch-all that loadNews
     * expands into every other id.
     */
    private val typeAdapter by lazy { CalendarTypeAdapter(null) }

    /**
     * Type chips depend on StockKeyFormatter.newsChannel(): channel "L" gets four entries (ids 0,
     * 1, 9, 10), any other channel gets six (ids 0, 1, 2, 5, 9, 10). Only the id-0 entry starts
     * selected, and each entry carries today's date key.
     */
    private val typeList by lazy {
        if (StockKeyFormatter.newsChannel() == "L") {
            arrayListOf(
                CalendarTypeBean(
                    0,
                    NumberUtils.getStringSafe(this, R.string.s_qb),
                    todayKey(),
                    true
                ),
                CalendarTypeBean(
                    1,
                    NumberUtils.getStringSafe(this, R.string.s_yd),
                    todayKey()
                ),
                CalendarTypeBean(
                    9,
                    NumberUtils.getStringSafe(this, R.string.s_yw),
                    todayKey()
                ),
                CalendarTypeBean(
                    10,
                    NumberUtils.getStringSafe(this, R.string.s_jjsj),
                    todayKey()
                )
            )
        } else {
            arrayListOf(
                CalendarTypeBean(
                    0,
                    NumberUtils.getStringSafe(this, R.string.s_qb),
                    todayKey(),
                    true
                ),
                CalendarTypeBean(
                    1,
                    NumberUtils.getStringSafe(this, R.string.s_yd),
                    todayKey()
                ),
                CalendarTypeBean(
                    2,
                    NumberUtils.getStringSafe(this, R.string.s_gg),
                    todayKey()
                ),
                CalendarTypeBean(
                    5,
                    NumberUtils.getStringSafe(this, R.string.s_pb),
                    todayKey()
                ),
                CalendarTypeBean(
                    9,
                    NumberUtils.getStringSafe(this, R.string.s_yw),
                    todayKey()
                ),
                CalendarTypeBean(
                    10,
                    NumberUtils.getStringSafe(this, R.string.s_jjsj),
                    todayKey()
                )
            )
        }

    }
    /**
     * Adapter for the news rows; its data is replaced on page 1 and appended to on later pages in
     * handleNewsResult.
     */
    private val newsAdapter by lazy { CalendarNewsAdapter(null) }

    /**
     * Today's date as year-MM-dd, with month and day padded to two digits, e.g. year 2024, month
     * 3, day 7 gives "2024-03-07".
     */
    private fun todayKey(): String {
        return "${todayCalendar.year}-${CalendarUtil.padTwoDigits(todayCalendar.month)}-${
            CalendarUtil.padTwoDigits(
                todayCalendar.day
            )
        }"
    }

    /**
     * Uses the calendar view's current year, month and day, so it needs bindingView to be ready.
     */
    private fun newCalendar(): Calendar {
        return newCalendar(
            bindingView.calendarViewN.curYear,
            bindingView.calendarViewN.curMonth,
            bindingView.calendarViewN.curDay
        )
    }

    /**
     * Builds a bare Calendar with only year, month and day set; loadWeekNews uses it to key and
     * fill the scheme-date map.
     */
    private fun newCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    /**
     * Flips the calendar layout between expanded and shrunk, so each call inverts whatever state
     * it finds.
     */
    private fun toggleCalendarExpand() {
        if (bindingView.calendarLayoutM.isExpand) {
            bindingView.calendarLayoutM.shrink()
        } else {
            bindingView.calendarLayoutM.expand()
        }
    }

    /**
     * Builds a comma-separated list of type ids from the chips, then starts the request. Example:
     * with chips 0, 1, 2, 5, 9 and 10, where only 2 and 9 are selected, types is "2,9"; if chip 0
     * is selected, types is "1,2,5,9,10" no matter what else is selected. With no chips loaded,
     * types is empty.
     */
    private fun loadNews() {
        val types = StringBuilder()
        if (typeAdapter.data.isNotEmpty()) {
            // When the catch-all chip is selected, every non-zero id is sent, so the selection
            // state of the other chips is ignored.
            if (typeAdapter.data[0].isSelect) {
                for (i in typeAdapter.data.indices) {
                    if (typeAdapter.data[i].id != 0) {
                        if (types.isNotEmpty()) {
                            types.append(",")
                        }
                        types.append("${typeAdapter.data[i].id}")
                    }
                }
            } else {
                for (i in typeAdapter.data.indices) {
                    if (typeAdapter.data[i].id != 0 && typeAdapter.data[i].isSelect) {
                        if (types.isNotEmpty()) {
                            types.append(",")
                        }
                        types.append("${typeAdapter.data[i].id}")
                    }
                }
            }
        }
        // Captures this call's id before launching; both result branches compare it with the
        // latest id on the main thread and drop the response when a newer loadNews has started.
        val requestId = ++newsRequestId
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                requestNews(types.toString())
            }
            // Code 1 is the only value treated as success here.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    if (requestId != newsRequestId) return@withContext
                    handleNewsResult(result)
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (requestId != newsRequestId) return@withContext
                    // A failed request stops the refresh indicator, marks a pending load-more as
                    // failed and leaves the current list as it is.
                    bindingView.refreshLayoutM2.finishRefresh(false)
                    if (page > 1) {
                        newsAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    /**
     * Posts a 20-item page for the current window and type list and returns the HttpResult. For
     * non-success codes it also shows a toast, logs the code or opens a login screen as a side
     * effect, and still returns the result so the caller can stop the refresh indicator.
     */
    private suspend fun requestNews(types: String): HttpResult<CalendarListBean> {
        val params = JSONObject()
        params.put("page", page)
        params.put("pageSize", 20)
        params.put("types", types)
        // The two bounds are ordered before sending: startTime 200 and endTime 100 go out as
        // startTime 100 and endTime 200.
        params.put("startTime", if (startTime > endTime) endTime else startTime)
        params.put("endTime", if (endTime > startTime) endTime else startTime)
        params.put("channel", StockKeyFormatter.newsChannel())
        // Any thrown error becomes an HttpResult through ApiException.map, so the
        // caller always gets a result and checks code instead of catching.
        val result = try {
            // createTypedService is passed the argument 1; its meaning is defined by
            // ApiServiceFactory.
            ApiServiceFactory.createTypedService(this, 1)
                .getNewsCalendarList(
                    params
                )
        } catch (e: Throwable) {
            // ApiException.map turns the throwable into an HttpResult whose code then goes through
            // the same when block as a server response.
            val errorResult = ApiException.map(this, e)
            LogUtils.e("ApiCaller", e.message)
            errorResult
        }
        if (result.code == 1) {
            return result
        } else {
            // The toast and activity-start branches switch to Dispatchers.Main because this
            // function runs on an IO dispatcher; the log-only branches need no switch.
            when (result.code) {
                6 -> {
                    LogUtils.w("---->数据拉取失败")
                }
                500 -> {
                    //服务器错误
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                }
                504 -> {
                    LogUtils.d("断网中，没有网络缓存")
                }
                400 -> {
                    //返回请求参数错误
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("param error")
                    }
                }
                401 -> {
                    //跳登录
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@CalendarActivity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                // Same flow as the 401 branch but opens LoginCounterActivity, again passing the
                // code in the "code" extra.
                402 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@CalendarActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                4000 -> {
                    // The toast for 4000 is shown only when the Hawk-stored "networkStatus" is 1,
                    // which is also the default when the key is absent.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus != null && networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> {
                    //网络连接超时或者网络连接不可达
                    LogUtils.d("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    //IO异常
                    LogUtils.w("IO异常")
                }
                else -> {
                    // The three listed codes are left out of the toast; every other unlisted code
                    // shows result.msg when it is not null.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                NumberUtils.showToast(it)
                            }
                        }
                    }
                }

            }
            return result
        }
    }

    /**
     * Applies a successful page: page 1 replaces the list and the adapter data, later pages append
     * or end load-more. The header cache is cleared whenever rows change so group labels are
     * recomputed for the new positions.
     */
    private fun handleNewsResult(result: HttpResult<CalendarListBean>) {
        bindingView.refreshLayoutM2.finishRefresh()
        if (page == 1) {
            newsList.clear()
            val list = result.data?.list
            list?.let {
                newsList.addAll(list)
                // The empty-state view textViewR is toggled only when the list is non-null; a null
                // list clears newsList but leaves textViewR as it was.
                if (list.isNotEmpty()) {
                    bindingView.textViewR.visibility = View.GONE
                } else {
                    bindingView.textViewR.visibility = View.VISIBLE
                }
            }
            decoration.clearCache()
            // setNewInstance gets a separate mutable copy, so newsList and the adapter hold the
            // same rows in different lists.
            newsAdapter.setNewInstance(result.data?.list?.toMutableList())
        } else {
            val list = result.data?.list
            if (!list.isNullOrEmpty()) {
                newsList.addAll(list)
                newsAdapter.loadMoreModule.loadMoreComplete()
                decoration.clearCache()
                newsAdapter.addData(list)
            } else {
                // An empty or null later page ends load-more; the false argument passed to
                // loadMoreEnd leaves its meaning to the adapter library.
                newsAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // Advancing page only on a non-empty response means the next load-more asks for the next
        // page, while an empty page 1 leaves page at 1 so the load-more listener ends instead of
        // requesting.
        if (!result.data?.list.isNullOrEmpty()) {
            page++
        }
    }

    /**
     * Turns a row's articleTime, in seconds, into a yyyy-MM-dd label by multiplying by 1000 first;
     * today's label gets the R.string.s_jt text appended in parentheses.
     */
    private fun formatNewsDate(position: Int): String {
        return if (position < newsList.size) {
            var date =
                DateUtils.formatTimestamp(newsList[position].articleTime * 1000, "yyyy-MM-dd")
            if (DateUtils.isToday(date)) {
                date += " (${NumberUtils.getStringSafe(this, R.string.s_jt)})"
            }
            date
        } else {
            ""
        }
    }

    /**
     * Month label for headers: in English, month 3 gives "Mar" and any value outside 1 to 12 falls
     * back to "Jan"; in other languages month 3 gives "03".
     */
    private fun getMonthAbbreviation(month: Int): String {
        return if (LanguageSettings.language == "en") {
            when (month) {
                1 -> "Jan"
                2 -> "Feb"
                3 -> "Mar"
                4 -> "Apr"
                5 -> "May"
                6 -> "Jun"
                7 -> "Jul"
                8 -> "Aug"
                9 -> "Sep"
                10 -> "Oct"
                11 -> "Nov"
                12 -> "Dec"
                else -> "Jan" // 默认情况
            }
        } else {
            CalendarUtil.padTwoDigits(month)
        }
    }

    /**
     * Fills the header with the calendar's year, month, day and weekday. In English the month goes
     * in the first field, the year in the second, and the label views textViewL2, textViewJ2,
     * textViewK and textViewI are hidden; otherwise the year comes first and those views are
     * shown. The weekday gets the s_jt suffix when the date falls on the current day in the
     * default time zone.
     */
    @SuppressLint("SetTextI18n")
    private fun updateHeader(calendar: Calendar) {
        if (LanguageSettings.language == "en") {
            bindingView.textViewK2.text = getMonthAbbreviation(calendar.month)
            bindingView.textViewL2.visibility = View.GONE
            bindingView.dinTextViewI2.text = "${calendar.year}"
            bindingView.textViewJ2.visibility = View.GONE
            bindingView.dinTextViewJ.text = getMonthAbbreviation(calendar.month)
            bindingView.textViewK.visibility = View.GONE
            bindingView.dinTextViewH.text = "${CalendarUtil.padTwoDigits(calendar.day)}"
            bindingView.textViewI.visibility = View.GONE
        } else {
            bindingView.textViewK2.text = "${calendar.year}"
            bindingView.textViewL2.visibility = View.VISIBLE
            bindingView.dinTextViewI2.text = getMonthAbbreviation(calendar.month)
            bindingView.textViewJ2.visibility = View.VISIBLE
            bindingView.dinTextViewJ.text = getMonthAbbreviation(calendar.month)
            bindingView.textViewK.visibility = View.VISIBLE
            bindingView.dinTextViewH.text = "${CalendarUtil.padTwoDigits(calendar.day)}"
            bindingView.textViewI.visibility = View.VISIBLE
        }
        bindingView.textViewL.text = if (DateUtils.isSameDayInZone(
                calendar.timeInMillis,
                System.currentTimeMillis(),
                TimeZone.getDefault()
            )
        ) {
            "${DateUtils.weekdayName(this, calendar.timeInMillis)} (${
                NumberUtils.getStringSafe(
                    this,
                    R.string.s_jt
                )
            })"
        } else {
            "${DateUtils.weekdayName(this, calendar.timeInMillis)}"
        }
    }

    /**
     * Sets the window to the single selected day and reloads from page 1. Example: a day starting
     * at 1,700,000,000 seconds gives endTime 1,700,086,364, which is start plus 86400 minus 36. It
     * also shows textViewO2 only when the selected date is not today.
     */
    @SuppressLint("SetTextI18n")
    private fun loadDayNews() {
        // Runs before the selection check, so the calendar layout is flipped even when
        // selectedCalendar is null and nothing is loaded.
        toggleCalendarExpand()

        val calendars = selectedCalendar
        calendars?.let {
            startTime =
                DateUtils.parseToMillis(
                    "${it.year}-${CalendarUtil.padTwoDigits(it.month)}-${
                        CalendarUtil.padTwoDigits(
                            it.day
                        )
                    }",
                    "yyyy-MM-dd"
                ) / 1000
            endTime = startTime + 86400 - 36
            updateHeader(it)
            if (it.year == todayCalendar.year && it.month == todayCalendar.month && it.day == todayCalendar.day) {
                bindingView.textViewO2.visibility = View.GONE
            } else {
                bindingView.textViewO2.visibility = View.VISIBLE
            }
            page = 1
            loadNews()
        }
    }

    /**
     * Sets the window to the week that contains the selected date, marks that week's dates on the
     * calendar and reloads from page 1. startTime is the first week entry's day start, and endTime
     * is the day start of the entry at index 6 plus 86400 minus 36.
     */
    @SuppressLint("SetTextI18n")
    private fun loadWeekNews() {
        toggleCalendarExpand()
        val calendars = selectedCalendar
        calendars?.let {
            updateHeader(it)
            val weekCalendars = CalendarUtil.getWeekCalendars(it)
            // 标记本周的日期
            val uniqueDates = HashMap<String, Calendar>()
            // Becomes true if any day of the week equals today's year, month and day; it decides
            // whether textViewO2 is shown.
            var isToday = false
            var startDate = ""
            var endDate = ""
            for (i in weekCalendars.indices) {
                val year = weekCalendars[i].year
                val month = weekCalendars[i].month
                val day = weekCalendars[i].day
                // Keys the map by the Calendar's string form; each value is a separate Calendar
                // with only its date fields set.
                uniqueDates[newCalendar(year, month, day).toString()] = newCalendar(year, month, day)
                // Only index 0 and index 6 fill the date strings, so the window spans from the
                // first to the seventh entry of getWeekCalendars.
                when (i) {
                    0 -> {
                        startDate =
                            "${year}-${CalendarUtil.padTwoDigits(month)}-${CalendarUtil.padTwoDigits(day)}"
                    }
                    6 -> {
                        endDate =
                            "${year}-${CalendarUtil.padTwoDigits(month)}-${CalendarUtil.padTwoDigits(day)}"
                    }
                }
                if (year == todayCalendar.year && month == todayCalendar.month && day == todayCalendar.day) {
                    isToday = true
                }
            }
            // Passes the week's dates to setSchemeDate; the month branch of the radio group clears
            // them again with clearSchemeDate.
            bindingView.calendarViewN.setSchemeDate(uniqueDates)
            if (!isToday) {
                bindingView.textViewO2.visibility = View.VISIBLE
            } else {
                bindingView.textViewO2.visibility = View.GONE
            }
            startTime = DateUtils.parseToMillis(startDate, "yyyy-MM-dd") / 1000
            endTime = DateUtils.parseToMillis(endDate, "yyyy-MM-dd") / 1000 + 86400 - 36
            page = 1
            loadNews()
        }
    }

    /**
     * Out-of-range calendar selections are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Sets the first query from the start of the calendar's current day up to the present moment,
     * not to the end of the day, shows the header and loads the type chips before the first
     * request. Because typeList is first read here, the chip set is fixed by the channel at this
     * point.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        val curYear = bindingView.calendarViewN.curYear
        val curMonth = bindingView.calendarViewN.curMonth
        val curDay = bindingView.calendarViewN.curDay
        selectedCalendar = newCalendar(curYear, curMonth, curDay)
        startTime =
            DateUtils.parseToMillis(
                "${curYear}-${CalendarUtil.padTwoDigits(curMonth)}-${
                    CalendarUtil.padTwoDigits(curDay)
                }",
                "yyyy-MM-dd"
            ) / 1000
        // Now, in seconds, so the first load covers today only up to the time this method runs.
        endTime = System.currentTimeMillis() / 1000
        selectedCalendar?.let {
            updateHeader(it)
        }
        // Installs the chips with only the catch-all selected, so the first loadNews sends every
        // non-zero type id.
        typeAdapter.setList(typeList)
        page = 1
        loadNews()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        with(bindingView) {
            // Sets the calendar's week colors and current-month text color; themeSuccess later
            // applies different color resources.
            calendarViewN.setWeeColor(
                NumberUtils.getColorCompat(
                    this@CalendarActivity, R.color.translate
                ), NumberUtils.getColorCompat(
                    this@CalendarActivity, R.color.color_white
                )
            )
            calendarViewN.setCurMonthTextColor(
                NumberUtils.getColorCompat(
                    this@CalendarActivity,
                    R.color.color_white
                )
            )
            calendarViewN.setOnCalendarSelectListener(this@CalendarActivity)
            calendarViewN.setOnYearChangeListener(this@CalendarActivity)
            calendarViewN.setOnMonthChangeListener(this@CalendarActivity)
            // This activity is the percent callback, so onPercent() runs as calendarLayoutM expands or
            // collapses.
            calendarLayoutM.setOnPercentCallback(this@CalendarActivity)
            // Tapping linearLayoutW only flips the calendar layout; it does not reload news.
            linearLayoutW.setOnClickListener {
                toggleCalendarExpand()
            }
            radioGroupX.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
                when (checkedId) {
                    // Both radio choices show the calendar view and shrink an expanded layout with
                    // shrink(0) before reloading. The load method then flips the layout again
                    // through toggleCalendarExpand.
                    R.id.rb_week -> {
                        calendarLayoutM.showCalendarView()
                        if (calendarLayoutM.isExpand) {
                            calendarLayoutM.shrink(0)
                        }
                        loadWeekNews()
                    }
                    R.id.rb_month -> {
                        calendarLayoutM.showCalendarView()
                        if (calendarLayoutM.isExpand) {
                            calendarLayoutM.shrink(0)
                        }
                        // The scheme dates marked by a week query are cleared before switching to
                        // day mode.
                        calendarViewN.clearSchemeDate()
                        loadDayNews()
                    }
                    else -> {

                    }
                }
            }
            // Jumps the calendar back to today, hides this button and reloads for the selected
            // day. Any selection callback raised by the scroll may also trigger a load.
            textViewO2.setOnClickListener {
                calendarViewN.scrollToCurrent()
                textViewO2.visibility = View.GONE
                loadDayNews()
            }
            recyclerViewP2.layoutManager =
                LinearLayoutManager(this@CalendarActivity, LinearLayoutManager.HORIZONTAL, false)
            // Chip taps keep a consistent state: tapping the catch-all selects it alone, and
            // tapping another chip toggles that chip and deselects the catch-all. If no chip
            // remains selected, the catch-all is selected again. Example: chip 2 is the only one
            // selected and is tapped, so count is 0 and the catch-all turns back on. Every tap
            // reloads from page 1.
            typeAdapter.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    for (i in typeAdapter.data.indices) {
                        typeAdapter.data[i].isSelect = i == position
                        typeAdapter.notifyItemChanged(i)
                    }
                } else {
                    typeAdapter.data[0].isSelect = false
                    typeAdapter.data[position].isSelect = !typeAdapter.data[position].isSelect
                    // The count runs after the catch-all was cleared, so it counts only the other
                    // selected chips.
                    var count = 0
                    for (i in typeAdapter.data.indices) {
                        if (typeAdapter.data[i].isSelect) {
                            count += 1
                        }
                    }
                    typeAdapter.data[0].isSelect = count == 0
                    typeAdapter.notifyItemChanged(0)
                    typeAdapter.notifyItemChanged(position)
                }
                page = 1
                loadNews()
            }
            recyclerViewP2.adapter = typeAdapter
            recyclerViewG2.layoutManager = LinearLayoutManager(this@CalendarActivity)
            recyclerViewG2.addItemDecoration(decoration)

            // Load-more requests the current page, which handleNewsResult already advanced; while
            // page is still 1, no page has returned items, so load-more ends at once.
            newsAdapter.loadMoreModule.loadMoreView = DefLoadMoreView()
            newsAdapter.loadMoreModule.setOnLoadMoreListener {
                if (page > 1) {
                    loadNews()
                } else {
                    newsAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
            // Opens a web page only for rows with a non-blank url, passing its id, a "shareNews"
            // key and the article image under "from".
            newsAdapter.setOnItemClickListener { _, _, position ->
                val bean = newsAdapter.data[position]
                if ((bean.url) != null && bean.url!!.isNotBlank()) {
                    val bundleOf = Bundle()
                    bundleOf.putString("url", bean.url)
                    bundleOf.putString("id", bean.id)
                    bundleOf.putString("key", "shareNews")
                    bundleOf.putString("from", bean.articleImage)
                    baseStartActivity(WebViewActivity::class.java, bundleOf, false)
                }
            }
            recyclerViewG2.adapter = newsAdapter
            // Pull-to-refresh reloads the current window and filters from page 1.
            refreshLayoutM2.setOnRefreshListener {
                page = 1
                loadNews()
            }
        }


    }

    /**
     * Status 1 hides the offline tip and runs initData once if the base class reports the data as
     * not yet initiated; any other status shows the tip.
     */
    override fun network(status: Int) {
        if (status == 1) {//有网络
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBarF.hideTip()
        } else {
            bindingView.baseBarF.showTip()
        }
    }

    /**
     * Paging the calendar to another month updates only the year and month parts of the header,
     * using the same field order as updateHeader; the day, weekday and news list stay unchanged.
     */
    override fun onMonthChange(year: Int, month: Int) {
        if (LanguageSettings.language == "en") {
            bindingView.textViewK2.text = getMonthAbbreviation(month)
            bindingView.textViewL2.visibility = View.GONE
            bindingView.dinTextViewI2.text = "${year}"
            bindingView.textViewJ2.visibility = View.GONE
        } else {
            bindingView.textViewK2.text = "${year}"
            bindingView.textViewL2.visibility = View.VISIBLE
            bindingView.dinTextViewI2.text = getMonthAbbreviation(month)
            bindingView.textViewJ2.visibility = View.VISIBLE
        }
    }

    /**
     * Year changes need no handling; month changes already update the header.
     */
    override fun onYearChange(year: Int) {

    }

    /**
     * percent drives a crossfade as the calendar layout moves: linearLayoutG follows percent while
     * the week/month controls and textViewO2 follow its complement. Example: percent 0.25 gives
     * alpha 0.75 and an arrow rotation of 135 degrees.
     */
    override fun onPercent(percent: Float) {
        bindingView.linearLayoutG.alpha = percent
        val bl = 1 - percent
        LogUtils.d("----------bl:$bl")
        bindingView.linearLayoutH2.alpha = bl
        bindingView.radioGroupX.alpha = bl
        bindingView.textViewO2.alpha = bl
        bindingView.imageViewV.rotation = bl * 180
        // The controls are enabled or disabled only at the exact ends, 1 and 0; values in between
        // keep the last state.
        if (bl == 1f) {
            bindingView.radioGroupX.isEnabled = true
            bindingView.textViewO2.isEnabled = true
        } else if (bl == 0f) {
            bindingView.radioGroupX.isEnabled = false
            bindingView.textViewO2.isEnabled = false
        }
    }

    /**
     * EventBus handler for theme changes: it drops the cached header views so they are inflated
     * again, and it resets the calendar colors. The work runs through runOnUiThread because the
     * event may arrive on another thread.
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        success?.let {
            runOnUiThread {
                decoration.clearCache(bindingView.recyclerViewG2)
                bindingView.calendarViewN.setWeeColor(
                    NumberUtils.getColorCompat(this, R.color.translate),
                    NumberUtils.getColorCompat(this, R.color.color_7c)
                )
                bindingView.calendarViewN.setCurMonthTextColor(
                    NumberUtils.getColorCompat(
                        this,
                        R.color.white
                    )
                )
            }
        }
    }

    /**
     * Stores the picked date, shows textViewO2 only for a non-null date that is not today, and
     * reloads in the mode of the checked radio button. When neither radioButtonZ nor radioButtonY
     * is checked, nothing is loaded.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        selectedCalendar = calendar
        if (calendar?.isCurrentDay == false) {
            bindingView.textViewO2.visibility = View.VISIBLE
        } else {
            bindingView.textViewO2.visibility = View.GONE
        }
        if (bindingView.radioButtonZ.isChecked) {
            loadWeekNews()
        } else if (bindingView.radioButtonY.isChecked) {
            loadDayNews()
        }
    }

}
