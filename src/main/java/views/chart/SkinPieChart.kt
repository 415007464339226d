/*
 * Shows a donut pie chart with a transparent hole at 60 percent of the radius and a centre label
 * taken from a string resource. It has no legend, description or rotation, and taps do not
 * highlight slices. Every constructor runs initView, which calls applySkin for the centre text
 * colour and starts a 1000 ms x and 1500 ms y animation.
 */
package views.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.link_wh.R
import skin.support.widget.SkinCompatSupportable
import utils.NumberUtils

class SkinPieChart : PieChart, SkinCompatSupportable {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        applySkin()
        setHoleColor(Color.TRANSPARENT)
        holeRadius = 60f
        transparentCircleRadius = 10f
        //清空图表描述文字
        description.setText("")
        setDrawCenterText(true)
        isClickable = false
        setHighlightPerTapEnabled(false)
        //是否显示内部描述圆圈
        isDrawHoleEnabled = true
        //内部描述文字
        centerText = NumberUtils.getStringSafe(context, R.string.s_cjfb)
        setCenterTextSize(11f)
        //旋转角度，以Y轴为起点
        rotationAngle = -90f
        //是否能够手动旋转
        isRotationEnabled = false
        //不使用百分比
        setUsePercentValues(false)
        //是否展示图例
        legend.setEnabled(false)
        animateXY(1000, 1500)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * Runs again on a skin change to recolour the centre text and redraw.
     */
    override fun applySkin() {
        setCenterTextColor(NumberUtils.getSkinColor(context, R.color.white))
        invalidate()
    }
}
