/*
 * Draws a scrollable chart with two bar series and one or two line series per day, fed from a
 * northbound bean and a southbound bean. setHttpData stores both beans and builds the combined
 * data, then sets the visible window, zoom and scroll position. switchCNHK later rebuilds the same
 * data from the stored beans using the current type, so type has to be set before either call to
 * take effect. getBarData and getLineData both walk the hk2cn list, so its length sets the number
 * of x slots, and the x labels also come from its dates. Touch handling decides whether a drag
 * belongs to the chart or to its scrolling parent.
 */
package views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import bean.MarketCNBean.FlowBean.Cn2hkBean
import bean.MarketCNBean.FlowBean.Hk2cnBean
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.CommonUtil
import com.github.mikephil.charting.utils.FontCache
import com.link_wh.R
import skin.support.widget.SkinCompatSupportable
import utils.NumberUtils
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

class SkinCombinedChart : CombinedChart, SkinCompatSupportable {
    private var downX : Float = 0.0f
    private var downY : Float = 0.0f
    /**
     * Beans kept by setHttpData so that switchCNHK and the x-axis formatter can read them later.
     * Either may be null; the data builders then get an empty list, and the formatter returns an
     * empty label.
     */
    private var hk2cn: Hk2cnBean? = null
    private var cn2hk: Cn2hkBean? = null
    private var mScaleCount: Float = 0.toFloat()

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Maps the number of days to a starting horizontal zoom factor, testing thresholds from
     * largest down. For example, 400 days is at least 300 but under 500, so it gives 5.5; anything
     * under 100 gives 0.1.
     */
    private fun calMaxScale(profitCount: Float): Float {
        val scale: Float
        scale = when {
            profitCount >= 800f -> 12f
            profitCount >= 500f -> 8f
            profitCount >= 300f -> 5.5f
            profitCount >= 150f -> 2f
            profitCount >= 100f -> 1.5f
            else -> 0.1f
        }
        return scale
    }

    /**
     * 1: 北向，其他: 南向
     */
    var type = 1

    /**
     * Called from every constructor to set axes, formatters and gestures once, before any data
     * arrives.
     */
    private fun initView() {
        setDrawBorders(false) // 是否在折线图上添加边框
        //是否展示图表描述
        description.setEnabled(false)
        //是否绘制网格背景
        setDrawGridBackground(false)
        // 是否绘制柱状图背景
        setDrawBarShadow(false)
        setHighlightFullBarEnabled(false)

        // 设置CHART在BAR上显示
        drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)


        isDragEnabled = true// 是否可以拖拽
        setHardwareAccelerationEnabled(true)
        isDoubleTapToZoomEnabled = false

        //滑动减速
        isDragDecelerationEnabled = true
        // Valid values lie in [0, 1); higher values keep a fling moving longer.
        dragDecelerationFrictionCoef = 0.6f


        val tfLight = FontCache.getTypeface(context, "fonts/D-DIN.otf")
        xAxis.setTypeface(tfLight)

        // With force set to true, the four labels are spread evenly across the visible range
        // instead of sitting on entry positions, so their x values are usually fractional.
        xAxis.setLabelCount(4, true)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c7))
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)
        xAxis.setAvoidFirstLastClipping(true)

        // Each day's bar group spans one x unit starting at its index, so the group centre is
        // index + 0.5. Subtracting 0.5 and truncating recovers the list index: 12.5 gives 12, and
        // 12.9 gives 12 too. Dates come only from hk2cn, whichever type is shown.
        xAxis.setValueFormatter { value, _ ->
            val strings = hk2cn?.kline?.get((value - 0.5f).toInt())?.date ?: ""
            strings
        }

        // Despite its name, this variable is the left axis. Both bar sets depend on it, so it
        // scales the flow amounts and labels them through formatInYi.
        val rightAxis = axisLeft
        rightAxis.setTypeface(tfLight)
        rightAxis.setDrawLabels(true)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawTopBottomGridLine(false)
        rightAxis.setLabelCount(5, true)
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        rightAxis.setDrawLimitLinesBehindData(true)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c7))


        rightAxis.setValueFormatter { value, axis -> NumberUtils.formatInYi(value.toDouble()) }


        // This one is the right axis, which every line set uses, so it scales the index values
        // with two-decimal labels.
        val leftAxis = axisRight

        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawTopBottomGridLine(false)
        leftAxis.setLabelCount(5, true)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.setDrawLimitLinesBehindData(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c7))

        leftAxis.setValueFormatter { value, _ ->
            NumberUtils.formatTwoDecimals(value)
        }

        //设置图例
        legend.setEnabled(false)
    }



    /**
     * Does nothing here; the axis text colours are set only in initView.
     */
    override fun applySkin() {

    }

    /**
     * Stops the parent from taking the gesture at touch-down. On each move it hands the gesture
     * back unless the finger has travelled more than 30 px horizontally and further sideways than
     * vertically. For example, dx 50 with dy 20 keeps the chart dragging, while dx 20, or dx 50
     * with dy 60, lets the parent scroll. Raw screen coordinates are compared against the down
     * point.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
            downX = ev.rawX
            downY = ev.rawY

        } else if (MotionEvent.ACTION_MOVE == ev.action) {

            val sx = abs(ev.rawX - downX).toInt()
            val sy = abs(ev.rawY - downY).toInt()

            if (sx > 30 && sx > sy) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        } else if (MotionEvent.ACTION_UP == ev.action) {
            parent.requestDisallowInterceptTouchEvent(false)
        }

        return super.onInterceptTouchEvent(ev)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * Missing beans become empty lists, so both builders still return data sets, just with no
     * entries.
     */
    fun setHttpData(hk2cn: Hk2cnBean?, cn2hk: Cn2hkBean?) {
        this.hk2cn = hk2cn
        this.cn2hk = cn2hk
        val data = CombinedData()
        data.setData(
            //设置柱状图的数据
            getBarData(
                hk2cn?.kline ?: ArrayList<Hk2cnBean.KlineBean>(),
                cn2hk?.kline ?: ArrayList<Cn2hkBean.KlineBeanX>()
            )
        )

        data.setData(
            //设置折线图的数据
            getLineData(
                hk2cn?.kline ?: ArrayList<Hk2cnBean.KlineBean>(),
                cn2hk?.kline ?: ArrayList<Cn2hkBean.KlineBeanX>()
            )
        )


        this.data = data
        // Fixes both the minimum and maximum visible span at 38 x units, which is 38 day groups,
        // before the zoom below is applied.
        setVisibleXRange(38f, 38f)
        //设置边距
        setViewPortOffsets(
            CommonUtil.dip2px(context, 5.toFloat()),
            CommonUtil.dip2px(context, 15.toFloat()),
            CommonUtil.dip2px(context, 5.toFloat()),
            CommonUtil.dip2px(context, 20.toFloat())
        )

        // For example, 400 days gives a starting zoom of 5.5 and a maximum horizontal scale of
        // 400.
        mScaleCount = calMaxScale(hk2cn?.kline?.size?.toFloat() ?: 0f)
        viewPortHandler.setMaximumScaleX(hk2cn?.kline?.size?.toFloat() ?: 0f);

        zoom(mScaleCount, 0f, 0f, 0f)
        // Scrolls to the last index so the end of the list is in view after loading; with no hk2cn
        // list it stays at 0.
        moveViewToX(hk2cn?.kline?.let { (it.size - 1).toFloat() } ?: 0f);


        // Makes the library recompute the y-axis range from the entries currently visible whenever
        // the view scrolls or zooms.
        setAutoScaleMinMaxEnabled(true)

        // The chart caches axis ranges and renderer state derived from the data, so it must
        // recompute them before redrawing.
        notifyDataSetChanged()
        invalidate()
    }

    /**
     * Rebuilds both kinds of data from the stored beans under the current type. It writes into the
     * CombinedData already on the chart, so it relies on setHttpData having run first.
     */
    fun switchCNHK() {

        if (lineData != null) {
            // Old entries are emptied first; the new BarData and LineData then replace them inside
            // the same CombinedData.
            lineData.clearValues()
        }
        if (barData != null) {
            barData.clearValues()
        }
        //获取当前数据
        val cNewData = data
        cNewData.setData(
            //设置柱状图的数据
            getBarData(
                hk2cn?.kline ?: ArrayList<Hk2cnBean.KlineBean>(),
                cn2hk?.kline ?: ArrayList<Cn2hkBean.KlineBeanX>()
            )
        )
        cNewData.setData(
            //设置折线图的数据
            getLineData(
                hk2cn?.kline ?: ArrayList<Hk2cnBean.KlineBean>(),
                cn2hk?.kline ?: ArrayList<Cn2hkBean.KlineBeanX>()
            )
        )

        notifyDataSetChanged()
        invalidate()
    }

    /**
     * Both branches loop over the hk2cn list. For type other than 1, the cn2hk list is read at the
     * same position, and positions past its end are skipped.
     */
    private fun getBarData(
        aConnectBeanXES: List<Hk2cnBean.KlineBean>,
        hConnectBeanXES: List<Cn2hkBean.KlineBeanX>
    ): BarData {
        val yVals1 = ArrayList<BarEntry>()
        val yVals2 = ArrayList<BarEntry>()
        //添加显示的数据
        if (type == 1) { //北向
            aConnectBeanXES.forEachIndexed { index, bean ->
                yVals1.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, bean.hk2sh.toFloat()))
            }
            aConnectBeanXES.forEachIndexed { index, bean ->
                yVals2.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, bean.hk2sz.toFloat()))
            }
        } else {
            aConnectBeanXES.forEachIndexed { index, bean ->
                val h = hConnectBeanXES.getOrNull(index) ?: return@forEachIndexed
                yVals1.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, h.sh2hk.toFloat()))
            }
            aConnectBeanXES.forEachIndexed { index, bean ->
                val h = hConnectBeanXES.getOrNull(index) ?: return@forEachIndexed
                yVals2.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, h.sz2hk.toFloat()))
            }
        }
        val tfLight = FontCache.getTypeface(context, "fonts/D-DIN.otf")
        val set1 = BarDataSet(yVals1, "")
        set1.valueTypeface = tfLight
        set1.color = NumberUtils.getColorCompat(context, R.color.color_71af)
        set1.setHighlightEnabled(false)
        set1.setDrawValues(false)
        set1.axisDependency = YAxis.AxisDependency.LEFT

        val set2 = BarDataSet(yVals2, "")
        set2.color = NumberUtils.getColorCompat(context, R.color.color_448_white)
        set2.setHighlightEnabled(false)
        set2.setDrawValues(false)
        set2.axisDependency = YAxis.AxisDependency.LEFT

        // Bar width and spacing make each group exactly one x unit wide: 2 × (0.25 + 0.23) + 0.04
        // = 1.0. groupBars then lays group i over [i, i+1], starting at x 0, which the x-axis
        // formatter's minus 0.5 depends on.
        val data = BarData(set1, set2) //添加设置的柱样式{set1,set2}
        //设置bar的宽度
        val groupSpace = 0.04f
        val barSpace = 0.23f
        data.barWidth = 0.25f
        data.groupBars(0f, groupSpace, barSpace)
        return data
    }

    /**
     * Type 1 yields two lines from the shIndex and szIndex fields of hk2cn. Any other type yields
     * a single thinner line from hkIndex of cn2hk, skipping positions past the end of the cn2hk
     * list as the bar builder does. Every line set uses the right axis.
     */
    private fun getLineData(
        aConnectBeanXES: List<Hk2cnBean.KlineBean>,
        hConnectBeanXES: List<Cn2hkBean.KlineBeanX>
    ): LineData {
        val lineDataSets = ArrayList<ILineDataSet>()
        val yVals1 = ArrayList<Entry>()
        val yVals2 = ArrayList<Entry>()
        //添加显示的数据
        if (type == 1) {
            aConnectBeanXES.forEachIndexed { index, bean ->
                yVals1.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, bean.shIndex.toFloat()))
            }
            aConnectBeanXES.forEachIndexed { index, bean ->
                yVals2.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, bean.szIndex.toFloat()))
            }

            val lineDataSet = LineDataSet(yVals1, "")
            lineDataSet.color = NumberUtils.getColorCompat(context, R.color.color_448_white)
            lineDataSet.lineWidth = 1.0f
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawValues(false)
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet.setHighlightEnabled(false)
            val lineDataSet2 = LineDataSet(yVals2, "")
            lineDataSet2.color = NumberUtils.getColorCompat(context, R.color.color_ff97)
            lineDataSet2.lineWidth = 1.0f
            lineDataSet2.setDrawCircles(false)
            lineDataSet2.setDrawValues(false)
            lineDataSet2.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet2.setHighlightEnabled(false)
            lineDataSets.add(lineDataSet)
            lineDataSets.add(lineDataSet2)
        } else {
            aConnectBeanXES.forEachIndexed { index, bean ->
                val h = hConnectBeanXES.getOrNull(index) ?: return@forEachIndexed
                yVals1.add(BarEntry(index.toFloat(), 0 + index.toFloat() + 0.5f, h.hkIndex.toFloat()))
            }

            val lineDataSet = LineDataSet(yVals1, "")
            lineDataSet.color = NumberUtils.getColorCompat(context, R.color.color_a6c2)
            lineDataSet.lineWidth = 0.6f
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawValues(false)
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet.setHighlightEnabled(false)
            lineDataSets.add(lineDataSet)
        }
        return LineData(lineDataSets)
    }
}
