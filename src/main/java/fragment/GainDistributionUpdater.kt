/*
 * Shows a gain distribution result in the market overview fragment: rise, fall and flat counts as
 * labels, a three-part weighted bar row, and an eleven-bucket bar chart. It runs inside the
 * fragment through with, so bindView and mContext come from the fragment. If the result's data or
 * total is null, nothing is updated. It sets view properties, so Android requires the caller to be
 * on the main thread.
 */
package fragment

import android.view.View
import android.widget.LinearLayout
import bean.GainDistributeBean
import bean.HttpResult
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.FontCache
import com.link_wh.R
import utils.NumberUtils

suspend fun GainDistributionUpdater(result: HttpResult<GainDistributeBean>, fragment: MarketOverviewFragment) {
    with(fragment) {
    result.data?.total?.apply {
        // Each of up, low and zero is force-unwrapped, so a null count throws a
        // NullPointerException partway through and leaves the labels half updated.
        bindView.upText.text = NumberUtils.getStringSafe(mContext, R.string.s_z1) + " " + NumberUtils.formatSmart(up!!)
        bindView.lowText.text = NumberUtils.getStringSafe(mContext, R.string.s_d) + " " + NumberUtils.formatSmart(low!!)
        bindView.zeroText.text = NumberUtils.getStringSafe(mContext, R.string.s_p) + " " + NumberUtils.formatSmart(zero!!)

        // Each weight is that count's share of the total, so the three bars split the row width in
        // proportion. For example, with fractional counts low 30, zero 10 and up 60, the weights
        // are 0.3, 0.1 and 0.6.
        val totalCount = low!! + up!! + zero!!
        val lowLevel = low!! / totalCount
        val zeroLevel = zero!! / totalCount
        val upLevel = up!! / totalCount

        bindView.barRow.visibility = View.VISIBLE

        // The weight is written back through layoutParams because setting the params requests a
        // new layout, and changing the field alone would not redraw the row.
        var params = bindView.lowBar.layoutParams as LinearLayout.LayoutParams
        params.weight = lowLevel.toFloat()
        bindView.lowBar.layoutParams = params

        params = bindView.zeroBar.layoutParams as LinearLayout.LayoutParams
        params.weight = zeroLevel.toFloat()
        bindView.zeroBar.layoutParams = params

        params = bindView.upBar.layoutParams as LinearLayout.LayoutParams
        params.weight = upLevel.toFloat()
        bindView.upBar.layoutParams = params

        // 柱状图
        val xValues = arrayOf(">20", "15~20", "10~15", "5~10", "0~5", "0", "0~5", "5~10", "10~15", "15~20", ">20")
        val values = java.util.ArrayList<BarEntry>()
        //增加数据
        result.data?.list?.let { list ->
            for (i in 0..10) {
                if (i < list.size) {
                    // x is the bucket index, which the axis formatter maps to its label in
                    // xValues; the bar's height is the count list[i].
                    val b = BarEntry(i.toFloat(), 1f * i, list[i].toFloat())
                    values.add(b)
                }
            }
        }

        //设置bar的图表数据
        val barDataSet: BarDataSet
        barDataSet = BarDataSet(values, "")

        //数组item对应xValues item 颜色
        val colors = arrayListOf<Int>(
            NumberUtils.getSkinColor(mContext, R.color.down_color),
            NumberUtils.getSkinColor(mContext, R.color.down_color),
            NumberUtils.getSkinColor(mContext, R.color.down_color),
            NumberUtils.getSkinColor(mContext, R.color.down_color),
            NumberUtils.getSkinColor(mContext, R.color.down_color),
            NumberUtils.getSkinColor(mContext, R.color.color_bbb),
            NumberUtils.getSkinColor(mContext, R.color.up_color),
            NumberUtils.getSkinColor(mContext, R.color.up_color),
            NumberUtils.getSkinColor(mContext, R.color.up_color),
            NumberUtils.getSkinColor(mContext, R.color.up_color),
            NumberUtils.getSkinColor(mContext, R.color.up_color),
        )
        barDataSet!!.setColors(colors)
        barDataSet!!.setValueTextColors(colors)
        barDataSet!!.valueTypeface = FontCache.getTypeface(mContext, "fonts/D-DIN.otf")
        barDataSet!!.valueTextSize = 11.5f;
        //设置显示value的文字大小  dp

        barDataSet.setVisible(true)
        barDataSet.setDrawValues(true)

        var barData = BarData()

        barData.addDataSet(barDataSet)
        // Bars are spaced one x unit apart, so a width of 0.65 leaves a gap between neighbouring
        // bars.
        barData.setBarWidth(0.65f)

        bindView.chart.setData(barData)

        val xAxis = bindView.chart.getXAxis()
        xAxis.setTypeface(FontCache.getTypeface(mContext, "fonts/D-DIN.otf"))
        xAxis.setTextScale(0.5f)

        xAxis.setTextSize(11f)
        // The axis runs from 0 to 11 while the entries sit at x 0 to 10.
        xAxis.setAxisMinimum(0f)
        xAxis.setAxisMaximum(11f)
        // The label count is 11, the size of colors, so each bucket gets one label.
        xAxis.setLabelCount(colors.size)
        // The formatter turns an x value into an index into xValues. For example, x = 5 shows "0"
        // and x = 10 shows ">20".
        xAxis.setValueFormatter(IndexAxisValueFormatter(xValues))

        // invalidate makes the chart redraw with the data and axis settings set above.
        bindView.chart.invalidate()

    }
    }

}
