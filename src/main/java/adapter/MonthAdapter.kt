/*
 * Renders month cells with an English abbreviation or a Chinese label, an oval ring when selected,
 * and accent text when the cell is selected or matches the year and month stored by setYearMonth.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.MonthInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import app.LanguageSettings

class MonthAdapter(data: MutableList<MonthInfo>?) :
    BaseQuickAdapter<MonthInfo, BaseViewHolder>(R.layout.item_calendar_month, data) {

    /**
     * Both start at 0, so before setYearMonth runs, only items whose year and month are also 0
     * match.
     */
    private var year = 0
    private var month = 0
    /**
     * Read once per adapter instance on first use, so a later language change is not seen by this
     * adapter.
     */
    private val language by lazy { LanguageSettings.getLanguage() }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MonthInfo) {
        val tv = holder.getView<TextView>(R.id.tv)

        // 设置月份文本
        when {
            language == "en" -> {
                // Month values outside 1 to 12 fall back to Jan.
                when (item.month) {
                    1 -> tv.setText("Jan")
                    2 -> tv.setText("Feb")
                    3 -> tv.setText("Mar")
                    4 -> tv.setText("Apr")
                    5 -> tv.setText("May")
                    6 -> tv.setText("Jun")
                    7 -> tv.setText("Jul")
                    8 -> tv.setText("Aug")
                    9 -> tv.setText("Sep")
                    10 -> tv.setText("Oct")
                    11 -> tv.setText("Nov")
                    12 -> tv.setText("Dec")
                    else -> tv.setText("Jan")
                }
            }

            else -> { // 中文
                // Any language other than en shows the number followed by 月, so month 3 shows 3月.
                tv.text = "${item.month}月"
            }
        }

        // 设置选中状态
        if (item.isSelect) {
            tv.setBackgroundResource(R.drawable.bg_oval_line_448)
        } else {
            tv.setBackgroundResource(R.color.translate)
        }

        // 根据年月判断是否需要高亮显示
        val shouldHighlight = (year == item.year && month == item.month) || item.isSelect

        // The current month without a selection gets accent text but no oval, because the ring
        // depends only on isSelect.
        if (shouldHighlight) {
            tv.setTextColor(NumberUtils.getColorCompat(context, R.color.color_448))
        } else {
            tv.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
        }
    }

    /**
     * 设置选中的年月，用于高亮显示
     */
    fun setYearMonth(year: Int, month: Int) {
        // Only stores the values and issues no notify, so visible cells change on their next bind.
        this.year = year
        this.month = month
    }
}
