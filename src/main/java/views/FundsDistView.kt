/*
 * Shows fund inflows and outflows in three size bands as a pie chart, percent and amount texts and
 * a line chart, with a link that opens an explanation page in WebViewActivity. Construction
 * inflates the bound layout and sets up the line chart. Every later update comes through
 * setHttpData. It reads the six band amounts, picks one display unit from the largest of them,
 * fills the pie through setPieData, writes the texts, and passes the flow list, market and that
 * same unit to DayFundsDataManage and the line chart.
 */
package views

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.LanguageSettings
import bean.FundsDistDataBean
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.dratebex.databinding.ViewFundsBinding
import com.link_wh.R
import http.ApiServiceFactory
import utils.DateUtils
import utils.NumberUtils
import views.chart.DayFundsDataManage

class FundsDistView(mContext: Context) : LinearLayout(mContext, null, 0) {
    /**
     * Binding for R.layout.view_funds. It is assigned once in init, and every method reaches the
     * chart and text views through it.
     */
    private var fundsView: ViewFundsBinding

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child. The line chart is
     * configured before any data arrives. The click opens the explanation page, passing the
     * composed address under the "url" extra.
     */
    init {
        val view = LayoutInflater.from(mContext)
        fundsView = DataBindingUtil.inflate(view, R.layout.view_funds, this, true)
        initLineChart()
        fundsView.explainView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", ApiServiceFactory.baseH5Url+ "/app_page/#/dashboard/explain?pageId=13")
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Created on first use in setHttpData and reused by later calls. Its delegate is set up after
     * the init block runs, so init must not read this property.
     */
    private val mDayFundsDataManage: DayFundsDataManage by lazy {
        DayFundsDataManage()
    }


    private fun initLineChart() {
        fundsView.lineChart.initChart(false)
    }

    /**
     * Entries and colors must be in matching order, because color i paints entry i. Icons, value
     * drawing and highlighting are all turned off, so the formatter and value-line settings below
     * only take effect if value drawing is switched back on.
     */
    private fun setPieData(barList: List<PieEntry>, colorList: List<Int>) {
        val pieDataSet = PieDataSet(barList, "")
        pieDataSet.setDrawIcons(false)
        pieDataSet.setDrawValues(false)
        pieDataSet.setHighlightEnabled(false)
        pieDataSet.setColors(colorList)
        pieDataSet.setSelectionShift(10f)
        pieDataSet.setSliceSpace(0f)
        pieDataSet.setValueTextColor(NumberUtils.getSkinColor(context, R.color.white))
        pieDataSet.setValueTextSize(9f)
        pieDataSet.setValueLineVariableLength(false)
        pieDataSet.setHighlightEnabled(false)
        // Zero alpha makes the value lines invisible.
        pieDataSet.setValueLineColor(Color.parseColor("#00000000"))
        pieDataSet.setValueLinePart1Length(0f)
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.values = barList
        fundsView.pieChart.setEntryLabelColor(NumberUtils.getSkinColor(context, R.color.white))
        pieDataSet.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?,
            ): String {
                return NumberUtils.formatTwoDecimals(value) + "%"
            }
        })
        val data = PieData(pieDataSet)
        fundsView.pieChart.setData(data)
    }

    /**
     * Does nothing when t is null. When the band amounts sum to 0, the view shows a placeholder
     * slice and "--" in every text. The divisor and unit chosen here serve both the text amounts
     * and the line chart, so the two always share one scale.
     */
    @SuppressLint("SetTextI18n")
    fun setHttpData(t: FundsDistDataBean?) {
        if (t != null) {
            if (t.flow != null){
                if (t.flow!!.size>0){
                    // The last flow entry gives the update time. Its date is multiplied by 1000,
                    // from seconds to the millisecond timestamp passed to the formatter. A null or
                    // empty flow shows "--".
                    fundsView.tvUpdateTime.text = NumberUtils.getStringSafe(context, R.string.s_gxsj)+ DateUtils.formatTimestampBeijing(t.flow!!.last().date * 1000L, "yyyy-MM-dd HH:mm")
                }else{
                    fundsView.tvUpdateTime.text = "--"
                }
            }else{
                fundsView.tvUpdateTime.text = "--"
            }
            // An amount becomes 0 when dist, the direction or the field is null, so a missing
            // branch zeroes only its own bands.
            val out0 = if (t.dist?.out?.maxAmount == null) 0f else t.dist?.out?.maxAmount!!.toFloat()
            val out1 = if (t.dist?.out?.midAmount == null) 0f else t.dist?.out?.midAmount!!.toFloat()
            val out2 = if (t.dist?.out?.minAmount == null) 0f else t.dist?.out?.minAmount!!.toFloat()
            val in0 = if (t.dist?.`in`?.maxAmount == null) 0f else t.dist?.`in`?.maxAmount!!.toFloat()
            val in1 = if (t.dist?.`in`?.midAmount == null) 0f else t.dist?.`in`?.midAmount!!.toFloat()
            val in2 = if (t.dist?.`in`?.minAmount == null) 0f else t.dist?.`in`?.minAmount!!.toFloat()
            // Sum of all six bands. It is the denominator of every pie fraction and percent below.
            val valueAmount = out0+out1+out2+in0+in1+in2

            // Largest single band, starting from 0, so negative amounts never win. It is used only
            // to choose the unit.
            var maxAmount = 0f
            if (out0 > maxAmount) {
                maxAmount = out0
            }
            if (out1 > maxAmount) {
                maxAmount = out1
            }
            if (out2 > maxAmount) {
                maxAmount = out2
            }
            if (in2 > maxAmount) {
                maxAmount = in2
            }
            if (in1 > maxAmount) {
                maxAmount = in1
            }
            if (in0 > maxAmount) {
                maxAmount = in0
            }

            var dollars: Float
            val desc: String
            // In English, above 1,000,000 the unit is M with divisor 1,000,000; otherwise it is K
            // with 1,000. Other languages use R.string.s_y with 100,000,000 above that amount, and
            // R.string.s_w with 10,000 otherwise. Example in English: a largest band of 2,500,000
            // gives M, and that band's text is formatTwoDecimals(2.5). Exactly 1,000,000 falls to
            // K.
            if (LanguageSettings.language == "en") {
                dollars = 1000000f
                if (maxAmount > 1000000f) {
                    desc = "M"
                } else {
                    dollars = 1000f
                    desc = "K"
                }
            } else {
                dollars = 100000000f
                if (maxAmount > 100000000f) {
                    desc = NumberUtils.getStringSafe(context, R.string.s_y)
                } else {
                    desc = NumberUtils.getStringSafe(context, R.string.s_w)
                    dollars = 10000F
                }
            }

            // Entries go in the order big out, middle out, small out, small in, middle in, big in.
            // The colors follow the same order.
            val barList: MutableList<PieEntry> = java.util.ArrayList()
            val colorList = ArrayList<Int>()
            // Example: out0 = 30 and every other band 10 gives a total of 80. The big-out slice is
            // then 0.375 of the pie, and its text is formatTwoDecimals(37.5) followed by "%".
            if (valueAmount > 0) {
                val barEntry = PieEntry(out0/valueAmount)
                barList.add(barEntry)
                val barEntry1 = PieEntry(out1/valueAmount)
                barList.add(barEntry1)
                val barEntry2 = PieEntry(out2/valueAmount)
                barList.add(barEntry2)
                val barEntry3 = PieEntry(in2/valueAmount)
                barList.add(barEntry3)
                val barEntry4 = PieEntry(in1/valueAmount)
                barList.add(barEntry4)
                val barEntry5 = PieEntry(in0/valueAmount)
                barList.add(barEntry5)
                val big_out = NumberUtils.getSkinColor(context, R.color.color_big_out)
                // Color for the first slice only. The remaining five are appended after the
                // if/else for both branches.
                colorList.add(big_out)

                fundsView.tvBigOutPercent.text = NumberUtils.formatTwoDecimals(100f * (out0/valueAmount))+"%"
                fundsView.tvMiddleOutPercent.text =  NumberUtils.formatTwoDecimals(100f * (out1/valueAmount))+"%"
                fundsView.tvSmallOutPercent.text =  NumberUtils.formatTwoDecimals(100f * (out2/valueAmount))+"%"
                fundsView.tvBigInPercent.text = NumberUtils.formatTwoDecimals(100f * (in0/valueAmount))+"%"
                fundsView.tvMiddleInPercent.text =  NumberUtils.formatTwoDecimals(100f * (in1/valueAmount))+"%"
                fundsView.tvSmallInPercent.text =  NumberUtils.formatTwoDecimals(100f * (in2/valueAmount))+"%"

                fundsView.tvUnit.text =  NumberUtils.getStringSafe(context, R.string.s_unit)+": $desc"
                fundsView.tvBigOutAmount.text = NumberUtils.formatTwoDecimals(out0 / dollars)
                fundsView.tvMiddleOutAmount.text = NumberUtils.formatTwoDecimals(out1 / dollars)
                fundsView.tvSmallOutAmount.text = NumberUtils.formatTwoDecimals(out2 / dollars)
                fundsView.tvBigInAmount.text = NumberUtils.formatTwoDecimals(in0 / dollars)
                fundsView.tvMiddleInAmount.text = NumberUtils.formatTwoDecimals(in1 / dollars)
                fundsView.tvSmallInAmount.text = NumberUtils.formatTwoDecimals(in2 / dollars)

                fundsView.tvTotalIn.text = NumberUtils.formatTwoDecimals((in2 + in1 + in0) / dollars)
                fundsView.tvTotalOut.text = NumberUtils.formatTwoDecimals((out2 + out1 + out0) / dollars)
            } else {
                // Placeholder pie: one full slice in the neutral color and five empty ones, so the
                // entry count still matches the six colors.
                val barEntry = PieEntry(100f)
                barList.add(barEntry)
                val barEntry1 = PieEntry(0f)
                barList.add(barEntry1)
                val barEntry2 = PieEntry(0f)
                barList.add(barEntry2)
                val barEntry3 = PieEntry(0f)
                barList.add(barEntry3)
                val barEntry4 = PieEntry(0f)
                barList.add(barEntry4)
                val barEntry5 = PieEntry(0f)
                barList.add(barEntry5)
                val equal_color = NumberUtils.getSkinColor(context, R.color.equal_color)
                colorList.add(equal_color)


                fundsView.tvBigOutPercent.text = "--"
                fundsView.tvMiddleOutPercent.text = "--"
                fundsView.tvSmallOutPercent.text = "--"
                fundsView.tvBigInPercent.text = "--"
                fundsView.tvMiddleInPercent.text = "--"
                fundsView.tvSmallInPercent.text = "--"
                fundsView.tvUnit.text = NumberUtils.getStringSafe(context, R.string.s_unit)+": --"
                fundsView.tvBigOutAmount.text = "--"
                fundsView.tvMiddleOutAmount.text = "--"
                fundsView.tvSmallOutAmount.text = "--"
                fundsView.tvBigInAmount.text = "--"
                fundsView.tvMiddleInAmount.text = "--"
                fundsView.tvSmallInAmount.text = "--"
                fundsView.tvTotalIn.text = "--"
                fundsView.tvTotalOut.text = "--"
            }
            // Shared tail. These five colors pair with entries 2 to 6 in either branch, giving six
            // colors for six entries.
            colorList.add(NumberUtils.getSkinColor(context, R.color.color_middle_out))
            colorList.add(NumberUtils.getSkinColor(context, R.color.color_small_out))
            colorList.add(NumberUtils.getSkinColor(context, R.color.color_small_in))
            colorList.add(NumberUtils.getSkinColor(context, R.color.color_middle_in))
            colorList.add(NumberUtils.getSkinColor(context, R.color.color_big_in))
            setPieData(barList, colorList)

            // A null flow becomes an empty list and a null market becomes "". Even with a zero
            // total, the chart still receives a unit: K with 1,000 in English, otherwise
            // R.string.s_w with 10,000.
            val listE = t.flow?: ArrayList()
            mDayFundsDataManage.parseTimeData(listE,t.market?:"")
            fundsView.lineChart.setDataToChart(mDayFundsDataManage, dollars, desc)
        }
    }

    interface OnCallback {
        fun isSelect(isSelect: Boolean)
    }

    private var onCallback: OnCallback? = null

    /**
     * Stores the listener in onCallback. Passing null clears it.
     */
    fun setOnCallback(onCallback: OnCallback?) {
        this.onCallback = onCallback
    }

}
