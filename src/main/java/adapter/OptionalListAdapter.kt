/*
 * Binds each OptionalsBean of a watch list to an item_optionallist row through BaseQuickAdapter.
 * Each row shows a name, symbol, market tag, price, change, a US bidding row, a mini intraday
 * chart and three badges. The full convert rebuilds the whole row from the bean. The payload
 * convert redraws only the part named by each payload (200, R.id.price, R.id.bidding_price,
 * R.id.chart or R.id.gain) and flashes a background view on price updates. The shared state is
 * cnMarketEnabled: when it is explicitly false, rows whose market passes the CN substring test
 * show s_dkh and dashes, and changing it rebinds those rows.
 */
package adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import manager.TimeLineChartData
import utils.NumberUtils
import views.DinTextView
import views.chart.MiniDayLineView

/**
 * The list passed in becomes the adapter's data, and the cnMarketEnabled setter refreshes rows by
 * their index in that list.
 */
class OptionalListAdapter(data: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.item_optionallist, data) {
    /**
     * It starts as null, and every check below compares it with == false, so null behaves like
     * true: CN rows are blocked only after an explicit false.
     */
    var cnMarketEnabled: Boolean? = null
        set(value) {
            // Rows are refreshed only when the value really changes. Only rows whose market passes
            // the CN test are rebound in full.
            if (field != value) {
                // The field is written before any row is notified, so rebinding rows already read
                // the new value.
                field = value
                // notifyItemChanged without a payload leads to the full convert for that row, so
                // the price, chart and bidding row are all redrawn under the new flag.
                for (i in 0 until data.size) {
                    val item = data[i]
                    // A null market becomes "--", which is not part of the CN list, so such rows
                    // are never refreshed here.
                    val market = item.market ?: "--"
                    // contains is a substring test on one string: "SSE", "SZSE" and "CN" pass, and
                    // so does any fragment of the list, such as "SE".
                    if ("SZSE,SSE,CN".contains(market)) {
                        notifyItemChanged(i)
                    }
                }
            }

        }

    // Fades the view in and out once; a running flash is restarted
    private fun flashView(v: View) {
        // View.animation is the view's legacy Animation, not the ObjectAnimator kept in tag; while
        // it is null, a new animator is built and stored in tag, replacing any earlier one.
        if (v.animation == null) {
            // Alpha runs from 0 to 1 and back to 0, so the view ends fully transparent; the
            // drawable set just before the call shows only during the 1000 ms run.
            val animator = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f, 0.0f)
            animator.duration = 1000L
            // With auto-cancel on, starting this animator cancels other ObjectAnimators running on
            // the same target and property.
            animator.setAutoCancel(true)
            v.tag = animator
        }
        val tag = v.tag
        // When v.animation is set, the earlier tag is reused, and if that tag is not an
        // ObjectAnimator nothing flashes.
        if (tag is ObjectAnimator) {
            if (tag.isRunning || tag.isStarted) {
                tag.cancel()
            }
            tag.start()
        }
    }

    /**
     * This is the full bind for one row. Rows with greyFlag 2, 3 or 4 show figures, CN rows under
     * a false cnMarketEnabled show s_dkh, rows with a null quote show dashes, and every other
     * greyFlag shows s_dss. Each branch sets the texts, the price colour and tag, the gain
     * background, the bidding row and the chart visibility, so a recycled view keeps nothing from
     * its previous row.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, stock: OptionalsBean) {
        // putSort 0 selects bg_card for the row root and any other value selects bg_app. The
        // quote's name is used when it is not blank; otherwise the bean's own name is passed to
        // getNameOrDefault.
        helper.setBackgroundResource(
            com.umeng.R.id.root,
            if (stock.putSort == 0) R.color.bg_card else R.color.bg_app
        )
            .setText(
                R.id.name, NumberUtils.getNameOrDefault(
                    context,
                    if (!stock.quote?.name.isNullOrBlank()) stock.quote?.name else stock.name
                )
            )
            .setText(R.id.symbol, stock.symbol ?: "")
        // These views are looked up once and reused by every branch below.
        val tvPrice = helper.getView<DinTextView>(R.id.price)
        val tvGain = helper.getView<DinTextView>(R.id.gain)
        val tvBiddingState = helper.getView<TextView>(R.id.bidding_state)
        val tvBiddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
        val miniChart = helper.getView<MiniDayLineView>(R.id.chart)
        NumberUtils.setMarketTag(helper.getView<TextView>(R.id.market), stock.market)
        // Only greyFlag 2, 3 or 4 reaches the quote display; a null greyFlag or any other value
        // falls to the s_dss branch at the end.
        if (stock.greyFlag == 3 || stock.greyFlag == 2 || stock.greyFlag == 4) {
            // The CN check comes first, so a disabled CN row shows s_dkh even when a quote is
            // present.
            if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dkh)
                tvPrice.text = "--"
                // The unavailable paths store the Int -1 in the tag, while the gain-based paths
                // store the Strings "1", "0" and "-1", so code reading this tag sees either type.
                tvPrice.tag = -1
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                helper.setGone(R.id.bidding_layout, true)
                tvBiddingPrice.isVisible = false
                miniChart.isVisible = false
            } else if (stock.quote != null) {
                // A latest price of exactly 0.0 is shown as "--"; any other price is formatted
                // with quote.precision.
                tvPrice.text = if (stock.quote!!.latestPrice == 0.0) "--" else NumberUtils.formatPrecisionHalf(
                    stock.quote!!.latestPrice, stock.quote!!.precision
                )
                // showField "chg" shows the absolute change at price precision; any other value,
                // null included, shows gain as a percentage.
                if (stock.showField == "chg") {
                    val chg =
                        NumberUtils.getSignPrefix(stock.quote!!.chg) + NumberUtils.formatPrecisionHalf(
                            stock.quote!!.chg, stock.quote!!.precision
                        )
                    tvGain.text = chg
                } else {
                    // gain is multiplied by 100 before formatting and "%" is appended, so a gain
                    // of 0.0123 is passed as 1.23 and shown after the sign prefix as a percentage.
                    tvGain.text =
                        NumberUtils.getSignPrefix(stock.quote!!.gain) + NumberUtils.formatTwoDecimals(
                            stock.quote!!.gain * 100
                        ) + "%"
                }
                when {
                    // Direction comes from gain alone, even when showField is "chg"; a gain of
                    // exactly 0.0 lands in the flat branch.
                    stock.quote!!.gain > 0 -> {
                        tvPrice.tag = "1"
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                        tvGain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                    }
                    stock.quote!!.gain < 0 -> {
                        tvPrice.tag = "0"
                        tvPrice.setTextColor(
                            NumberUtils.getSkinColor(
                                context,
                                R.color.down_color
                            )
                        )
                        tvGain.setBackgroundResource(R.drawable.bg_die_7mm)
                    }
                    else -> {
                        tvPrice.tag = "-1"
                        tvPrice.setTextColor(
                            NumberUtils.getSkinColor(
                                context,
                                R.color.equal_color
                            )
                        )
                        tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                    }
                }
                when {
                    // The bidding row shows for US stocks unless marketStatus is 2; marketStatus 1
                    // selects s_pq, and any other shown status selects s_ph.
                    stock.market == "US" && stock.marketStatus != 2 -> {
                        helper.setGone(R.id.bidding_layout, false)
                        tvBiddingPrice.isVisible = true
                        // With biddingInfo null the comparison is null == 0.0, which is false, so
                        // 0.0 is formatted rather than "--"; only an explicit 0.0 price shows
                        // "--".
                        tvBiddingPrice.text = if (stock.quote!!.biddingInfo?.biddingPrice == 0.0)
                            "--" else NumberUtils.formatPrecisionHalf(
                            stock.quote!!.biddingInfo?.biddingPrice ?: 0.0, stock.quote!!.precision
                        )
                        // A missing biddingGain counts as 0.0 and uses the same ×100 percentage
                        // format as the main gain.
                        helper.setText(
                            R.id.bidding_gain,
                            NumberUtils.getSignPrefix(stock.quote!!.biddingInfo?.biddingGain ?: 0.0)
                                .plus(NumberUtils.formatTwoDecimals((stock.quote!!.biddingInfo?.biddingGain ?: 0.0) * 100))
                                .plus("%")
                        )
                        if (stock.marketStatus == 1) {
                            tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_pq)
                        } else {
                            tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_ph)
                        }
                    }
                    else -> {
                        // Both the layout and the price view are hidden, because the partial binds
                        // toggle them separately.
                        helper.setGone(R.id.bidding_layout, true)
                        tvBiddingPrice.isVisible = false
                    }
                }
                // CN markets show no chart while their quotes are disabled
                if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                    miniChart.isVisible = false
                }else if (stock.timeLine != null){
                    // run yields true only for a non-empty list; when timeLine is null, ?: gives
                    // false.
                    val isValidChart = stock.timeLine?.run {
                        list != null && !list.isNullOrEmpty()
                    } ?: false
                    if (isValidChart) {
                        // Chart data is built from the time line, the market, quote.close and
                        // greyFlag (3 when null), then drawn together with quote.gain.
                        val chartData = TimeLineChartData(true)
                        chartData.setData(
                            stock.timeLine,
                            stock.market,
                            stock.quote!!.close,
                            stock.greyFlag ?: 3
                        )
                        // initChart is called before setDataToChart on every bind that shows the
                        // chart.
                        miniChart.initChart(false, true)
                        miniChart.setDataToChart(
                            chartData,
                            stock.quote!!.gain
                        )
                        miniChart.isVisible = true
                    }else{
                        // A time line with no points hides the chart instead of drawing an empty
                        // one.
                        miniChart.isVisible = false
                    }
                }else{
                    // A missing time line also hides the chart, so a recycled row shows no chart
                    // from its previous stock.
                    miniChart.isVisible = false
                }
            } else {
                // Without a quote every figure is "--" in the flat colour; the US bidding row
                // still follows the same marketStatus rule but is filled with dashes.
                tvPrice.text = "--"
                tvGain.text = "--"
                tvPrice.tag = -1
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                if (stock.market == "US" && stock.marketStatus != 2) {
                    helper.setGone(R.id.bidding_layout, false)
                    tvBiddingPrice.isVisible = true
                    tvBiddingPrice.text = "--"
                    helper.setText(R.id.bidding_gain, "--")

                    // As with a quote, marketStatus 1 gives s_pq and any other status gives s_ph.
                    if (stock.marketStatus == 1) {
                        tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_pq)
                    } else {
                        tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_ph)
                    }
                } else {
                    helper.setGone(R.id.bidding_layout, true)
                    tvBiddingPrice.isVisible = false
                }
                // The chart is always hidden here, since chart data needs quote.close.
                miniChart.isVisible = false
            }
        } else {
            // Any greyFlag other than 2, 3 or 4 shows s_dss with the flat colour and hides the
            // bidding row and the chart.
            tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dss)
            tvPrice.text = "--"
            tvPrice.tag = -1
            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
            helper.setGone(R.id.bidding_layout, true)
            tvBiddingPrice.isVisible = false
            miniChart.isVisible = false
        }
        // The badges are set on every path: tx shows when isWarning is true, rzrq when
        // isSupportShort is true and rz when isSupportFinance is true.
        helper.setGone(R.id.tx, !stock.isWarning)
            .setGone(R.id.rzrq, !stock.isSupportShort)
            .setGone(R.id.rz, !stock.isSupportFinance)
    }


    /**
     * This is the partial bind: payloads are handled in the order they arrive, and a value
     * matching no branch is ignored. None of these paths touch the symbol, market tag, badges or
     * row background, and only the 200 and R.id.price paths flash the bg view.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, stock: OptionalsBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                // Payload 200 redraws the name, price, gain, colours and bidding row, but not the
                // chart.
                200 -> {
                    // let is combined with an explicit null check, so a null quote leaves the row
                    // untouched.
                    stock.quote.let { quote ->
                        if (quote != null) {
                            helper.setText(R.id.name,
                                NumberUtils.getNameOrDefault(context,
                                    if (!stock.quote?.name.isNullOrBlank()) stock.quote?.name else stock.name))
                            val tvBackground = helper.getView<ImageView>(R.id.bg)
                            val tvPrice = helper.getView<DinTextView>(R.id.price)
                            val tvGain = helper.getView<DinTextView>(R.id.gain)
                            // In the CN case only texts and colours change, with no flash; the
                            // bidding block after this check then hides the layout again, because
                            // a CN market is never "US".
                            if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                                tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dkh)
                                tvPrice.text = "--"
                                tvPrice.tag = -1
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                    R.color.equal_color))
                                tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                helper.setGone(R.id.bidding_layout, true)
                            } else {
                                when {
                                    // isUP picks between two drawables for the bg view, and the
                                    // view flashes either way, so every update of this payload
                                    // flashes.
                                    stock.isUP -> {
                                        tvBackground.background =
                                            NumberUtils.getDrawableCompat(context,
                                                R.drawable.btn_0a_ac)
                                        flashView(tvBackground)
                                    }
                                    else -> {
                                        tvBackground.background =
                                            NumberUtils.getDrawableCompat(context,
                                                R.drawable.btn_0a_0f)
                                        flashView(tvBackground)
                                    }
                                }
                                // As in the full bind, figures show for greyFlag 2, 3 or 4.
                                // Other flags show s_dss.
                                if (stock.greyFlag == 3 || stock.greyFlag == 2 || stock.greyFlag == 4) {
                                    tvPrice.text = if (quote.latestPrice == 0.0) "--" else NumberUtils.formatPrecisionHalf(
                                        quote.latestPrice, quote.precision)
                                    if (stock.showField == "chg") {
                                        val chg =
                                            NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatPrecisionHalf(
                                                quote.chg, quote.precision)
                                        tvGain.text = chg
                                    } else {
                                        tvGain.text =
                                            NumberUtils.getSignPrefix(quote.gain) + NumberUtils.formatTwoDecimals(
                                                quote.gain * 100) + "%"
                                    }
                                } else {
                                    tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dss)
                                    tvPrice.text = "--"
                                }
                                when {
                                    // Colour and tag follow quote.gain even when greyFlag sent the
                                    // texts to s_dss, where the full bind would use the flat
                                    // colour.
                                    quote.gain > 0 -> {
                                        tvPrice.tag = "1"
                                        tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                            R.color.up_color))
                                        tvGain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    }
                                    quote.gain < 0 -> {
                                        tvPrice.tag = "0"
                                        tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                            R.color.down_color))
                                        tvGain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    }
                                    else -> {
                                        tvPrice.tag = "-1"
                                        tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                            R.color.equal_color))
                                        tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }
                            }
                            // Unlike the full bind, a zero or missing bidding price is formatted
                            // as 0.0 instead of being shown as "--".
                            val tvBiddingState = helper.getView<TextView>(R.id.bidding_state)
                            val tvBiddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                            when {
                                "US" == stock.market && stock.marketStatus != 2 -> {
                                    // Visibility is set again here because the CN branch above may
                                    // have hidden the layout on a non-US row only.
                                    helper.setGone(R.id.bidding_layout, false)
                                    tvBiddingPrice.isVisible = true
                                    if (stock.marketStatus == 1) {
                                        tvBiddingState.text =
                                            NumberUtils.getStringSafe(context, R.string.s_pq)
                                    } else {
                                        tvBiddingState.text =
                                            NumberUtils.getStringSafe(context, R.string.s_ph)
                                    }
                                    tvBiddingPrice.text =
                                        NumberUtils.formatPrecisionHalf(quote.biddingInfo?.biddingPrice ?: 0.0,
                                            quote.precision)
                                    // The bidding gain uses the same ×100 percentage format, with
                                    // a missing value treated as 0.0.
                                    helper.setText(R.id.bidding_gain,
                                        NumberUtils.getSignPrefix(quote.biddingInfo?.biddingGain ?: 0.0)
                                            .plus(NumberUtils.formatTwoDecimals((quote.biddingInfo?.biddingGain
                                                ?: 0.0) * 100)).plus("%"))
                                }
                                else -> {
                                    // Non-US rows and US rows with marketStatus 2 hide both the
                                    // layout and the price view.
                                    helper.setGone(R.id.bidding_layout, true)
                                    tvBiddingPrice.isVisible = false
                                }
                            }
                        }
                    }
                }
                // This path works like the price part of payload 200, without the name and the
                // bidding row; a null quote skips it.
                R.id.price -> {
                    stock.quote?.let { quote ->
                        val tvBackground = helper.getView<ImageView>(R.id.bg)
                        val tvPrice = helper.getView<DinTextView>(R.id.price)
                        val tvGain = helper.getView<DinTextView>(R.id.gain)
                        if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                            tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dkh)
                            tvPrice.text = "--"
                            tvPrice.tag = -1
                            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                            helper.setGone(R.id.bidding_layout, true)
                        } else {
                            when {
                                // The bg view flashes on every price payload, with isUP choosing
                                // only the drawable.
                                stock.isUP -> {
                                    tvBackground.background =
                                        NumberUtils.getDrawableCompat(context,
                                            R.drawable.btn_0a_ac)
                                    flashView(tvBackground)
                                }
                                else -> {
                                    tvBackground.background =
                                        NumberUtils.getDrawableCompat(context,
                                            R.drawable.btn_0a_0f)
                                    flashView(tvBackground)
                                }
                            }
                            // greyFlag outside 2, 3 and 4 swaps the figures for s_dss, while the
                            // colour still follows gain below.
                            if (stock.greyFlag == 3 || stock.greyFlag == 2 || stock.greyFlag == 4) {
                                tvPrice.text = if (quote.latestPrice == 0.0) "--" else NumberUtils.formatPrecisionHalf(
                                    quote.latestPrice, quote.precision)
                                if (stock.showField == "chg") {
                                    val chg = NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatPrecisionHalf(
                                        quote.chg, quote.precision)
                                    tvGain.text = chg
                                } else {
                                    tvGain.text = NumberUtils.getSignPrefix(quote.gain) + NumberUtils.formatTwoDecimals(
                                        quote.gain * 100) + "%"
                                }
                            } else {
                                tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dss)
                                tvPrice.text = "--"
                            }
                            when {
                                quote.gain > 0 -> {
                                    tvPrice.tag = "1"
                                    tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                        R.color.up_color))
                                    tvGain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                }
                                quote.gain < 0 -> {
                                    tvPrice.tag = "0"
                                    tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                        R.color.down_color))
                                    tvGain.setBackgroundResource(R.drawable.bg_die_7mm)
                                }
                                else -> {
                                    // The flat case stores the Int -1 here, whereas payload 200
                                    // stores the String "-1" for the same case.
                                    tvPrice.tag = -1
                                    tvPrice.setTextColor(NumberUtils.getSkinColor(context,
                                        R.color.equal_color))
                                    tvGain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                }
                            }
                        }
                    }
                }
                R.id.bidding_price -> {
                    when {
                        "US" == stock.market -> {
                            // This path needs no quote: marketStatus 2 forces the price to 0.0, so
                            // the row is hidden just as it is for a missing bidding price.
                            val price = if (stock.marketStatus == 2) 0.0
                            else stock.quote?.biddingInfo?.biddingPrice ?: 0.0
                            // A non-zero price shows the row and fills it in; otherwise the row
                            // is hidden.
                            if (price != 0.0) {
                                val tvBiddingState = helper.getView<TextView>(R.id.bidding_state)
                                val tvBiddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                helper.setGone(R.id.bidding_layout, false)
                                tvBiddingPrice.isVisible = true
                                // Status 1 gives s_pq and any other status gives s_ph, as in the
                                // full bind.
                                if (stock.marketStatus == 1) {
                                    tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_pq)
                                } else {
                                    tvBiddingState.text = NumberUtils.getStringSafe(context, R.string.s_ph)
                                }
                                // precision falls back to 3 when the quote is null.
                                tvBiddingPrice.text = NumberUtils.formatPrecisionHalf(price,
                                    stock.quote?.precision ?: 3)
                                // A missing biddingGain counts as 0.0, with gain multiplied by 100
                                // and "%" appended.
                                helper.setText(R.id.bidding_gain,
                                    NumberUtils.getSignPrefix(stock.quote?.biddingInfo?.biddingGain ?: 0.0).plus(
                                        NumberUtils.formatTwoDecimals((stock.quote?.biddingInfo?.biddingGain
                                            ?: 0.0) * 100)).plus("%"))
                            } else {
                                // Only the layout is hidden here; the price view's own visibility
                                // is left as the last bind set it.
                                helper.setGone(R.id.bidding_layout, true)
                            }
                        }
                        else -> {
                            // Non-US markets never show the bidding row.
                            helper.setGone(R.id.bidding_layout, true)
                        }
                    }
                }
                // This path applies the same chart rules as the full bind, but only when a quote
                // exists; with a null quote the chart keeps its current state.
                R.id.chart -> {
                    stock.quote?.let {
                        val miniChart = helper.getView<MiniDayLineView>(R.id.chart)
                        // CN rows under a false cnMarketEnabled hide the chart before the time
                        // line is even checked.
                        if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                            miniChart.isVisible = false
                        } else if (stock.timeLine != null) {
                            // The chart is drawn only when the time line holds at least one point.
                            val isValidChart = stock.timeLine?.run {
                                list != null && !list.isNullOrEmpty()
                            } ?: false
                            if (isValidChart) {
                                // close falls back to 0.0, and greyFlag falls back to 3 when null.
                                val chartData = TimeLineChartData(true)
                                chartData.setData(stock.timeLine,
                                    stock.market,
                                    stock.quote?.close ?: 0.0,
                                    stock.greyFlag ?: 3)
                                miniChart.initChart(false, true)
                                // it is the non-null quote from let, so its gain sets the chart's
                                // direction.
                                miniChart.setDataToChart(chartData, it.gain)
                                miniChart.isVisible = true
                            } else {
                                miniChart.isVisible = false
                            }
                        } else {
                            miniChart.isVisible = false
                        }
                    }
                }
                // This path updates only the gain text; its background, the price text and the
                // price colour stay as earlier binds left them.
                R.id.gain -> {
                    stock.quote?.let { quote ->
                        val tvGain = helper.getView<DinTextView>(R.id.gain)
                        // CN rows under a false cnMarketEnabled show s_dkh even though a quote is
                        // present.
                        if ("SZSE,SSE,CN".contains(stock.market ?: "--") && cnMarketEnabled == false) {
                            tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dkh)
                        } else if (stock.greyFlag == 3 || stock.greyFlag == 2 || stock.greyFlag == 4) {
                            // showField "chg" shows the absolute change at price precision;
                            // otherwise gain × 100 is shown with "%", so 0.0123 is passed as 1.23.
                            if (stock.showField == "chg") {
                                val chg = NumberUtils.getSignPrefix(quote.chg) + NumberUtils.formatPrecisionHalf(quote.chg,
                                    quote.precision)
                                tvGain.text = chg
                            } else {
                                tvGain.text = NumberUtils.getSignPrefix(quote.gain) + NumberUtils.formatTwoDecimals(
                                    quote.gain * 100) + "%"
                            }
                        } else {
                            // Any greyFlag outside 2, 3 and 4, null included, shows s_dss.
                            tvGain.text = NumberUtils.getStringSafe(context, R.string.s_dss)
                        }
                    }
                }
            }
        }
    }
}
