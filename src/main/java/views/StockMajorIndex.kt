/*
 * Shows a detail panel for the candle or time-line point picked on a chart, filling text views
 * with prices, change, amount and volume. Each of the two child layouts, one per chart kind, is
 * inflated on first use, in the landscape variant when the styleable flag read at construction is
 * set. Each update call shows its own layout and hides the other. The lazy text-view fields look
 * views up inside those layouts, so they must first be read after the matching update has inflated
 * them. Values are coloured by comparing them against a reference close.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.link_wh.R
import kotlin.jvm.JvmOverloads
import manager.KLineDataManage
import manager.TimeLineDataManage
import utils.DateUtils
import utils.NumberUtils

/**
 * K线图 叠加 指标
 */
class StockMajorIndex @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Candle layout, created once by updateKLineModel and then reused; null until then.
     */
    private var kLineView: View? = null

    /**
     * Time-line layout, created once by updateTimeLineModel and then reused; null until then.
     */
    private var timeView: View? = null

    /**
     * Chooses between the portrait and landscape layouts; it is set only from XML attributes, so
     * it stays false when the view is built in code.
     */
    private var isLand = false

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, com.dratebex.R.styleable.StockMajorIndex)
            try {
                // 横屏布局
                isLand = array.getBoolean(com.dratebex.R.styleable.StockMajorIndex_smi_isLand, false)
            } finally {
                // Typed arrays must be recycled even if reading fails, hence the finally block.
                array.recycle()
            }
        }
        // The panel stays hidden until an update call supplies data.
        visibility = GONE
    }

    //日期
    private val date: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.date)
    }


    //开盘
    private val tvKp: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_kp)
    }

    //收盘
    private val tvSp: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_sp)
    }

    //最高
    private val tvZg: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_zg)
    }

    //最低
    private val tvZd: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_zd)
    }

    //涨跌额 收盘-上一收盘
    private val tvZde: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_zde)
    }

    //涨跌幅 (收盘-上一收盘)/上一收盘*100
    private val tvZdf: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_zdf)
    }

    //成交额
    private val tvCje: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_cje)
    }

    //成交量
    private val tvCjl: DinTextView? by lazy {
        kLineView?.findViewById<DinTextView>(R.id.tv_cjl)
    }

    private val time: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time)
    }

    private val timeJg: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_jg)
    }

    //均价
    private val timePjj: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_pjj)
    }

    private val timeZde: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_zde)
    }

    private val timeZdf: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_zdf)
    }

    private val timeCje: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_cje)
    }

    private val timeCjl: DinTextView? by lazy {
        timeView?.findViewById<DinTextView>(R.id.time_cjl)
    }

    /**
     * Picks the text colour from how leftVal compares with rightVal. For example, 10.5 against
     * 10.0 gives up_color, 9.8 gives down_color, and equal values give the neutral color_7c7. A
     * null view is skipped.
     */
    private fun setUpOrDownColor(
        leftVal: Double,
        rightVal: Double,
        tView: TextView?
    ) {
        if (leftVal > rightVal) {
            tView?.setTextColor(
                NumberUtils.getSkinColor(
                    mContext,
                    R.color.up_color
                )
            )
        } else if (leftVal < rightVal) {
            tView?.setTextColor(
                NumberUtils.getSkinColor(
                    mContext,
                    R.color.down_color
                )
            )
        } else {
            tView?.setTextColor(NumberUtils.getSkinColor(mContext, R.color.color_7c7))
        }
    }

    /**
     * Only hides the container; both inflated layouts and their texts are kept for the next
     * update.
     */
    fun cancel() {
        visibility = GONE
    }

    @SuppressLint("SetTextI18n")
    fun updateKLineModel(
        manage: KLineDataManage?,
        index: Int,
        type: String
    ) {
        // A missing manager or item list hides the panel instead of showing stale values.
        val kLineModels = manage?.items
        if (manage == null || kLineModels == null) {
            visibility = GONE
            return
        }
        // The layout is inflated without attaching it and then added, so it gets layout params
        // from this FrameLayout and is added only once.
        if (kLineView == null) {
            kLineView =
                LayoutInflater.from(mContext).inflate(
                    if (isLand) R.layout.view_major_index_land else R.layout.view_major_index,
                    this,
                    false
                )
            addView(kLineView)
        }

        timeView?.visibility = GONE
        kLineView?.visibility = VISIBLE
        visibility = VISIBLE
        // An index at or past the end leaves the panel visible with the texts from the previous
        // call.
        if (index < kLineModels.size) {
            val model = kLineModels[index]
            //日期
            var add = if (type.contains("min")) {
                "MM/dd HH:mm"
            } else {
                "yyyy/MM/dd"
            }

            date?.let {
                // The US market formats in New York time, and every other market in Beijing time;
                // the weekday name is appended in both cases.
                if (("US" == manage.market)) {
                    it.text = DateUtils.formatNewYork(
                        model.dateMills.toLong(),
                        add
                    ) + " " + DateUtils.weekdayName(mContext, model.dateMills.toLong())
                } else {
                    it.text = DateUtils.formatBeijing(
                        model.dateMills.toLong(),
                        add
                    ) + " " + DateUtils.weekdayName(mContext, model.dateMills.toLong())
                }
            }

            // The previous candle is the reference close. At index 0, first() is the candle
            // itself, so the change comes out as zero; at index 1, first() is the same as index 0.
            var lastModel =
                if (index - 1 > 0) kLineModels[index - 1] else kLineModels.first()
            // A reference close of zero or less would make the percentage divide by zero, so the
            // change fields fall back to "--".
            if (lastModel.close > 0) {
                setUpOrDownColor(model.open, lastModel.close, tvKp)
                setUpOrDownColor(model.high, lastModel.close, tvZg)
                setUpOrDownColor(model.low, lastModel.close, tvZd)
                setUpOrDownColor(model.close, lastModel.close, tvSp)
                setUpOrDownColor(model.close, lastModel.close, tvZde)
                setUpOrDownColor(model.close, lastModel.close, tvZdf)
                // With close 10.5, previous close 10.0 and precision 2, the change reads the sign
                // prefix plus 0.50, and the percentage reads the prefix plus 5.00%.
                tvZde?.text = NumberUtils.getSignPrefix(model.close - lastModel.close) +
                        NumberUtils.formatPrecisionHalf(
                            model.close - lastModel.close, manage.precision
                        )
                tvZdf?.text = NumberUtils.getSignPrefix(model.close - lastModel.close) +
                        NumberUtils.formatTwoDecimals(
                            (model.close - lastModel.close) / lastModel.close * 100
                        ) + "%"
            } else {
                // Comparing each value with itself always gives the neutral colour.
                setUpOrDownColor(model.open, model.open, tvKp)
                setUpOrDownColor(model.high, model.high, tvZg)
                setUpOrDownColor(model.low, model.low, tvZd)
                setUpOrDownColor(model.close, model.close, tvSp)
                setUpOrDownColor(model.close, model.close, tvZde)
                setUpOrDownColor(model.close, model.close, tvZdf)
                tvZde?.text = "--"
                tvZdf?.text = "--"
            }

            // The open, high, low and close texts are written whatever the reference close is,
            // using the manager's precision.
            tvKp?.text = NumberUtils.formatPrecisionHalf(model.open, manage.precision)
            tvZg?.text = NumberUtils.formatPrecisionHalf(model.high, manage.precision)
            tvZd?.text = NumberUtils.formatPrecisionHalf(model.low, manage.precision)
            tvSp?.text = NumberUtils.formatPrecisionHalf(model.close, manage.precision)

            // A zero amount is shown as "--" and not as a formatted zero.
            tvCje?.text = if (model.amount == 0.0) {
                "--"
            } else {
                //显示成交额
                NumberUtils.formatAmountWithUnit(
                    mContext,
                    model.amount
                )
            }

            tvCjl?.text = if (model.volume == 0.0) {
                "--"
            } else {
                // Share formatting also takes the market, so units may depend on it.
                NumberUtils.formatShares(mContext, model.volume,manage.market)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTimeLineModel(
        manage: TimeLineDataManage?,
        index: Int
    ) {
        // Same guard as the candle path, using the time-line manager's data list.
        val timeModels = manage?.datas
        if (manage == null || timeModels == null) {
            visibility = GONE
            return
        }
        if (timeView == null) {
            timeView = LayoutInflater.from(mContext).inflate(
                if (isLand) R.layout.view_time_major_index_land else R.layout.view_time_major_index,
                this,
                false
            )
            addView(timeView)
        }

        // Swaps which layout is visible so that only the time-line fields show.
        timeView?.visibility = VISIBLE
        kLineView?.visibility = GONE
        visibility = VISIBLE
        if (index < timeModels.size) {
            val model = timeModels[index]
            // The time-line manager names its market field marketType; the "US" timezone rule is
            // the same as for candles.
            if (("US" == manage.marketType)) {
                time?.text = DateUtils.formatNewYork(model.timeMills.toLong(), "MM/dd HH:mm")
            } else {
                time?.text = DateUtils.formatBeijing(model.timeMills.toLong(), "MM/dd HH:mm")
            }


            // Every point is compared with the manager's single preClose, not with the previous
            // point as candles are.
            if (manage.preClose > 0) {
                setUpOrDownColor(model.price,manage.preClose, timeJg)
                setUpOrDownColor(model.averagePrice, manage.preClose, timePjj)
                // Comparing the difference with 0.0 gives the same colour as comparing the price
                // with preClose.
                setUpOrDownColor(model.price - manage.preClose, 0.0, timeZde)
                setUpOrDownColor(
                    (model.price - manage.preClose) / manage.preClose, 0.0, timeZdf
                )
                timeZde?.text = NumberUtils.getSignPrefix(model.price - manage.preClose) +
                        NumberUtils.formatPrecisionHalf(
                            model.price - manage.preClose,
                            manage.precision
                        )
                timeZdf?.text = NumberUtils.getSignPrefix(model.price - manage.preClose) +
                        NumberUtils.formatTwoDecimals(
                            (model.price - manage.preClose) / manage.preClose * 100
                        ) + "%"
            } else {
                setUpOrDownColor(model.price,model.price, timeJg)
                setUpOrDownColor(model.averagePrice, model.averagePrice, timePjj)
                // Zero against zero forces the neutral colour for the change fields.
                setUpOrDownColor(0.0, 0.0, timeZde)
                setUpOrDownColor(0.0, 0.0, timeZdf)
                timeZde?.text = "--"
                timeZdf?.text = "--"
            }

            // Price and average price are always written; only the change fields depend on
            // preClose.
            timeJg?.text = NumberUtils.formatPrecisionHalf(
                model.price,
                manage.precision
            )

            timePjj?.text = NumberUtils.formatPrecisionHalf(
                model.averagePrice,
                manage.precision
            )

            // A zero amount shows "--", matching the candle panel.
            timeCje?.text = if (model.amount == 0.0) {
                "--"
            } else {
                NumberUtils.formatAmountWithUnit(
                    mContext,
                    model.amount
                )
            }

            timeCjl?.text = if (model.volume == 0.0) {
                "--"
            } else {
                // Volume follows the same zero rule and market-aware formatting as the candle
                // panel.
                NumberUtils.formatShares(mContext, model.volume,manage.marketType)
            }
        }
    }
}
