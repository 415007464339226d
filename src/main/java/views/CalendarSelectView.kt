/*
 * Date-range picker around a CalendarView. Selection is limited to a window ending today, and the
 * view offers 3, 7, 30 and 90 day presets, previous and next month buttons, and a localized month
 * title. Start and end times live in mStartTime and mEndTime. A preset writes both and selects the
 * range on the calendar. User taps arrive through onCalendarRangeSelect, which stores the start
 * and, on the end tap, reports both to the registered OnCallback.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.LanguageSettings

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.dratebex.databinding.CalendarSelectBinding
import com.link_wh.R

import utils.DateUtils
import utils.JsonUtils
import utils.LogUtils
import utils.NumberUtils

class CalendarSelectView : LinearLayout, CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener,  View.OnClickListener ,
    CalendarView.OnCalendarRangeSelectListener{
    private var bindingView: CalendarSelectBinding
    private val maxRangeDays = 90  //最大可选天数
    private var mStartTime:Long = 0 //所选开始时间
    private var mEndTime:Long = 0 //所选结束时间
    private var mContext: Context? = null
    /**
     * Within this class, only onCalendarRangeSelect calls this, and only after an end point is
     * chosen.
     */
    private var onCallback: OnCallback? = null


    interface OnCallback {
        fun selectRangeTime(startTime: Long, endTime: Long)
    }


    /**
     * English uses three-letter names, and any month outside 1..12 falls back to "Jan". Other
     * languages use CalendarUtil.padTwoDigits(month).
     */
    private fun monthStr(month: Int): String {
        return if (LanguageSettings.getLanguage() == "en") {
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
                else -> "Jan"
            }
        } else {
            CalendarUtil.padTwoDigits(month)
        }
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("SetTextI18n")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_calendar_select
            , this, true
        )

        // curYear, curMonth and curDay hold today's date as the calendar widget reports it.
        val curYear = bindingView.calendar.curYear
        val curMonth = bindingView.calendar.curMonth
        val curDay = bindingView.calendar.curDay

       // The end time is built from today's date alone, as yyyy.MM.dd with two-digit month and day
       // (month 3 becomes 03). mStartTime stays 0 until a start is set.
       mEndTime = DateUtils.parseToMillis("${curYear}.${CalendarUtil.padTwoDigits(curMonth)}.${CalendarUtil.padTwoDigits(curDay)}","yyyy.MM.dd")
      // English titles show the month name and then the year, for example Mar for month 3. Other
      // languages join the year, the s_n string, the padded month and the s_yue string.
      if (LanguageSettings.getLanguage() == "en") {
          bindingView.titleView.text = "${monthStr(curMonth)} ${CalendarUtil.padTwoDigits(curYear)}"
      } else {
          bindingView.titleView.text = "${CalendarUtil.padTwoDigits(curYear)}${
              NumberUtils.getStringSafe(
                  mContext,
                  R.string.s_n
              )
          }${CalendarUtil.padTwoDigits(curMonth)}${
              NumberUtils.getStringSafe(
                  mContext,
                  R.string.s_yue
              )
          }"
      }
        // Limits selection to the span from 90 days before today through today.
        setMaxRangeDays(90)
        bindingView.calendar.setOnCalendarRangeSelectListener(this)
        bindingView.calendar.setOnYearChangeListener(this)
        bindingView.calendar.setOnMonthChangeListener(this)
        bindingView.day3.setOnClickListener(this)
        bindingView.day7.setOnClickListener(this)
        bindingView.day30.setOnClickListener(this)
        bindingView.day90.setOnClickListener(this)
        bindingView.pre.setOnClickListener(this)
        bindingView.next.setOnClickListener(this)

    }

    fun setOnCallback(onCallback: OnCallback) {
        this.onCallback = onCallback
    }
    /**
     * Steps back days × 86,400,000 ms from today. For example, days = 90 gives the date 90 days
     * earlier. That date and today are passed to calendar.setRange as year, month and day triples.
     */
    fun setMaxRangeDays(days: Int){
        val curYear = bindingView.calendar.curYear
        val curMonth = bindingView.calendar.curMonth
        val curDay = bindingView.calendar.curDay
        val maxRangeTime = DateUtils.parseToMillis("${curYear}.${CalendarUtil.padTwoDigits(curMonth)}.${CalendarUtil.padTwoDigits(curDay)}","yyyy.MM.dd") - 86400000L * days
        // The lower bound is split back into integers by formatting one field at a time; for
        // example, an MM of 03 becomes 3.
        val minRangeYear = DateUtils.formatTimestamp(maxRangeTime,"yyyy").toInt()
        val minRangeMonth = DateUtils.formatTimestamp(maxRangeTime,"MM").toInt()
        val minRangeDay = DateUtils.formatTimestamp(maxRangeTime,"dd").toInt()
        bindingView.calendar.setRange(
            minRangeYear,
            minRangeMonth,
            minRangeDay,
            curYear,
            curMonth,
            curDay
        )
    }
    /**
     * 今天也是90天的一天，所以默认是89
     * @param days
     */
    fun initRangeByDay(days: Int){
        val curYear = bindingView.calendar.curYear
        val curMonth = bindingView.calendar.curMonth
        val curDay = bindingView.calendar.curDay

        mEndTime = DateUtils.parseToMillis("${curYear}.${CalendarUtil.padTwoDigits(curMonth)}.${CalendarUtil.padTwoDigits(curDay)}","yyyy.MM.dd")
        // For days = 6 the start is six whole days before today's date, so the selection covers 7
        // calendar days including today, which matches the day_7 button.
        mStartTime = mEndTime - 86400000L * days
        val startY = DateUtils.formatTimestamp(mStartTime,"yyyy").toInt()
        val startM = DateUtils.formatTimestamp(mStartTime,"MM").toInt()
        val startD = DateUtils.formatTimestamp(mStartTime,"dd").toInt()
        // Both bounds are stored before the range is selected, so mStartTime and mEndTime already
        // hold the preset range.
        bindingView.calendar.setSelectCalendarRange(
            startY,
            startM,
            startD,
            curYear,
            curMonth,
            curDay
        )
    }

    override fun onClick(v: View?) {
        // A null view returns early, and ids not listed below do nothing.
        when(v?.id ?: return){
            R.id.day_30 -> {
                initRangeByDay(29)
            }
            R.id.day_3 -> {
                initRangeByDay(2)
            }
            R.id.day_7 -> {
                initRangeByDay(6)
            }
            R.id.day_90 ->{
                initRangeByDay(89)
            }
            // Pre and next page the calendar backward or forward, with animation enabled.
            R.id.pre ->{
                bindingView.calendar.scrollToPre(true)
            }
            R.id.next -> {
                bindingView.calendar.scrollToNext(true)
            }
        }
    }
    override fun onYearChange(year: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        if (LanguageSettings.getLanguage() == "en") {
            bindingView.titleView.text = "${monthStr(month)} ${CalendarUtil.padTwoDigits(year)}"
        } else {
            bindingView.titleView.text = "${CalendarUtil.padTwoDigits(year)}${
                NumberUtils.getStringSafe(
                    mContext,
                    R.string.s_n
                )
            }${CalendarUtil.padTwoDigits(month)}${
                NumberUtils.getStringSafe(
                    mContext,
                    R.string.s_yue
                )
            }"
        }
    }


    /**
     * Out-of-range taps are only logged as JSON; no selection state changes.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
        LogUtils.d("------onCalendarSelectOutOfRange:${JsonUtils.getGson().toJson(calendar)}")
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
        LogUtils.d("------onSelectOutOfRange:${JsonUtils.getGson().toJson(calendar)}   isOutOfMinRange:$isOutOfMinRange")
    }

    /**
     * A tap arrives with isEnd false for the start point and true for the end point. A null
     * calendar stores 0.
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        LogUtils.d("------onCalendarRangeSelect:${JsonUtils.getGson().toJson(calendar)}   isEnd:$isEnd")

        if (isEnd){
          //结束点
            mEndTime = calendar?.timeInMillis?:0
            // The callback receives the stored start, which can come from a preset or an earlier
            // tap. It is 0 if no start was ever set.
            onCallback?.selectRangeTime(mStartTime,mEndTime)
        } else {
           //起始点
            mStartTime = calendar?.timeInMillis?:0
        }
    }
}
