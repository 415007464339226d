/*
 * Shows a quote as a title line and one description line with price, change and percent gain. The
 * description is coloured by the sign of the gain. setData stores the type and quote that the
 * click handler later reads. A click with type 2 finishes the current activity. Otherwise the
 * click opens StockDetailsActivity for the stored quote, but only when
 * NumberUtils.checkTradeAccess returns false for its market.
 */
package views

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bean.QuoteBean
import com.dratebex.databinding.BdViewBinding
import com.link_wh.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ActivityStack
import utils.LogUtils
import utils.NumberUtils

class WarrantBdView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) :
        SkinCompatLinearLayout(mContext, attrs) {

    private var bindView: BdViewBinding
    private val mContext: Context = mContext
    private var mType: Int = 0
    private var mQuoteBean: QuoteBean? = null

    init {
        bindView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_bd,
                this, true
        )

        // With no quote set, or after setData with null, a click does nothing unless mType is 2.
        setOnClickListener {
            if (mType == 2) {
                ActivityStack.finishCurrentActivity()
                return@setOnClickListener
            }
            mQuoteBean?.let {
                if (!NumberUtils.checkTradeAccess(this.mContext, it.market)) {
                    val bundle = Bundle()
                    bundle.putString("symbol", it.symbol)
                    bundle.putString("market", it.market)
                    // Blank or missing securityType is sent as 1, and a value such as "3" is sent
                    // as 3. A non-numeric value makes toInt throw NumberFormatException.
                    val securityType = it.securityType ?: ""
                    bundle.putInt(
                            "securityType",
                            if (securityType.isNotBlank()) securityType.toInt() else 1
                    )
                    this.mContext.startActivity(
                            Intent(this.mContext, StockDetailsActivity::class.java).apply {
                                putExtras(bundle)
                            }
                    )
                } else {
                    // When checkTradeAccess returns true, the click only writes this log line and
                    // no screen is opened.
                    LogUtils.log("未开户不可以查看中华通数据")
                }
            }
        }

    }

    //设置颜色
    private fun setUpOrDownColor(left: Double, view: TextView) {
        // Zero, and NaN as well, fails both comparisons, so either value gets equal_color.
        when {
            left > 0 -> {
                view.setTextColor(NumberUtils.getSkinColor(mContext, R.color.up_color))
            }
            left < 0 -> {
                view.setTextColor(NumberUtils.getSkinColor(mContext, R.color.down_color))
            }
            else -> {
                view.setTextColor(NumberUtils.getSkinColor(mContext, R.color.equal_color))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(type: Int, stockDetail: QuoteBean?) {
        // Type and quote are stored before the null check, so setData with null clears what the
        // click uses but leaves the old text on screen.
        mType = type
        mQuoteBean = stockDetail
        stockDetail?.let {
            val name = it.name ?: ""
            bindView.titleView.text = if (name.isNotBlank()) name else "--"
            // The description joins three parts with three spaces: the price, the signed change,
            // and the signed gain. Gain is multiplied by 100, so 0.0123 is passed as 1.23 before
            // "%" is added.
            bindView.descriptionView.text =
                    NumberUtils.formatPrecisionHalf(it.latestPrice, it.precision) +
                            "   " +
                            NumberUtils.getSignPrefix(it.chg) + NumberUtils.formatPrecisionHalf(it.chg, it.precision) +
                            "   " +
                            NumberUtils.getSignPrefix(it.gain) + NumberUtils.formatTwoDecimals(it.gain * 100) + "%"

            setUpOrDownColor(it.gain, bindView.descriptionView)
        }
    }
}
