/*
 * Renders a list of OptionalsBean rows in five layouts, one BaseItemProvider per view type, with
 * the type read from each bean's own type field. Each provider has a full convert that rewrites
 * every view of its row, and a payload convert that rewrites only the views tied to an Int key:
 * 200 for the quote, a view id such as R.id.price or R.id.gain for one part, and root for the
 * background. Every full bind checks, in order, a greyFlag outside 2, 3 and 4, then a market found
 * in the text "SZSE,SSE,CN" while UserSession.isOpen() is false, then a null quote. Each of these
 * cases shows "--" or a string resource in place of figures. The two scroll providers keep a
 * horizontal offset and a list of moving layouts, and the adapter hands out the same instances
 * through lazily built getters; pulse in the companion object flashes a row's bg view when its
 * price is refreshed.
 */
package adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.UserSession

import bean.OptionalsBean

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.link_wh.R

import manager.TimeLineChartData

import utils.NumberUtils.formatPrecisionHalf
import utils.NumberUtils.formatTwoDecimals
import utils.NumberUtils.formatSharesParts
import utils.NumberUtils.getDrawableCompat
import utils.NumberUtils.getMarginPx
import utils.NumberUtils.getNameOrDefault
import utils.NumberUtils.getSignPrefix
import utils.NumberUtils.getSkinColor
import utils.NumberUtils.getStringSafe
import utils.NumberUtils.setMarketTag
import utils.NumberUtils.splitAmountUnit

import views.DinTextView
import views.PingTextView
import views.chart.MiniDayLineView

/**
 * View types 0 to 4 are fixed by the constructor arguments used in init and in the two lazy
 * blocks. Each bean's type field must hold one of these numbers for its row to match a registered
 * provider.
 */
class OptionCustomAdapter : BaseProviderMultiAdapter<OptionalsBean>(), LoadMoreModule {

    /**
     * Built on first access, which happens inside init through getScrollProvider. The instance
     * registered with the adapter is therefore the same one getScrollProvider returns later, and
     * SYNCHRONIZED makes concurrent first calls agree on that one instance.
     */
    private val scrollProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScrollProvider(3, R.layout.item_option_scroll)
    }

    /**
     * Same pattern as scrollProviderLazy, for view type 4. One shared instance matters because
     * this provider's scrollX and movedViews live on the object, so a second instance would hold a
     * separate offset and list.
     */
    private val scrollBiddingProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScrollBiddingProvider(4, R.layout.item_option_scroll_bidding)
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block sees
     * both lazy delegates already built. If it moved above them, getScrollProvider would read
     * scrollProviderLazy while it is still null and throw.
     */
    init {
        // The first constructor argument is the view type the provider answers to: DefaultProvider
        // takes 0, TimelineProvider 1 and ChgProvider 2. The second is the layout each of its rows
        // inflates.
        addItemProvider(DefaultProvider(0, R.layout.item_option_default))
        addItemProvider(TimelineProvider(1, R.layout.item_option_timeline))
        addItemProvider(ChgProvider(2, R.layout.item_option_chg))
        // Registers the cached instances rather than new ones. A later call such as
        // getScrollProvider().setScrollX(...) then reaches the provider that actually binds type 3
        // rows.
        addItemProvider(getScrollProvider())
        addItemProvider(getScrollBiddingProvider())
    }

    /**
     * Called for each position to pick a provider. A bean whose type is 1, for example, is bound
     * by TimelineProvider. No range check is made here, so a type outside 0 to 4 matches none of
     * the providers registered in init.
     */
    override fun getItemType(data: List<OptionalsBean>, position: Int): Int {
        return data[position].type
    }

    /**
     * Returns the single ScrollProvider. The first call, made from init, builds it; every later
     * call returns that same object.
     */
    fun getScrollProvider(): ScrollProvider {
        return scrollProviderLazy.value
    }

    /**
     * Returns the single ScrollBiddingProvider, built on the first call from init and shared
     * afterwards.
     */
    fun getScrollBiddingProvider(): ScrollBiddingProvider {
        return scrollBiddingProviderLazy.value
    }

    companion object {

        // 背景闪烁一次: 透明度 0 -> 1 -> 0
        fun pulse(v: View) {
            // View.animation only reports a legacy Animation set through startAnimation or
            // setAnimation, not a property animator. So when none is attached, a fresh 1000 ms
            // alpha ObjectAnimator is built and stored in the view's tag, replacing whatever the
            // tag held before.
            if (v.animation == null) {
                val animator = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f, 0.0f)
                animator.setDuration(1000L)
                // With auto-cancel on, starting this animator cancels any other running
                // ObjectAnimator on the same view and property. Two flashes therefore never drive
                // one view's alpha at the same time.
                animator.setAutoCancel(true)
                v.tag = animator
            }
            // The tag serves as the animator's storage. If the tag holds anything other than an
            // ObjectAnimator, no animation runs at all.
            val tag = v.tag
            if (tag is ObjectAnimator) {
                // Cancelling a started or running sweep before calling start() makes each refresh
                // replay the full 0 → 1 → 0 sweep from alpha 0. A completed run leaves the view at
                // alpha 0, so the flash disappears until the next pulse.
                if (tag.isRunning || tag.isStarted) {
                    tag.cancel()
                }
                tag.start()
            }
        }

    }


    /**
     * Binds type 0 rows: name, symbol, market tag, price, one change figure in the gain view, the
     * bidding row and four flag views. showField picks whether that change figure is the absolute
     * chg or the gain percentage.
     */
    class DefaultProvider(itemViewType: Int, layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        /**
         * Both values are set once in init from the constructor arguments. They tell the adapter
         * which bean type this provider binds and which layout to inflate for it.
         */
        override val itemViewType: Int
        override val layoutId: Int

        init {
            this.itemViewType = itemViewType
            this.layoutId = layoutId
        }

        /**
         * Full bind, called when a row is bound without payloads. It sets every view on every
         * path, because a recycled holder still carries the previous bean's texts, colours and
         * visibility. SetTextI18n is suppressed because several texts are built with string
         * templates.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {

            // putSort 0 gets bg_card, and any other value gets bg_app. The root payload branch
            // repeats exactly this choice, so the two must change together.
            helper.setBackgroundResource(
                com.umeng.R.id.root,
                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
            )

            // The quote's name is used unless it is null or blank; in that case the bean's own
            // name goes to getNameOrDefault. A null symbol becomes an empty string, so the symbol
            // view is always overwritten.
            helper.setText(
                R.id.name,
                getNameOrDefault(
                    context,
                    if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                )
            )
                .setText(R.id.symbol, item.symbol ?: "")


            val price = helper.getView<DinTextView>(R.id.price)
            val gain = helper.getView<DinTextView>(R.id.gain)

            val biddingState = helper.getView<TextView>(R.id.bidding_state)
            val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)

            //代码添加市场的标签
            val market = helper.getView<TextView>(R.id.market)
            // Runs before the gates below, so the market tag is set even on rows whose figures are
            // hidden.
            setMarketTag(market, item.market)

            // greyFlag is nullable, and listOf(3, 2, 4) holds only those three ints. So null and
            // every other value take this branch. It is tested before the market gate, so a row
            // that fails both shows s_dss, not s_dkh.
            if (item.greyFlag !in listOf(3, 2, 4)) {
                gain.text = getStringSafe(context, R.string.s_dss)
                price.text = "--"
                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                // bidding_price is set GONE together with bidding_layout so the two stay
                // consistent. The US branches that show the layout set bidding_price back to
                // VISIBLE explicitly.
                helper.setGone(R.id.bidding_layout, true)
                biddingPrice.visibility = View.GONE
            } else if ((("SZSE,SSE,CN".contains(item.market?:"--")
                        && !UserSession.isOpen()))) {
                // Reached only when greyFlag passes. String.contains does a substring test on the
                // literal "SZSE,SSE,CN", so "SSE" and "CN" match while "US" does not; a null
                // market is mapped to "--" and never matches. This gate applies only while
                // UserSession.isOpen() returns false.
                gain.text = getStringSafe(context, R.string.s_dkh)
                price.text = "--"
                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                helper.setGone(R.id.bidding_layout, true)
                biddingPrice.visibility = View.GONE
            } else {

                // The let block ends in assignments, so it returns Unit. That means the ?: run
                // fallback below runs only when quote itself is null. Price shows "--" only when
                // latestPrice is exactly 0.0; any other value, negative included, is formatted at
                // quote.precision.
                item.quote?.let { quote ->
                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                        quote.latestPrice,
                        quote.precision
                    )

                    // The text "chg" selects the absolute change at quote.precision. Any other
                    // showField, null included, selects the gain percentage. In both cases
                    // getSignPrefix of the same value goes in front.
                    if ("chg" == item.showField) {
                        gain.text = "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                            quote.chg,
                            quote.precision
                        )}"
                    } else {
                        // gain is a fraction: 0.0123 × 100 = 1.23, formatted by formatTwoDecimals
                        // with "%" appended and getSignPrefix(gain) in front.
                        gain.text = "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                    }

                    // Colours follow the sign of gain even when the text shows chg. For example,
                    // gain 0.0021 picks up_color with bg_zhang_7mm, -0.0021 picks down_color with
                    // bg_die_7mm, and exactly 0.0 falls through to equal_color with bg_ping_7mm.
                    if (quote.gain > 0) {
                        price.setTextColor(getSkinColor(context, R.color.up_color))

                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                    } else if (quote.gain < 0) {
                        price.setTextColor(getSkinColor(context, R.color.down_color))

                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                    } else {
                        price.setTextColor(getSkinColor(context, R.color.equal_color))

                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                    }

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // Shown for market "US" with any marketStatus except 2. For example,
                        // status 1 shows the row labelled s_pq, status 0 or 3 shows it labelled
                        // s_ph, and status 2 takes the else branch and hides it.
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE

                        // If biddingInfo is missing, the == 0.0 test compares null and is false,
                        // so formatPrecisionHalf receives the 0.0 fallback instead of the view
                        // printing "--". Only a present biddingInfo whose price is exactly 0.0
                        // prints "--".
                        biddingPrice.text =
                            if (item.quote?.biddingInfo?.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                item.quote?.biddingInfo?.biddingPrice ?: 0.0,
                                quote.precision
                            )

                        // biddingGain is scaled like gain: 0.015 × 100 = 1.5 goes to
                        // formatTwoDecimals, and "%" is appended. Unlike the price above, a zero
                        // or missing bidding gain is still formatted rather than replaced by "--".
                        helper.setText(
                            R.id.bidding_gain,
                            "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                        )

                        // The state label is written after the figures. Only status 1 maps to
                        // s_pq; every other status that reaches this point maps to s_ph.
                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        // Non-US rows, and US rows in status 2, hide both the layout and its
                        // bidding_price child.
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                    }
                } ?: run {
                    // Here the quote is null. Price and gain become "--" with neutral colour and
                    // background, yet a US row outside status 2 still shows its bidding row, with
                    // "--" figures and the state label.
                    price.text = "--"
                    gain.text = "--"
                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE

                        biddingPrice.text = "--"
                        helper.setText(R.id.bidding_gain, "--")

                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                    }
                }
            }

            // Runs after every branch, so these four views follow the bean's flags whatever the
            // gate outcome. Each one is hidden when its flag is false and shown when it is true.
            helper.setGone(R.id.tx, !item.isWarning)
                .setGone(R.id.rzrq, !item.isSupportShort)
                .setGone(R.id.rz, !item.isSupportFinance)
                .setGone(R.id.hq, !item.isDelay)
        }

        /**
         * Partial bind for notifyItemChanged calls made with payloads. Each Int payload selects
         * one refresh, and payloads of other types are skipped. Several payloads are applied in
         * list order, so a later one can overwrite views an earlier one wrote.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>,
        ) {
            for (payload in payloads) {
                // The payload value is either the literal 200 or a view id reused as a refresh
                // key. A payload equal to none of the cases below falls through the when and
                // changes nothing.
                if (payload is Int) {
                    //局部刷新
                    when {
                        // 200: 刷新整行行情
                        payload == 200 -> {
                            // If the quote is null, this whole refresh is skipped and the row
                            // keeps what it last showed, name included.
                            item.quote?.let { quote ->
                                helper.setText(
                                    R.id.name,
                                    getNameOrDefault(
                                        context,
                                        if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                                    )
                                )

                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain = helper.getView<DinTextView>(R.id.gain)

                                // Here the market gate is tested before greyFlag, the reverse of
                                // the full bind. A row whose market matches while
                                // UserSession.isOpen() is false, and whose greyFlag is bad,
                                // therefore shows s_dkh after this refresh but s_dss after a full
                                // bind.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                                    helper.setGone(R.id.bidding_layout, true)
                                } else {
                                    // isUP chooses which of the two drawables sits under the row
                                    // while pulse fades it in and out. The flash happens only on
                                    // this ungated path; a gated row gets no flash.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    // pulse ends the bg view at alpha 0, so the drawable is
                                    // visible only during the 1000 ms sweep.
                                    pulse(bg)

                                    // As in the full bind, greyFlag 2, 3 and 4 get figures. Any
                                    // other flag, null included, shows s_dss.
                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        price.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        if ("chg" == item.showField) {
                                            gain.text =
                                                "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                    quote.chg,
                                                    quote.precision
                                                )}"
                                        } else {
                                            gain.text =
                                                "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                        }
                                    }

                                    // Colour selection sits outside the greyFlag test. A row
                                    // showing s_dss after this refresh still gets up or down
                                    // colours from quote.gain, whereas the full bind keeps such
                                    // rows neutral.
                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }
                                // The bidding block below runs after both gate paths. For a gated
                                // market it always reaches the else branch, because market "US"
                                // never matches the gate text.
                                val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)

                                //美股盘前盘后金额
                                if ("US" == item.market && item.marketStatus != 2) {
                                    // Same status rule as the full bind: status 2 hides the row,
                                    // status 1 is labelled s_pq, and any other status is labelled
                                    // s_ph.
                                    helper.setGone(R.id.bidding_layout, false)

                                    biddingPrice.visibility = View.VISIBLE

                                    if (item.marketStatus == 1) {
                                        biddingState.text = getStringSafe(context, R.string.s_pq)
                                    } else {
                                        biddingState.text = getStringSafe(context, R.string.s_ph)
                                    }

                                    // No "--" is substituted in this refresh. A null biddingInfo
                                    // or a 0.0 price is passed to formatPrecisionHalf as 0.0,
                                    // while the full bind prints "--" for a present 0.0 price.
                                    biddingPrice.text =
                                        formatPrecisionHalf(
                                            quote.biddingInfo?.biddingPrice ?: 0.0,
                                            quote.precision
                                        )

                                    helper.setText(
                                        R.id.bidding_gain,
                                        "${getSignPrefix(quote.biddingInfo?.biddingGain?: 0.0)}${formatTwoDecimals((quote.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                                    )
                                } else {
                                    helper.setGone(R.id.bidding_layout, true)

                                    biddingPrice.visibility = View.GONE
                                }
                            }
                        }

                        // Price refresh. It computes the same figures and colours as payload 200
                        // but leaves the name alone. It also hides the bidding views for a US
                        // quote instead of redrawing them.
                        payload == R.id.price -> {
                            item.quote?.let { quote ->
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain = helper.getView<DinTextView>(R.id.gain)

                                // Market gate first, as in payload 200. On a gated row, the bg
                                // drawable and pulse are skipped and only neutral placeholders are
                                // written.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                } else {
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        price.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        if ("chg" == item.showField) {
                                            gain.text =
                                                "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                    quote.chg,
                                                    quote.precision
                                                )}"
                                        } else {
                                            gain.text =
                                                "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                        }
                                    }

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }

                                // This test reads quote.market, while the other branches read
                                // item.market. It runs on both gate paths, and it hides
                                // bidding_price as well as bidding_layout. A US row then stays
                                // without its bidding row until a bidding_price or 200 payload
                                // shows it again.
                                if ("US" == quote.market) {
                                    helper.setGone(R.id.bidding_price, true)
                                        .setGone(R.id.bidding_layout, true)
                                }
                            }
                        }

                        // Works without a quote: marketStatus 2 forces the price to 0.0, and a
                        // missing quote or biddingInfo also yields 0.0. Any of these hides the
                        // layout.
                        payload == R.id.bidding_price -> {
                            if ("US" == item.market) {
                                // For example, marketStatus 1 with biddingPrice 12.5 keeps 12.5
                                // and shows the row labelled s_pq. marketStatus 2 with the same
                                // price becomes 0.0 and hides bidding_layout.
                                val biddingPrice = if (item.marketStatus == 2) 0.0 else item.quote?.biddingInfo?.biddingPrice ?: 0.0
                                // A non-zero price shows the row and rewrites the texts.
                                if (biddingPrice != 0.0) {
                                    val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                    val biddingPriceTv = helper.getView<DinTextView>(R.id.bidding_price)
                                    // The layout and its price view are both made visible before
                                    // the texts are written. The whole refresh happens in one
                                    // pass, so the order is not seen on screen.
                                    helper.setGone(R.id.bidding_layout, false)
                                    biddingPriceTv.visibility = View.VISIBLE

                                    if (item.marketStatus == 1) {
                                        biddingState.text =
                                            getStringSafe(context, R.string.s_pq)
                                    } else {
                                        biddingState.text =
                                            getStringSafe(context, R.string.s_ph)
                                    }

                                    // precision falls back to 3 if quote is null. The price value
                                    // itself is the one computed above, not re-read from
                                    // biddingInfo.
                                    biddingPriceTv.text =
                                        formatPrecisionHalf(
                                            biddingPrice,
                                            item.quote?.precision ?: 3
                                        )

                                    // The bidding gain is formatted even when it is 0.0 or
                                    // missing. For example, -0.004 becomes -0.4 before
                                    // formatTwoDecimals, and "%" is appended.
                                    helper.setText(
                                        R.id.bidding_gain,
                                        "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                                    )
                                } else {
                                    // Only the layout is hidden here. bidding_price keeps whatever
                                    // visibility it had, unlike the full bind, which sets both.
                                    helper.setGone(R.id.bidding_layout, true)
                                }
                            } else {
                                // A non-US row hides the layout on every bidding_price payload,
                                // whatever its quote holds.
                                helper.setGone(R.id.bidding_layout, true)
                            }
                        }

                        // Gain-only refresh. It rewrites the text but leaves price, colours and
                        // the gain background as they were, so those still reflect the previous
                        // quote until a price or 200 refresh arrives.
                        payload == R.id.gain -> {
                            item.quote?.let { quote ->
                                val gain = helper.getView<DinTextView>(R.id.gain)
                                // Same gate order as the other payload branches: market first,
                                // then greyFlag. showField then picks chg or percent exactly as in
                                // the full bind.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                } else if (item.greyFlag !in listOf(3, 2, 4)) {
                                    gain.text = getStringSafe(context, R.string.s_dss)
                                } else {
                                    if ("chg" == item.showField) {
                                        gain.text =
                                            "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                quote.chg,
                                                quote.precision
                                            )}"
                                    } else {
                                        gain.text =
                                            "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                    }
                                }
                            }
                        }

                        // Background-only refresh using the full bind's rule: putSort 0 gives
                        // bg_card, any other value bg_app.
                        payload == com.umeng.R.id.root -> {
                            helper.setBackgroundResource(
                                com.umeng.R.id.root,
                                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
                            )
                        }
                    }
                }
            }
        }

    }


    /**
     * Binds type 2 rows. Price, chg and gain each have their own view, so showField is never read,
     * and a bidding_chg view joins the bidding row.
     */
    class ChgProvider(itemViewType: Int, layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        /**
         * Set once in init. These tell the adapter to use this provider for beans of type 2 and
         * which layout to inflate.
         */
        override val itemViewType: Int
        override val layoutId: Int

        init {
            this.itemViewType = itemViewType
            this.layoutId = layoutId
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {

            helper.setBackgroundResource(
                com.umeng.R.id.root,
                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
            )

            // Name and symbol follow the same fallbacks as DefaultProvider: a blank or null quote
            // name gives way to item.name, and a null symbol to "".
            helper.setText(
                R.id.name,
                getNameOrDefault(
                    context,
                    if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                )
            )
                .setText(R.id.symbol, item.symbol ?: "")

            val price = helper.getView<DinTextView>(R.id.price)
            val chg = helper.getView<DinTextView>(R.id.chg)
            val gain = helper.getView<DinTextView>(R.id.gain)

            val biddingState = helper.getView<TextView>(R.id.bidding_state)
            val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
            val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)

            //代码添加市场的标签
            val market = helper.getView<TextView>(R.id.market)
            // Set before any gate, so gated rows keep their market tag.
            setMarketTag(market, item.market)

            // Same gate order as DefaultProvider: greyFlag, then market, then quote. Here chg also
            // gets "--" and the neutral colour, and bidding_chg is hidden together with
            // bidding_price.
            if (item.greyFlag !in listOf(3, 2, 4)) {
                gain.text = getStringSafe(context, R.string.s_dss)
                price.text = "--"
                chg.text = "--"
                price.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                helper.setGone(R.id.bidding_layout, true)

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE
            } else if ((("SZSE,SSE,CN".contains(item.market?:"--")
                        && !UserSession.isOpen()))) {

                // Market gate branch. s_dkh replaces gain, all three bidding views are hidden, and
                // nothing from the quote is read.
                gain.text = getStringSafe(context, R.string.s_dkh)
                price.text = "--"
                chg.text = "--"
                price.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                helper.setGone(R.id.bidding_layout, true)

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE
            } else {
                // As in DefaultProvider, the let block yields Unit, so the run fallback fires only
                // for a null quote.
                item.quote?.let { quote ->
                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                        quote.latestPrice,
                        quote.precision
                    )

                    // chg shows "--" whenever latestPrice is exactly 0.0, even if quote.chg is
                    // non-zero. Price uses the same test, so the two placeholders always appear
                    // together.
                    chg.text = if (quote.latestPrice == 0.0) "--" else "${getSignPrefix(
                        quote.chg
                    )}${formatPrecisionHalf(
                        quote.chg,
                        quote.precision
                    )}"

                    // gain is formatted unconditionally. A 0.0 gain shows as a zero percentage
                    // with getSignPrefix(0.0) in front, never as "--".
                    gain.text = "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                    // price and chg share one text colour, and the gain view takes the matching
                    // background. All three are keyed on gain's sign: positive gives up, negative
                    // gives down, and exactly 0.0 gives neutral.
                    if (quote.gain > 0) {
                        price.setTextColor(getSkinColor(context, R.color.up_color))
                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                    } else if (quote.gain < 0) {
                        price.setTextColor(getSkinColor(context, R.color.down_color))
                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                    } else {
                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                    }

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // Same US and status rule as DefaultProvider, with bidding_chg shown next
                        // to bidding_price.
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE
                        biddingChg.visibility = View.VISIBLE

                        // A present biddingInfo with price 0.0 prints "--". A missing biddingInfo
                        // makes the == test false, so the 0.0 fallback is formatted instead.
                        biddingPrice.text =
                            if (item.quote?.biddingInfo?.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                item.quote?.biddingInfo?.biddingPrice ?: 0.0,
                                quote.precision
                            )

                        helper.setText(
                            R.id.bidding_gain,
                            "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                        )

                        // bidding_chg also tests biddingPrice, not biddingChg, for its "--" case.
                        // A price of 0.0 blanks both views, while a non-zero price with chg 0.0
                        // formats the zero.
                        biddingChg.text =
                            if (item.quote?.biddingInfo?.biddingPrice == 0.0) "--" else "${getSignPrefix(
                                item.quote?.biddingInfo?.biddingChg ?: 0.0
                            )}${formatPrecisionHalf(
                                item.quote?.biddingInfo?.biddingChg ?: 0.0,
                                quote.precision
                            )}"

                        // Status 1 is labelled s_pq; every other status that reached this block,
                        // which excludes 2, is labelled s_ph.
                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                        biddingChg.visibility = View.GONE
                    }
                } ?: run {
                    // Null quote: price, chg and gain become "--" in neutral colour. For US rows
                    // outside status 2 the bidding row stays visible, with "--" in its three
                    // figures.
                    price.text = "--"
                    chg.text = "--"
                    gain.text = "--"
                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                    chg.setTextColor(getSkinColor(context, R.color.equal_color))
                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // Shown even without a quote, so the state label still tells which session
                        // the "--" figures belong to.
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE
                        biddingChg.visibility = View.VISIBLE

                        biddingPrice.text = "--"
                        biddingChg.text = "--"
                        helper.setText(R.id.bidding_gain, "--")

                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                        biddingChg.visibility = View.GONE
                    }
                }
            }

            // Same four flag views as DefaultProvider, written after every branch. Each is hidden
            // when its flag is false.
            helper.setGone(R.id.tx, item.isWarning.not())
                .setGone(R.id.rzrq, item.isSupportShort.not())
                .setGone(R.id.rz, item.isSupportFinance.not())
                .setGone(R.id.hq, item.isDelay.not())
        }

        /**
         * Partial bind for type 2 rows. It handles 200, price, bidding_price and root. There is no
         * gain branch, so an R.id.gain payload changes nothing on these rows.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>,
        ) {
            for (payload in payloads) {
                if (payload is Int) {
                    //局部刷新
                    when {
                        // 200: 刷新整行行情
                        payload == 200 -> {
                            // A null quote skips the whole 200 refresh, name included.
                            item.quote?.let { quote ->
                                helper.setText(
                                    R.id.name,
                                    getNameOrDefault(
                                        context,
                                        if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                                    )
                                )
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val chg = helper.getView<DinTextView>(R.id.chg)
                                val gain = helper.getView<DinTextView>(R.id.gain)
                                // Market gate before greyFlag, as in DefaultProvider's 200 branch.
                                // Gated rows get "--" in price and chg, s_dkh in gain, and a
                                // hidden bidding layout.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    chg.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                                    helper.setGone(R.id.bidding_layout, true)
                                } else {
                                    // isUP picks the flash drawable, and pulse then fades it in
                                    // and out over 1000 ms.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    // greyFlag outside 2, 3 and 4, null included, blanks price and
                                    // chg and shows s_dss. Colours are still chosen below from
                                    // gain's sign.
                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        price.text = "--"
                                        chg.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        // Unlike the full bind, chg is formatted here even when
                                        // latestPrice is 0.0. Only price falls back to "--" in
                                        // that case.
                                        chg.text =
                                            "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                quote.chg,
                                                quote.precision
                                            )}"

                                        gain.text =
                                            "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                    }

                                    // Runs after the greyFlag test on the ungated path, so a row
                                    // showing s_dss still takes up or down colours.
                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }

                                val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)

                                //美股盘前盘后金额
                                if ("US" == item.market && item.marketStatus != 2) {
                                    // bidding_chg is shown or hidden together with bidding_price
                                    // and the layout. The block runs after both gate paths, and
                                    // for gated markets it always takes the else branch.
                                    helper.setGone(R.id.bidding_layout, false)

                                    biddingPrice.visibility = View.VISIBLE
                                    biddingChg.visibility = View.VISIBLE

                                    if (item.marketStatus == 1) {
                                        biddingState.text = getStringSafe(context, R.string.s_pq)
                                    } else {
                                        biddingState.text = getStringSafe(context, R.string.s_ph)
                                    }

                                    // This refresh passes values straight to the formatters with
                                    // 0.0 fallbacks. No "--" is substituted for a zero or missing
                                    // bidding price.
                                    biddingPrice.text = formatPrecisionHalf(
                                        quote.biddingInfo?.biddingPrice ?: 0.0,
                                        quote.precision
                                    )

                                    // For example, biddingChg -0.12 gets getSignPrefix(-0.12) in
                                    // front of formatPrecisionHalf(-0.12, precision). A missing
                                    // biddingInfo formats 0.0 the same way.
                                    biddingChg.text = "${getSignPrefix(
                                        quote.biddingInfo?.biddingChg ?: 0.0
                                    )}${formatPrecisionHalf(
                                        quote.biddingInfo?.biddingChg ?: 0.0,
                                        quote.precision
                                    )}"

                                    helper.setText(
                                        R.id.bidding_gain,
                                        "${getSignPrefix(quote.biddingInfo?.biddingGain?: 0.0)}${formatTwoDecimals((quote.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                                    )
                                } else {
                                    // Status 2 or a non-US market hides the layout and both
                                    // bidding figures.
                                    helper.setGone(R.id.bidding_layout, true)

                                    biddingPrice.visibility = View.GONE
                                    biddingChg.visibility = View.GONE
                                }
                            }
                        }

                        // Price refresh for type 2 rows. It rewrites price, chg and gain with
                        // their colours, and it leaves the name and bidding texts alone.
                        payload == R.id.price -> {
                            item.quote?.let { quote ->
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val chg = helper.getView<DinTextView>(R.id.chg)
                                val gain = helper.getView<DinTextView>(R.id.gain)

                                // A gated row gets neutral placeholders and no flash. Its bidding
                                // views stay as they were, because the hide below is inside the
                                // ungated path.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    chg.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                } else {
                                    // Drawable and pulse are handled as in payload 200, so every
                                    // ungated price refresh flashes the row.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    // A bad greyFlag blanks chg and price and shows s_dss, but the
                                    // colours below still follow gain.
                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        chg.text = "--"
                                        price.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        // chg is formatted without the latestPrice test used in
                                        // the full bind.
                                        chg.text =
                                            "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                quote.chg,
                                                quote.precision
                                            )}"

                                        gain.text =
                                            "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                    }

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }

                                    // Unlike DefaultProvider, this hide sits inside the ungated
                                    // path. It reads quote.market and hides all three bidding
                                    // pieces until a bidding_price or 200 payload brings them
                                    // back.
                                    if ("US" == quote.market) {
                                        helper.setGone(R.id.bidding_layout, true)
                                            .setGone(R.id.bidding_price, true)
                                            .setGone(R.id.bidding_chg, true)
                                    }
                                }
                            }
                        }
                        // There is no marketStatus test here, unlike DefaultProvider. A US row in
                        // status 2 with a non-zero biddingPrice is shown by this refresh, and
                        // non-US rows are left untouched.
                        payload == R.id.bidding_price -> {
                            if ("US" == item.market) {
                                val biddingPriceTv = helper.getView<DinTextView>(R.id.bidding_price)
                                val biddingChgTv = helper.getView<DinTextView>(R.id.bidding_chg)
                                // A null quote or biddingInfo gives 0.0, which sends the row to
                                // the hiding branch.
                                val biddingPrice = item.quote?.biddingInfo?.biddingPrice ?: 0.0

                                // Non-zero price: both figures and the gain are written first,
                                // then the row is made visible. Zero hides the layout and both
                                // figure views.
                                if (biddingPrice != 0.0) {
                                    biddingPriceTv.text = formatPrecisionHalf(
                                        biddingPrice,
                                        item.quote?.precision ?: 3
                                    )
                                    biddingChgTv.text = "${getSignPrefix(
                                        item.quote?.biddingInfo?.biddingChg ?: 0.0
                                    )}${formatPrecisionHalf(
                                        item.quote?.biddingInfo?.biddingChg ?: 0.0,
                                        item.quote?.precision ?: 3
                                    )}"

                                    // State label picked inline: status 1 gives s_pq and any other
                                    // status s_ph. Because status 2 is not filtered above, it is
                                    // labelled s_ph here.
                                    helper.setText(
                                        R.id.bidding_state,
                                        getStringSafe(
                                            context,
                                            if (item.marketStatus == 1) R.string.s_pq else R.string.s_ph
                                        )
                                    )
                                        .setText(
                                            R.id.bidding_gain,
                                            "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain ?: 0.0) * 100)}%"
                                        )

                                    // Visibility is set after the texts, while DefaultProvider
                                    // sets it before. Within a single bind this order makes no
                                    // visible difference.
                                    helper.setGone(R.id.bidding_layout, false)
                                    biddingPriceTv.visibility = View.VISIBLE
                                    biddingChgTv.visibility = View.VISIBLE
                                } else {
                                    helper.setGone(R.id.bidding_layout, true)
                                    biddingPriceTv.visibility = View.GONE
                                    biddingChgTv.visibility = View.GONE
                                }
                            }
                        }

                        // Background-only refresh with the same putSort rule as the full bind.
                        payload == com.umeng.R.id.root -> {
                            helper.setBackgroundResource(
                                com.umeng.R.id.root,
                                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds type 1 rows. It adds a MiniDayLineView chart, drawn from item.timeLine, to
     * DefaultProvider's price, gain and bidding views.
     */
    class TimelineProvider(itemViewType: Int, layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        override val itemViewType: Int
        override val layoutId: Int

        init {
            this.itemViewType = itemViewType
            this.layoutId = layoutId
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {
            // Same background, name and symbol rules as DefaultProvider.
            helper.setBackgroundResource(
                com.umeng.R.id.root,
                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
            )

            helper.setText(
                R.id.name,
                getNameOrDefault(
                    context,
                    if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                )
            )
                .setText(R.id.symbol, item.symbol ?: "")

            val price = helper.getView<DinTextView>(R.id.price)
            val gain = helper.getView<DinTextView>(R.id.gain)

            val biddingState = helper.getView<TextView>(R.id.bidding_state)
            val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)

            // The chart is hidden in both gated branches, for a null quote, and whenever timeLine
            // or its list is missing or empty.
            val chart = helper.getView<MiniDayLineView>(R.id.chart)

            //代码添加市场的标签
            val market = helper.getView<TextView>(R.id.market)
            // The market tag is set before the gates, as in the other providers.
            setMarketTag(market, item.market)

            // greyFlag is checked first. A bad flag blanks price and gain and hides the bidding
            // row and the chart.
            if (item.greyFlag !in listOf(3, 2, 4)) {
                gain.text = getStringSafe(context, R.string.s_dss)
                price.text = "--"

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                helper.setGone(R.id.bidding_layout, true)

                biddingPrice.visibility = View.GONE

                chart.visibility = View.GONE
            } else if ((("SZSE,SSE,CN".contains(item.market?:"--")
                        && !UserSession.isOpen()))) {

                // Market gate branch. s_dkh replaces gain, and the chart is hidden along with the
                // bidding row.
                gain.text = getStringSafe(context, R.string.s_dkh)
                price.text = "--"

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                helper.setGone(R.id.bidding_layout, true)

                biddingPrice.visibility = View.GONE

                chart.visibility = View.GONE
            } else {
                // The let block ends with the chart if/else, whose branches are assignments, so it
                // yields Unit. The run fallback below therefore runs only for a null quote.
                item.quote?.let { quote ->
                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                        quote.latestPrice,
                        quote.precision
                    )

                    // showField selects chg or percent exactly as in DefaultProvider; the chart
                    // below always receives quote.gain whatever is shown.
                    if ("chg" == item.showField) {
                        gain.text = "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                            quote.chg,
                            quote.precision
                        )}"
                    } else {
                        gain.text = "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                    }

                    // gain's sign picks both the price colour and the gain background.
                    if (quote.gain > 0) {
                        price.setTextColor(getSkinColor(context, R.color.up_color))
                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                    } else if (quote.gain < 0) {
                        price.setTextColor(getSkinColor(context, R.color.down_color))
                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                    } else {
                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                    }

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // US rows outside status 2 show the bidding row. Status 1 is labelled
                        // s_pq, the rest s_ph.
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE

                        // A missing biddingInfo formats the 0.0 fallback, while a present 0.0
                        // price prints "--".
                        biddingPrice.text =
                            if (item.quote?.biddingInfo?.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                item.quote?.biddingInfo?.biddingPrice ?: 0.0,
                                quote.precision
                            )

                        helper.setText(
                            R.id.bidding_gain,
                            "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                        )

                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                    }

                    if (("SZSE,SSE,CN".contains(item.market?:"--")
                                && !UserSession.isOpen())
                    ) {
                        chart.visibility = View.GONE
                    } else {
                        // The chart is drawn only when timeLine is present and its list is
                        // non-empty. Otherwise it is hidden, so a recycled row never keeps another
                        // stock's line.
                        val timeLine = item.timeLine
                        if (null != timeLine
                            && !(timeLine.list.isNullOrEmpty())
                        ) {
                            // A new TimeLineChartData is built on every bind from the timeline,
                            // market, previous close and greyFlag. greyFlag is already known to be
                            // 2, 3 or 4 on this path, so the ?: 3 only supplies a non-null value.
                            val timeLineData = TimeLineChartData(true)
                            timeLineData.setData(
                                timeLine,
                                item.market,
                                quote.close,
                                item.greyFlag ?: 3
                            )
                            // initChart runs on every bind before setDataToChart, so a recycled
                            // chart is set up again before receiving this row's data and gain.
                            chart.initChart(false, true)
                            chart.setDataToChart(
                                timeLineData, quote.gain
                            )

                            chart.visibility = View.VISIBLE
                        } else {
                            chart.visibility = View.GONE
                        }
                    }
                } ?: run {
                    // Null quote: price and gain become "--". The chart is always hidden, because
                    // close and gain come from the quote.
                    price.text = "--"
                    gain.text = "--"
                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        helper.setGone(R.id.bidding_layout, false)

                        biddingPrice.visibility = View.VISIBLE

                        biddingPrice.text = "--"
                        helper.setText(
                            R.id.bidding_gain,
                            "--"
                        )

                        if (item.marketStatus == 1) {
                            biddingState.text = getStringSafe(context, R.string.s_pq)
                        } else {
                            biddingState.text = getStringSafe(context, R.string.s_ph)
                        }
                    } else {
                        helper.setGone(R.id.bidding_layout, true)

                        biddingPrice.visibility = View.GONE
                    }

                    // Hidden even when timeLine holds data, because without a quote there is no
                    // close or gain to pass to the chart.
                    chart.visibility = View.GONE
                }
            }

            // The four flag views are written after every branch, each hidden when its flag is
            // false.
            helper.setGone(R.id.tx, item.isWarning.not())
                .setGone(R.id.rzrq, item.isSupportShort.not())
                .setGone(R.id.rz, item.isSupportFinance.not())
                .setGone(R.id.hq, item.isDelay.not())
        }

        /**
         * Partial bind for type 1 rows. It handles 200, price, bidding_price, chart, gain and
         * root. Payload 200 does not touch the chart, so new chart data needs its own R.id.chart
         * payload.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>,
        ) {
            for (payload in payloads) {
                if (payload is Int) {
                    //局部刷新
                    when {
                        // 200: 刷新整行行情
                        payload == 200 -> {
                            // A null quote skips this refresh entirely, and the row keeps its
                            // previous name and figures.
                            item.quote?.let { quote ->
                                helper.setText(
                                    R.id.name,
                                    getNameOrDefault(
                                        context,
                                        if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                                    )
                                )

                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain = helper.getView<DinTextView>(R.id.gain)

                                // Market gate before greyFlag, the reverse of the full bind, as in
                                // DefaultProvider's 200 branch.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)

                                    helper.setGone(R.id.bidding_layout, true)
                                } else {
                                    // isUP picks the flash drawable, and pulse animates it once
                                    // per refresh on ungated rows.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    // As in the full bind, greyFlag 2, 3 and 4 are formatted. Any
                                    // other value, null included, shows s_dss.
                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        price.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        if ("chg" == item.showField) {
                                            gain.text =
                                                "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                    quote.chg,
                                                    quote.precision
                                                )}"
                                        } else {
                                            gain.text =
                                                "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                        }
                                    }

                                    // Colours are chosen from gain's sign after the greyFlag test,
                                    // so rows showing s_dss can still take up or down colours in
                                    // this refresh.
                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }
                                // The bidding block runs after both gate paths. Status 2 or a
                                // non-US market hides it.
                                val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)

                                //美股盘前盘后金额
                                if ("US" == item.market && item.marketStatus != 2) {
                                    helper.setGone(R.id.bidding_layout, false)

                                    biddingPrice.visibility = View.VISIBLE

                                    if (item.marketStatus == 1) {
                                        biddingState.text = getStringSafe(context, R.string.s_pq)
                                    } else {
                                        biddingState.text = getStringSafe(context, R.string.s_ph)
                                    }

                                    // Zero or missing bidding values are formatted as 0.0 rather
                                    // than replaced by "--".
                                    biddingPrice.text =
                                        formatPrecisionHalf(
                                            quote.biddingInfo?.biddingPrice ?: 0.0,
                                            quote.precision
                                        )

                                    helper.setText(
                                        R.id.bidding_gain,
                                        "${getSignPrefix(quote.biddingInfo?.biddingGain?: 0.0)}${formatTwoDecimals((quote.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                                    )
                                } else {
                                    helper.setGone(R.id.bidding_layout, true)

                                    biddingPrice.visibility = View.GONE
                                }
                            }
                        }

                        // Price refresh for type 1 rows. The chart and name are not touched.
                        payload == R.id.price -> {
                            item.quote?.let { quote ->
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain = helper.getView<DinTextView>(R.id.gain)

                                // A gated row gets neutral placeholders and no flash.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                    price.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                } else {
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    if (item.greyFlag !in listOf(3, 2, 4)) {
                                        gain.text = getStringSafe(context, R.string.s_dss)
                                        price.text = "--"
                                    } else {
                                        price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                            quote.latestPrice,
                                            quote.precision
                                        )

                                        if ("chg" == item.showField) {
                                            gain.text =
                                                "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                    quote.chg,
                                                    quote.precision
                                                )}"
                                        } else {
                                            gain.text =
                                                "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                        }
                                    }

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain.setBackgroundResource(R.drawable.bg_zhang_7mm)
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain.setBackgroundResource(R.drawable.bg_die_7mm)
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain.setBackgroundResource(R.drawable.bg_ping_7mm)
                                    }
                                }

                                // Reads quote.market and runs on both gate paths, hiding the
                                // bidding price and layout for any US quote, as in
                                // DefaultProvider.
                                if ("US" == quote.market) {
                                    helper.setGone(R.id.bidding_price, true)
                                        .setGone(R.id.bidding_layout, true)
                                }
                            }
                        }
                        // A non-zero price shows bidding_layout and writes the texts.
                        payload == R.id.bidding_price -> {
                            // Only US rows can show the bidding row here. Every other market hides
                            // the layout.
                            if ("US" == item.market) {
                                // Status 2 forces 0.0 as in DefaultProvider. For example, status 1
                                // with price 8.3 keeps 8.3, and status 2 with 8.3 hides the row.
                                val biddingPrice = if (item.marketStatus == 2) 0.0 else item.quote?.biddingInfo?.biddingPrice ?: 0.0
                                if (biddingPrice != 0.0) {
                                    val biddingState =
                                        helper.getView<TextView>(R.id.bidding_state)
                                    val biddingPriceTv = helper.getView<DinTextView>(R.id.bidding_price)
                                    helper.setGone(R.id.bidding_layout, false)
                                    biddingPriceTv.visibility = View.VISIBLE

                                    if (item.marketStatus == 1) {
                                        biddingState.text =
                                            getStringSafe(context, R.string.s_pq)
                                    } else {
                                        biddingState.text =
                                            getStringSafe(context, R.string.s_ph)
                                    }

                                    // precision falls back to 3 if quote is null.
                                    biddingPriceTv.text =
                                        formatPrecisionHalf(
                                            biddingPrice,
                                            item.quote?.precision ?: 3
                                        )

                                    helper.setText(
                                        R.id.bidding_gain,
                                        "${getSignPrefix(item.quote?.biddingInfo?.biddingGain ?: 0.0)}${formatTwoDecimals((item.quote?.biddingInfo?.biddingGain?: 0.0) * 100)}%"
                                    )
                                } else {
                                    // Hides only the layout. bidding_price keeps its previous
                                    // visibility.
                                    helper.setGone(R.id.bidding_layout, true)
                                }
                            } else {
                                helper.setGone(R.id.bidding_layout, true)
                            }
                        }

                        // Chart-only refresh. Unlike the full bind, greyFlag is not tested, so a
                        // row whose greyFlag is outside 2, 3 and 4 gets a chart from this payload;
                        // a null greyFlag is passed as 3.
                        payload == R.id.chart -> {
                            item.quote?.let { quote ->
                                val chart = helper.getView<MiniDayLineView>(R.id.chart)
                                // A matching market while UserSession.isOpen() is false always
                                // hides the chart, whatever timeLine holds.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    chart.visibility = View.GONE
                                } else {
                                    val timeLine = item.timeLine
                                    // Present timeLine with a non-empty list draws the chart;
                                    // anything else hides it.
                                    if (null != timeLine
                                        && !(timeLine.list.isNullOrEmpty())
                                    ) {
                                        // Inside the let, item.quote is the non-null quote, so
                                        // close is read from it. The ?: 0.0 only satisfies the
                                        // nullable access.
                                        val timeLineData = TimeLineChartData(true)
                                        timeLineData.setData(
                                            timeLine,
                                            item.market,
                                            item.quote?.close ?: 0.0,
                                            item.greyFlag ?: 3
                                        )
                                        // The chart is set up again before new data on every chart
                                        // payload, as in the full bind.
                                        chart.initChart(false, true)
                                        chart.setDataToChart(
                                            timeLineData, quote.gain
                                        )

                                        chart.visibility = View.VISIBLE
                                    } else {
                                        chart.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // Gain-only refresh: text only, with price colour and gain background left
                        // from the previous refresh.
                        payload == R.id.gain -> {
                            item.quote?.let { quote ->
                                val gain = helper.getView<DinTextView>(R.id.gain)
                                // Market gate, then greyFlag, then showField picks chg or percent.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    gain.text = getStringSafe(context, R.string.s_dkh)
                                } else if (item.greyFlag !in listOf(3, 2, 4)) {
                                    gain.text = getStringSafe(context, R.string.s_dss)
                                } else {
                                    if ("chg" == item.showField) {
                                        gain.text =
                                            "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                                quote.chg,
                                                quote.precision
                                            )}"
                                    } else {
                                        gain.text =
                                            "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"
                                    }
                                }
                            }

                        }

                        // Background-only refresh, same putSort rule as the full bind.
                        payload == com.umeng.R.id.root -> {
                            helper.setBackgroundResource(
                                com.umeng.R.id.root,
                                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds type 3 rows with a horizontally movable block of extra columns: vol, amount, hsl and
     * zsz with their units. The block is scrolled to an offset that every bind reapplies.
     */
    class ScrollProvider(itemViewType: Int, layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        override val itemViewType: Int
        override val layoutId: Int

        init {
            this.itemViewType = itemViewType
            this.layoutId = layoutId
        }

        /**
         * Filled by convert with each bound row's moving layout and returned as the list itself by
         * getMovedViews. Entries are appended on every full bind, and nothing in this class
         * removes them.
         */
        private val movedViews = arrayListOf<View>()

        fun getMovedViews(): ArrayList<View> = movedViews

        /**
         * Horizontal offset in pixels applied to each row's moving layout at bind time. setScrollX
         * only stores the value, so rows already bound keep their position until they are bound
         * again or moved through getMovedViews.
         */
        private var scrollX = 0

        /**
         * Stores the offset for later binds; it does not scroll any view itself.
         */
        fun setScrollX(fixX: Int) {
            scrollX = fixX
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {
            val moveLayout = helper.getView<LinearLayout>(R.id.id_move_layout)
            // Applied first, so a recycled row lines up with the stored offset before any text
            // changes. The y value 0 keeps the movement horizontal only.
            moveLayout.scrollTo(scrollX, 0)

            // Appended on every full bind, including a second bind of the same holder.
            movedViews.add(moveLayout)

            helper.setBackgroundResource(
                com.umeng.R.id.root,
                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
            )

            helper.setText(
                R.id.name,
                getNameOrDefault(
                    context,
                    if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                )
            )
                .setText(R.id.symbol, item.symbol ?: "")

            // gain2 shows the percentage and chg the absolute change. Both are always shown, so
            // showField is not read by this provider.
            val price = helper.getView<DinTextView>(R.id.price)
            val gain2 = helper.getView<DinTextView>(R.id.gain2)
            val chg = helper.getView<DinTextView>(R.id.chg)

            // Each of vol, amount and zsz has a separate unit view, so a value splits into a
            // number part and a unit part.
            val vol = helper.getView<DinTextView>(R.id.vol)
            val volUnit = helper.getView<PingTextView>(R.id.vol_unit)

            val amount = helper.getView<DinTextView>(R.id.amount)
            val amountUnit = helper.getView<PingTextView>(R.id.amount_unit)

            val hsl = helper.getView<DinTextView>(R.id.hsl)

            val zsz = helper.getView<DinTextView>(R.id.zsz)
            val zszUnit = helper.getView<PingTextView>(R.id.zsz_unit)

            val biddingState = helper.getView<TextView>(R.id.bidding_state)
            val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
            val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
            val biddingGain = helper.getView<DinTextView>(R.id.bidding_gain)

            //代码添加市场的标签
            val market = helper.getView<TextView>(R.id.market)
            setMarketTag(market, item.market)

            // A bad greyFlag blanks all ten text views. Unit views get "" rather than "--", so
            // only the number columns show a placeholder.
            if (item.greyFlag !in listOf(3, 2, 4)) {
                price.text = "--"
                gain2.text = "--"
                chg.text = "--"
                vol.text = "--"
                volUnit.text = ""
                amount.text = "--"
                amountUnit.text = ""
                hsl.text = "--"
                zsz.text = "--"
                zszUnit.text = ""

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE

                helper.setGone(R.id.bidding_layout, true)
            } else if ((("SZSE,SSE,CN".contains(item.market?:"--")
                        && !UserSession.isOpen()))) {
                // Market gate branch, with the same placeholders as the greyFlag branch above;
                // both bidding figures and the layout are hidden.
                price.text = "--"
                gain2.text = "--"
                chg.text = "--"
                vol.text = "--"
                volUnit.text = ""
                amount.text = "--"
                amountUnit.text = ""
                hsl.text = "--"
                zsz.text = "--"
                zszUnit.text = ""

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE

                helper.setGone(R.id.bidding_layout, true)
            } else {
                // The let block yields Unit, so the run fallback fires only for a null quote.
                item.quote?.let { quote ->
                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                        quote.latestPrice,
                        quote.precision
                    )

                    // gain is always formatted, so a 0.0 gain shows as a zero percentage rather
                    // than "--".
                    gain2.text =
                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                    // chg is formatted at quote.precision whatever latestPrice is.
                    chg.text = "${getSignPrefix(quote.chg)}${
                        formatPrecisionHalf(
                            quote.chg,
                            quote.precision
                        )
                    }"

                    // A volume of exactly 0.0 skips the helper and gives ("--", ""). Index 0 fills
                    // the number view and index 1 the unit view, and the helpers' results are read
                    // the same way.
                    val volParts = if (quote.volume == 0.0) {
                        arrayOf("--", "")
                    } else {
                        // Volume formatting is given the market, while amount and market value go
                        // through splitAmountUnit without it.
                        formatSharesParts(context, quote.volume, item.market)
                    }
                    vol.text = volParts[0]
                    volUnit.text = volParts[1]

                    val amountParts = if (quote.amount == 0.0) {
                        arrayOf("--", "")
                    } else {
                        // A 0.0 amount gives ("--", ""), so the unit view is cleared instead of
                        // showing a stale unit.
                        splitAmountUnit(context, quote.amount)
                    }
                    amount.text = amountParts[0]
                    amountUnit.text = amountParts[1]

                    // turnover is a fraction: 0.0345 × 100 = 3.45, shown as "3.45%" through
                    // formatTwoDecimals. Exactly 0.0 gives "--".
                    hsl.text = if (quote.turnover == 0.0) "--" else "${formatTwoDecimals(
                        quote.turnover * 100
                    )}%"

                    // Market value follows the same zero rule and split as amount.
                    val zszParts = if (quote.marketValue == 0.0) {
                        arrayOf("--", "")
                    } else {
                        splitAmountUnit(context, quote.marketValue)
                    }
                    zsz.text = zszParts[0]
                    zszUnit.text = zszParts[1]

                    // price, gain2 and chg share one colour keyed on gain's sign. The vol, amount,
                    // hsl and zsz columns keep their layout colours.
                    if (quote.gain > 0) {
                        price.setTextColor(getSkinColor(context, R.color.up_color))
                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                    } else if (quote.gain < 0) {
                        price.setTextColor(getSkinColor(context, R.color.down_color))
                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                    } else {
                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                    }

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // US rows outside status 2 need a non-null biddingInfo here. A null
                        // biddingInfo hides both bidding figures and the layout, unlike
                        // DefaultProvider, which shows the row with formatted zeros.
                        val biddingInfo = quote.biddingInfo
                        if (biddingInfo != null) {
                            // If biddingInfo exists but its price is 0.0, the bidding views are
                            // hidden.
                            if (biddingInfo.biddingPrice != 0.0) {
                                // Both figures and the layout are shown together. biddingGain has
                                // no visibility call of its own here.
                                biddingPrice.visibility = View.VISIBLE
                                biddingChg.visibility = View.VISIBLE

                                helper.setGone(R.id.bidding_layout, false)

                                // biddingChg and biddingGain each show "--" when they are exactly
                                // 0.0, independently of the price.
                                biddingPrice.text =
                                    if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                        biddingInfo.biddingPrice,
                                        quote.precision
                                    )
                                biddingChg.text =
                                    if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                        biddingInfo.biddingChg
                                    )}${formatPrecisionHalf(
                                        biddingInfo.biddingChg,
                                        quote.precision
                                    )}"

                                // For example, biddingGain -0.004 becomes -0.4 before
                                // formatTwoDecimals, with "%" appended.
                                biddingGain.text =
                                    if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                        biddingInfo.biddingGain
                                    )}${formatTwoDecimals(biddingInfo.biddingGain * 100)}%"

                                // Status 1 gives s_pq; any other status that reached here gives
                                // s_ph.
                                if (item.marketStatus == 1) {
                                    biddingState.text = getStringSafe(context, R.string.s_pq)
                                } else {
                                    biddingState.text = getStringSafe(context, R.string.s_ph)
                                }
                            } else {
                                biddingPrice.visibility = View.GONE
                                biddingChg.visibility = View.GONE

                                helper.setGone(R.id.bidding_layout, true)
                            }
                        } else {
                            // Null biddingInfo on a US row hides the bidding pieces.
                            biddingPrice.visibility = View.GONE
                            biddingChg.visibility = View.GONE

                            helper.setGone(R.id.bidding_layout, true)
                        }
                    } else {
                        // Non-US market or status 2 hides the bidding pieces.
                        biddingPrice.visibility = View.GONE
                        biddingChg.visibility = View.GONE

                        helper.setGone(R.id.bidding_layout, true)
                    }
                } ?: run {
                    // Null quote blanks every column and hides the bidding row, including for US
                    // rows. DefaultProvider and ChgProvider instead show "--" bidding figures in
                    // that case.
                    price.text = "--"
                    gain2.text = "--"
                    chg.text = "--"
                    vol.text = "--"
                    volUnit.text = ""
                    amount.text = "--"
                    amountUnit.text = ""
                    hsl.text = "--"
                    zsz.text = "--"
                    zszUnit.text = ""

                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                    gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                    chg.setTextColor(getSkinColor(context, R.color.equal_color))

                    biddingPrice.visibility = View.GONE
                    biddingChg.visibility = View.GONE

                    helper.setGone(R.id.bidding_layout, true)
                }
            }

            // The four flag views are written after every branch, each hidden when its flag is
            // false.
            helper.setGone(R.id.tx, item.isWarning.not())
                .setGone(R.id.rzrq, item.isSupportShort.not())
                .setGone(R.id.rz, item.isSupportFinance.not())
                .setGone(R.id.hq, item.isDelay.not())
        }

        /**
         * Partial bind for type 3 rows. It handles 200, price, vol, bidding_price and root. The
         * stored scrollX is reapplied only in the full bind, not on these refreshes.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>,
        ) {
            // Payloads are applied in list order. A 200 followed by a price payload, for example,
            // writes the price views twice and flashes once.
            for (payload in payloads) {
                if (payload is Int) {
                    //局部刷新
                    when {
                        // 200: 刷新整行行情
                        payload == 200 -> {
                            // Payload 200 here does not test greyFlag and does not rewrite the
                            // name. A row with a quote and an ungated market gets full figures
                            // even when the full bind would show "--".
                            item.quote?.let { quote ->
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain2 = helper.getView<DinTextView>(R.id.gain2)
                                val chg = helper.getView<DinTextView>(R.id.chg)

                                val vol = helper.getView<DinTextView>(R.id.vol)
                                val volUnit = helper.getView<PingTextView>(R.id.vol_unit)

                                val amount = helper.getView<DinTextView>(R.id.amount)
                                val amountUnit = helper.getView<PingTextView>(R.id.amount_unit)

                                val hsl = helper.getView<DinTextView>(R.id.hsl)

                                val zsz = helper.getView<DinTextView>(R.id.zsz)
                                val zszUnit = helper.getView<PingTextView>(R.id.zsz_unit)

                                val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                val biddingGain = helper.getView<DinTextView>(R.id.bidding_gain)

                                // Gated rows get the same placeholders as in the full bind, and
                                // the bidding row is hidden.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    price.text = "--"
                                    gain2.text = "--"
                                    chg.text = "--"
                                    vol.text = "--"
                                    volUnit.text = ""
                                    amount.text = "--"
                                    amountUnit.text = ""
                                    hsl.text = "--"
                                    zsz.text = "--"
                                    zszUnit.text = ""

                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                    chg.setTextColor(getSkinColor(context, R.color.equal_color))

                                    biddingPrice.visibility = View.GONE
                                    biddingChg.visibility = View.GONE

                                    helper.setGone(R.id.bidding_layout, true)
                                } else {
                                    // Figures are computed exactly as in the full bind: zero price
                                    // gives "--", and gain and chg are always formatted.
                                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                        quote.latestPrice,
                                        quote.precision
                                    )

                                    gain2.text =
                                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                                    chg.text =
                                        "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                            quote.chg,
                                            quote.precision
                                        )}"

                                    // Zero volume, amount or market value gives ("--", ""); other
                                    // values are split into number and unit.
                                    val volParts = if (quote.volume == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        formatSharesParts(context, quote.volume, item.market)
                                    }
                                    vol.text = volParts[0]
                                    volUnit.text = volParts[1]

                                    val amountParts = if (quote.amount == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.amount)
                                    }
                                    amount.text = amountParts[0]
                                    amountUnit.text = amountParts[1]

                                    hsl.text = if (quote.turnover == 0.0) "--" else "${formatTwoDecimals(
                                        quote.turnover * 100
                                    )}%"

                                    val zszParts = if (quote.marketValue == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.marketValue)
                                    }
                                    zsz.text = zszParts[0]
                                    zszUnit.text = zszParts[1]

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    }

                                    //美股盘前盘后金额
                                    if ("US" == item.market && item.marketStatus != 2) {
                                        // The same biddingInfo rules as the full bind apply when
                                        // it is present.
                                        val biddingInfo = quote.biddingInfo
                                        // A null biddingInfo leaves the bidding views as they
                                        // were, whereas the full bind hides them.
                                        if (biddingInfo != null) {
                                            if (biddingInfo.biddingPrice != 0.0) {
                                                biddingPrice.visibility = View.VISIBLE
                                                biddingChg.visibility = View.VISIBLE

                                                helper.setGone(R.id.bidding_layout, false)

                                                biddingPrice.text =
                                                    if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                                        biddingInfo.biddingPrice,
                                                        quote.precision
                                                    )
                                                biddingChg.text =
                                                    if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                                        biddingInfo.biddingChg
                                                    )}${formatPrecisionHalf(
                                                        biddingInfo.biddingChg,
                                                        quote.precision
                                                    )}"

                                                biddingGain.text =
                                                    if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                                        biddingInfo.biddingGain
                                                    )}${formatTwoDecimals(
                                                        biddingInfo.biddingGain * 100
                                                    )}%"

                                                if (item.marketStatus == 1) {
                                                    biddingState.text =
                                                        getStringSafe(context, R.string.s_pq)
                                                } else {
                                                    biddingState.text =
                                                        getStringSafe(context, R.string.s_ph)
                                                }
                                            } else {
                                                biddingPrice.visibility = View.GONE
                                                biddingChg.visibility = View.GONE

                                                helper.setGone(R.id.bidding_layout, true)
                                            }
                                        }
                                    } else {
                                        // Non-US market or status 2 hides both figures and the
                                        // layout.
                                        biddingPrice.visibility = View.GONE
                                        biddingChg.visibility = View.GONE

                                        helper.setGone(R.id.bidding_layout, true)
                                    }
                                }
                            }
                        }

                        // Price refresh for type 3 rows: price, gain2 and chg with colours and a
                        // flash. greyFlag is not tested here.
                        payload == R.id.price -> {
                            item.quote?.let { quote ->
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain2 = helper.getView<DinTextView>(R.id.gain2)
                                val chg = helper.getView<DinTextView>(R.id.chg)
                                // On a gated row the three texts become "--" and only price's
                                // colour is reset, so gain2 and chg keep their previous colours.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    price.text = "--"
                                    gain2.text = "--"
                                    chg.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                } else {
                                    // isUP picks the flash drawable; pulse then fades it in and
                                    // out once.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    // The zero price gives "--"; gain2 and chg are always
                                    // formatted.
                                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                        quote.latestPrice,
                                        quote.precision
                                    )

                                    gain2.text =
                                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                                    chg.text =
                                        "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                            quote.chg,
                                            quote.precision
                                        )}"

                                    // All three figures share the colour picked from gain's sign.
                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    }
                                }

                                // Reads quote.market and runs on both gate paths. Any US quote has
                                // its bidding figures and layout hidden until a bidding_price or
                                // 200 payload shows them.
                                if ("US" == quote.market) {
                                    val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                    val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                    biddingPrice.visibility = View.GONE
                                    biddingChg.visibility = View.GONE

                                    helper.setGone(R.id.bidding_layout, true)
                                }
                            }
                        }
                        // Refreshes only the four extra columns. Price, gain2, chg and the bidding
                        // row are left alone.
                        payload == R.id.vol -> {
                            item.quote?.let { quote ->
                                val vol = helper.getView<DinTextView>(R.id.vol)
                                val volUnit = helper.getView<PingTextView>(R.id.vol_unit)

                                val amount = helper.getView<DinTextView>(R.id.amount)
                                val amountUnit = helper.getView<PingTextView>(R.id.amount_unit)

                                val hsl = helper.getView<DinTextView>(R.id.hsl)

                                val zsz = helper.getView<DinTextView>(R.id.zsz)
                                val zszUnit = helper.getView<PingTextView>(R.id.zsz_unit)

                                // Gated rows blank the four columns and clear their units.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    vol.text = "--"
                                    volUnit.text = ""
                                    amount.text = "--"
                                    amountUnit.text = ""
                                    hsl.text = "--"
                                    zsz.text = "--"
                                    zszUnit.text = ""
                                } else {
                                    // Same zero rules as the full bind. For example, a turnover of
                                    // 0.0 shows "--" and a volume of 0.0 shows ("--", "").
                                    val volParts = if (quote.volume == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        formatSharesParts(context, quote.volume, item.market)
                                    }
                                    vol.text = volParts[0]
                                    volUnit.text = volParts[1]

                                    val amountParts = if (quote.amount == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.amount)
                                    }
                                    amount.text = amountParts[0]
                                    amountUnit.text = amountParts[1]

                                    // hsl uses the same percentage rule as the full bind.
                                    hsl.text =
                                        if (quote.turnover == 0.0) "--" else "${formatTwoDecimals(
                                            quote.turnover * 100
                                        )}%"

                                    val zszParts = if (quote.marketValue == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.marketValue)
                                    }
                                    zsz.text = zszParts[0]
                                    zszUnit.text = zszParts[1]
                                }
                            }
                        }
                        // Needs market "US", a quote and a biddingInfo. marketStatus is not tested
                        // here, so a status 2 row with a non-zero price is shown by this refresh.
                        payload == R.id.bidding_price -> {
                            if ("US" == item.market) {
                                item.quote?.let { quote ->
                                    val biddingInfo = quote.biddingInfo
                                    if (null == biddingInfo) {
                                        // return@let leaves only the let lambda, so the for loop
                                        // goes on to the next payload with the bidding views
                                        // unchanged.
                                        return@let
                                    }

                                    val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                    val biddingPrice =
                                        helper.getView<DinTextView>(R.id.bidding_price)
                                    val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                    val biddingGain =
                                        helper.getView<DinTextView>(R.id.bidding_gain)

                                    // The same non-zero price rule as the full bind decides
                                    // whether the row is shown.
                                    if (biddingInfo.biddingPrice != 0.0) {
                                        biddingPrice.visibility = View.VISIBLE
                                        biddingChg.visibility = View.VISIBLE

                                        helper.setGone(R.id.bidding_layout, false)

                                        // biddingChg and biddingGain each get their own exact-zero
                                        // test and can show "--" while the price is shown.
                                        biddingPrice.text =
                                            if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                                biddingInfo.biddingPrice,
                                                quote.precision
                                            )
                                        biddingChg.text =
                                            if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                                biddingInfo.biddingChg
                                            )}${formatPrecisionHalf(
                                                biddingInfo.biddingChg,
                                                quote.precision
                                            )}"

                                        biddingGain.text =
                                            if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                                biddingInfo.biddingGain
                                            )}${formatTwoDecimals(biddingInfo.biddingGain * 100)}%"

                                        if (item.marketStatus == 1) {
                                            biddingState.text =
                                                getStringSafe(context, R.string.s_pq)
                                        } else {
                                            biddingState.text =
                                                getStringSafe(context, R.string.s_ph)
                                        }
                                    } else {
                                        // A zero price hides both figures and the layout.
                                        biddingPrice.visibility = View.GONE
                                        biddingChg.visibility = View.GONE

                                        helper.setGone(R.id.bidding_layout, true)
                                    }
                                }
                            }
                        }

                        // Background-only refresh using the full bind's putSort rule.
                        payload == com.umeng.R.id.root -> {
                            helper.setBackgroundResource(
                                com.umeng.R.id.root,
                                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Binds type 4 rows with the same columns and rules as ScrollProvider. It also sets a start
     * margin on the left title block on every bind.
     */
    class ScrollBiddingProvider(itemViewType: Int, layoutId: Int) :
        BaseItemProvider<OptionalsBean>() {
        override val itemViewType: Int
        override val layoutId: Int

        init {
            this.itemViewType = itemViewType
            this.layoutId = layoutId
        }

        /**
         * Read from getMarginPx(context) on the first bind and reused for every later row. Being
         * lazy keeps context from being read while the provider is constructed inside the
         * adapter's lazy getter.
         */
        private val marginStart by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getMarginPx(context)
        }

        /**
         * This list and the offset below belong to this provider alone. ScrollProvider's
         * setScrollX does not move type 4 rows, and this one's does not move type 3 rows.
         */
        private val movedViews = arrayListOf<View>()

        fun getMovedViews(): ArrayList<View> = movedViews

        /**
         * Pixel offset used by scrollTo at bind time. setScrollX only stores it.
         */
        private var scrollX = 0

        fun setScrollX(fixX: Int) {
            scrollX = fixX
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: OptionalsBean) {
            // Rows are scrolled to the stored offset before anything else is written, as in
            // ScrollProvider.
            val moveLayout = helper.getView<LinearLayout>(R.id.id_move_layout)
            moveLayout.scrollTo(scrollX, 0)

            // Appended on each full bind and returned as the live list by getMovedViews.
            movedViews.add(moveLayout)

            val leftTitleLayout = helper.getView<LinearLayout>(R.id.left_title_layout)
            // The margin is applied only when the title block's params are RelativeLayout params.
            // Otherwise it is left unchanged. Assigning layoutParams back makes the view lay out
            // again with the new margin.
            if (leftTitleLayout.layoutParams is RelativeLayout.LayoutParams) {
                val layoutParams = leftTitleLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.marginStart = marginStart
                leftTitleLayout.layoutParams = layoutParams
            }

            // Same background, name and symbol rules as the other providers.
            helper.setBackgroundResource(
                com.umeng.R.id.root,
                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
            )

            helper.setText(
                R.id.name,
                getNameOrDefault(
                    context,
                    if (item.quote?.name.isNullOrBlank()) item.name else item.quote?.name
                )
            )
                .setText(R.id.symbol, item.symbol ?: "")

            val price = helper.getView<DinTextView>(R.id.price)
            val gain2 = helper.getView<DinTextView>(R.id.gain2)
            val chg = helper.getView<DinTextView>(R.id.chg)

            val vol = helper.getView<DinTextView>(R.id.vol)
            val volUnit = helper.getView<PingTextView>(R.id.vol_unit)

            val amount = helper.getView<DinTextView>(R.id.amount)
            val amountUnit = helper.getView<PingTextView>(R.id.amount_unit)

            val hsl = helper.getView<DinTextView>(R.id.hsl)

            val zsz = helper.getView<DinTextView>(R.id.zsz)
            val zszUnit = helper.getView<PingTextView>(R.id.zsz_unit)

            val biddingState = helper.getView<TextView>(R.id.bidding_state)
            val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
            val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
            val biddingGain = helper.getView<DinTextView>(R.id.bidding_gain)

            //代码添加市场的标签
            val market = helper.getView<TextView>(R.id.market)
            // Set before the gates, so gated rows keep their tag.
            setMarketTag(market, item.market)

            // Same gate order as ScrollProvider: greyFlag, then market, then quote. Each gated
            // branch blanks all columns and hides the bidding row.
            if (item.greyFlag !in listOf(3, 2, 4)) {
                price.text = "--"
                gain2.text = "--"
                chg.text = "--"
                vol.text = "--"
                volUnit.text = ""
                amount.text = "--"
                amountUnit.text = ""
                hsl.text = "--"
                zsz.text = "--"
                zszUnit.text = ""

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE

                helper.setGone(R.id.bidding_layout, true)
            } else if ((("SZSE,SSE,CN".contains(item.market?:"--")
                        && !UserSession.isOpen()))) {
                // Market gate branch: the same placeholders as the greyFlag branch, with neutral
                // colours.
                price.text = "--"
                gain2.text = "--"
                chg.text = "--"
                vol.text = "--"
                volUnit.text = ""
                amount.text = "--"
                amountUnit.text = ""
                hsl.text = "--"
                zsz.text = "--"
                zszUnit.text = ""

                price.setTextColor(getSkinColor(context, R.color.equal_color))
                gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                chg.setTextColor(getSkinColor(context, R.color.equal_color))

                biddingPrice.visibility = View.GONE
                biddingChg.visibility = View.GONE

                helper.setGone(R.id.bidding_layout, true)
            } else {
                // The let block yields Unit, so the run fallback runs only for a null quote.
                item.quote?.let { quote ->
                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                        quote.latestPrice,
                        quote.precision
                    )

                    gain2.text =
                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                    chg.text = "${getSignPrefix(quote.chg)}${
                        formatPrecisionHalf(
                            quote.chg,
                            quote.precision
                        )
                    }"

                    // Zero values give ("--", ""); others are split by the helpers into number and
                    // unit.
                    val volParts = if (quote.volume == 0.0) {
                        arrayOf("--", "")
                    } else {
                        formatSharesParts(context, quote.volume, item.market)
                    }
                    vol.text = volParts[0]
                    volUnit.text = volParts[1]

                    val amountParts = if (quote.amount == 0.0) {
                        arrayOf("--", "")
                    } else {
                        splitAmountUnit(context, quote.amount)
                    }
                    amount.text = amountParts[0]
                    amountUnit.text = amountParts[1]

                    // Turnover is scaled by 100 as a fraction; exactly 0.0 shows "--".
                    hsl.text = if (quote.turnover == 0.0) "--" else "${formatTwoDecimals(
                        quote.turnover * 100
                    )}%"

                    val zszParts = if (quote.marketValue == 0.0) {
                        arrayOf("--", "")
                    } else {
                        splitAmountUnit(context, quote.marketValue)
                    }
                    zsz.text = zszParts[0]
                    zszUnit.text = zszParts[1]

                    // price, gain2 and chg share the colour from gain's sign.
                    if (quote.gain > 0) {
                        price.setTextColor(getSkinColor(context, R.color.up_color))
                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                    } else if (quote.gain < 0) {
                        price.setTextColor(getSkinColor(context, R.color.down_color))
                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                    } else {
                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                    }

                    //美股盘前盘后金额
                    if ("US" == item.market && item.marketStatus != 2) {
                        // A null biddingInfo hides the bidding pieces, and a present one needs a
                        // non-zero price before the row appears.
                        val biddingInfo = quote.biddingInfo
                        if (biddingInfo != null) {
                            // If biddingInfo is present with a 0.0 price, the bidding views are
                            // hidden.
                            if (biddingInfo.biddingPrice != 0.0) {
                                biddingPrice.visibility = View.VISIBLE
                                biddingChg.visibility = View.VISIBLE

                                helper.setGone(R.id.bidding_layout, false)

                                // biddingChg and biddingGain each fall back to "--" only when
                                // exactly 0.0.
                                biddingPrice.text =
                                    if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                        biddingInfo.biddingPrice,
                                        quote.precision
                                    )
                                biddingChg.text =
                                    if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                        biddingInfo.biddingChg
                                    )}${formatPrecisionHalf(
                                        biddingInfo.biddingChg,
                                        quote.precision
                                    )}"

                                // For example, biddingGain 0.021 becomes 2.1 before
                                // formatTwoDecimals, with getSignPrefix(0.021) in front and "%"
                                // after.
                                biddingGain.text =
                                    if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                        biddingInfo.biddingGain
                                    )}${formatTwoDecimals(biddingInfo.biddingGain * 100)}%"

                                if (item.marketStatus == 1) {
                                    biddingState.text = getStringSafe(context, R.string.s_pq)
                                } else {
                                    biddingState.text = getStringSafe(context, R.string.s_ph)
                                }
                            } else {
                                biddingPrice.visibility = View.GONE
                                biddingChg.visibility = View.GONE

                                helper.setGone(R.id.bidding_layout, true)
                            }
                        } else {
                            // Null biddingInfo on a US row hides the bidding pieces.
                            biddingPrice.visibility = View.GONE
                            biddingChg.visibility = View.GONE

                            helper.setGone(R.id.bidding_layout, true)
                        }
                    } else {
                        biddingPrice.visibility = View.GONE
                        biddingChg.visibility = View.GONE

                        helper.setGone(R.id.bidding_layout, true)
                    }
                } ?: run {
                    // Null quote blanks every column and hides the bidding row for every market.
                    price.text = "--"
                    gain2.text = "--"
                    chg.text = "--"
                    vol.text = "--"
                    volUnit.text = ""
                    amount.text = "--"
                    amountUnit.text = ""
                    hsl.text = "--"
                    zsz.text = "--"
                    zszUnit.text = ""

                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                    gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                    chg.setTextColor(getSkinColor(context, R.color.equal_color))

                    biddingPrice.visibility = View.GONE
                    biddingChg.visibility = View.GONE

                    helper.setGone(R.id.bidding_layout, true)
                }
            }

            // The four flag views are written last, each hidden when its flag is false.
            helper.setGone(R.id.tx, item.isWarning.not())
                .setGone(R.id.rzrq, item.isSupportShort.not())
                .setGone(R.id.rz, item.isSupportFinance.not())
                .setGone(R.id.hq, item.isDelay.not())
        }

        /**
         * Partial bind for type 4 rows. It handles 200, price, bidding_price and root. There is no
         * R.id.vol branch, so a vol payload updates nothing here, while payload 200 still
         * refreshes those columns.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(
            helper: BaseViewHolder,
            item: OptionalsBean,
            payloads: List<Any>,
        ) {
            for (payload in payloads) {
                if (payload is Int) {
                    //局部刷新
                    when {
                        // 200: 刷新整行行情
                        payload == 200 -> {
                            // Like ScrollProvider's 200 branch: greyFlag is not tested and the
                            // name is not rewritten.
                            item.quote?.let { quote ->
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain2 = helper.getView<DinTextView>(R.id.gain2)
                                val chg = helper.getView<DinTextView>(R.id.chg)

                                val vol = helper.getView<DinTextView>(R.id.vol)
                                val volUnit = helper.getView<PingTextView>(R.id.vol_unit)

                                val amount = helper.getView<DinTextView>(R.id.amount)
                                val amountUnit = helper.getView<PingTextView>(R.id.amount_unit)

                                val hsl = helper.getView<DinTextView>(R.id.hsl)

                                val zsz = helper.getView<DinTextView>(R.id.zsz)
                                val zszUnit = helper.getView<PingTextView>(R.id.zsz_unit)

                                val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                val biddingGain = helper.getView<DinTextView>(R.id.bidding_gain)

                                // Gated rows get the full set of placeholders and a hidden bidding
                                // row.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    price.text = "--"
                                    gain2.text = "--"
                                    chg.text = "--"
                                    vol.text = "--"
                                    volUnit.text = ""
                                    amount.text = "--"
                                    amountUnit.text = ""
                                    hsl.text = "--"
                                    zsz.text = "--"
                                    zszUnit.text = ""

                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                    gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                    chg.setTextColor(getSkinColor(context, R.color.equal_color))

                                    biddingPrice.visibility = View.GONE
                                    biddingChg.visibility = View.GONE

                                    helper.setGone(R.id.bidding_layout, true)
                                } else {
                                    // Figures follow the full bind's zero rules for price and the
                                    // extra columns.
                                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                        quote.latestPrice,
                                        quote.precision
                                    )

                                    gain2.text =
                                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                                    chg.text =
                                        "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                            quote.chg,
                                            quote.precision
                                        )}"

                                    // Zero volume gives ("--", ""); otherwise formatSharesParts
                                    // splits it using the market.
                                    val volParts = if (quote.volume == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        formatSharesParts(context, quote.volume, item.market)
                                    }
                                    vol.text = volParts[0]
                                    volUnit.text = volParts[1]

                                    val amountParts = if (quote.amount == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.amount)
                                    }
                                    amount.text = amountParts[0]
                                    amountUnit.text = amountParts[1]

                                    hsl.text = if (quote.turnover == 0.0) "--" else "${formatTwoDecimals(
                                        quote.turnover * 100
                                    )}%"

                                    val zszParts = if (quote.marketValue == 0.0) {
                                        arrayOf("--", "")
                                    } else {
                                        splitAmountUnit(context, quote.marketValue)
                                    }
                                    zsz.text = zszParts[0]
                                    zszUnit.text = zszParts[1]

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    }

                                    //美股盘前盘后金额
                                    if ("US" == item.market && item.marketStatus != 2) {
                                        // The same non-zero price rule as the full bind applies
                                        // when biddingInfo is present.
                                        val biddingInfo = quote.biddingInfo
                                        if (biddingInfo != null) {
                                            // A null biddingInfo skips this block, and the bidding
                                            // views keep their previous state.
                                            if (biddingInfo.biddingPrice != 0.0) {
                                                biddingPrice.visibility = View.VISIBLE
                                                biddingChg.visibility = View.VISIBLE

                                                helper.setGone(R.id.bidding_layout, false)

                                                biddingPrice.text =
                                                    if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                                        biddingInfo.biddingPrice,
                                                        quote.precision
                                                    )
                                                biddingChg.text =
                                                    if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                                        biddingInfo.biddingChg
                                                    )}${formatPrecisionHalf(
                                                        biddingInfo.biddingChg,
                                                        quote.precision
                                                    )}"

                                                biddingGain.text =
                                                    if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                                        biddingInfo.biddingGain
                                                    )}${formatTwoDecimals(
                                                        biddingInfo.biddingGain * 100
                                                    )}%"

                                                if (item.marketStatus == 1) {
                                                    biddingState.text =
                                                        getStringSafe(context, R.string.s_pq)
                                                } else {
                                                    biddingState.text =
                                                        getStringSafe(context, R.string.s_ph)
                                                }
                                            } else {
                                                biddingPrice.visibility = View.GONE
                                                biddingChg.visibility = View.GONE

                                                helper.setGone(R.id.bidding_layout, true)
                                            }
                                        }
                                    } else {
                                        // Non-US market or status 2 hides both figures and the
                                        // layout.
                                        biddingPrice.visibility = View.GONE
                                        biddingChg.visibility = View.GONE

                                        helper.setGone(R.id.bidding_layout, true)
                                    }
                                }
                            }
                        }

                        // Price refresh for type 4 rows: price, gain2 and chg with colours and a
                        // flash, without a greyFlag test.
                        payload == R.id.price -> {
                            item.quote?.let { quote ->
                                val bg = helper.getView<ImageView>(R.id.bg)
                                val price = helper.getView<DinTextView>(R.id.price)
                                val gain2 = helper.getView<DinTextView>(R.id.gain2)
                                val chg = helper.getView<DinTextView>(R.id.chg)
                                // On a gated row only price's colour is reset, so gain2 and chg
                                // keep theirs.
                                if ((("SZSE,SSE,CN".contains(item.market?:"--")
                                            && !UserSession.isOpen()))) {
                                    price.text = "--"
                                    gain2.text = "--"
                                    chg.text = "--"
                                    price.setTextColor(getSkinColor(context, R.color.equal_color))
                                } else {
                                    // isUP picks the flash drawable before pulse runs.
                                    if (item.isUP) {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_ac)
                                    } else {
                                        bg.background = getDrawableCompat(context, R.drawable.btn_0a_0f)
                                    }

                                    pulse(bg)

                                    // A zero price gives "--"; gain2 and chg are always formatted.
                                    price.text = if (quote.latestPrice == 0.0) "--" else formatPrecisionHalf(
                                        quote.latestPrice,
                                        quote.precision
                                    )

                                    gain2.text =
                                        "${getSignPrefix(quote.gain)}${formatTwoDecimals(quote.gain * 100)}%"

                                    chg.text =
                                        "${getSignPrefix(quote.chg)}${formatPrecisionHalf(
                                            quote.chg,
                                            quote.precision
                                        )}"

                                    if (quote.gain > 0) {
                                        price.setTextColor(getSkinColor(context, R.color.up_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.up_color))
                                        chg.setTextColor(getSkinColor(context, R.color.up_color))
                                    } else if (quote.gain < 0) {
                                        price.setTextColor(getSkinColor(context, R.color.down_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.down_color))
                                        chg.setTextColor(getSkinColor(context, R.color.down_color))
                                    } else {
                                        price.setTextColor(getSkinColor(context, R.color.equal_color))
                                        gain2.setTextColor(getSkinColor(context, R.color.equal_color))
                                        chg.setTextColor(getSkinColor(context, R.color.equal_color))
                                    }
                                }

                                // Runs on both gate paths and reads quote.market. It hides the
                                // bidding figures and layout for any US quote.
                                if ("US" == quote.market) {
                                    val biddingPrice = helper.getView<DinTextView>(R.id.bidding_price)
                                    val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                    biddingPrice.visibility = View.GONE
                                    biddingChg.visibility = View.GONE

                                    helper.setGone(R.id.bidding_layout, true)
                                }
                            }
                        }
                        // Needs market "US", a quote and a biddingInfo. marketStatus is not
                        // tested, so status 2 rows can be shown by this refresh.
                        payload == R.id.bidding_price -> {
                            if ("US" == item.market) {
                                item.quote?.let { quote ->
                                    val biddingInfo = quote.biddingInfo
                                    // return@let exits only the let lambda; the loop continues
                                    // with the next payload.
                                    if (null == biddingInfo) {
                                        return@let
                                    }

                                    val biddingState = helper.getView<TextView>(R.id.bidding_state)
                                    val biddingPrice =
                                        helper.getView<DinTextView>(R.id.bidding_price)
                                    val biddingChg = helper.getView<DinTextView>(R.id.bidding_chg)
                                    val biddingGain =
                                        helper.getView<DinTextView>(R.id.bidding_gain)

                                    // A non-zero price shows both figures and the layout, and a
                                    // zero price hides them.
                                    if (biddingInfo.biddingPrice != 0.0) {
                                        biddingPrice.visibility = View.VISIBLE
                                        biddingChg.visibility = View.VISIBLE

                                        helper.setGone(R.id.bidding_layout, false)

                                        biddingPrice.text =
                                            if (biddingInfo.biddingPrice == 0.0) "--" else formatPrecisionHalf(
                                                biddingInfo.biddingPrice,
                                                quote.precision
                                            )
                                        biddingChg.text =
                                            if (biddingInfo.biddingChg == 0.0) "--" else "${getSignPrefix(
                                                biddingInfo.biddingChg
                                            )}${formatPrecisionHalf(
                                                biddingInfo.biddingChg,
                                                quote.precision
                                            )}"

                                        biddingGain.text =
                                            if (biddingInfo.biddingGain == 0.0) "--" else "${getSignPrefix(
                                                biddingInfo.biddingGain
                                            )}${formatTwoDecimals(biddingInfo.biddingGain * 100)}%"

                                        if (item.marketStatus == 1) {
                                            biddingState.text =
                                                getStringSafe(context, R.string.s_pq)
                                        } else {
                                            biddingState.text =
                                                getStringSafe(context, R.string.s_ph)
                                        }
                                    } else {
                                        // A zero price hides both bidding figures and the layout.
                                        biddingPrice.visibility = View.GONE
                                        biddingChg.visibility = View.GONE

                                        helper.setGone(R.id.bidding_layout, true)
                                    }
                                }
                            }
                        }

                        // Background-only refresh using the full bind's putSort rule.
                        payload == com.umeng.R.id.root -> {
                            helper.setBackgroundResource(
                                com.umeng.R.id.root,
                                if (item.putSort == 0) R.color.bg_card else R.color.bg_app
                            )
                        }
                    }
                }
            }
        }
    }
}
