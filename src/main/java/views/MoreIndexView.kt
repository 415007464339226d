/*
 * Shows a quote's key figures as labelled cells in two three-column grids: a top grid that is
 * always visible and an overflow grid that expands or collapses beneath it. preData fills the top
 * grid from QuoteCache before full data is available. setData builds the complete row list for the
 * quote's security type and market and splits it between the two grids. updateData later rewrites
 * only the id-tagged rows in place from the QuoteBean held in mQuote, and does nothing until
 * preData has found a cached quote or setData has run. Taps on the view or on any cell flip
 * isShowMore, which drives both the expand animation and the arrow rotation.
 */
package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.QuoteCache
import bean.KeyValueBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.link_wh.R
import skin.support.widget.SkinCompatLinearLayout
import utils.NumberUtils
import utils.ViewAnimUtils

class MoreIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs), OnItemClickListener {


    /**
     * Holds the quote last passed to preData or setData, kept by reference; updateChild rereads
     * its fields on every refresh and returns early while it is null. Because it is a mutable
     * property, Kotlin cannot smart-cast it after a null check, which is why the code below uses
     * mQuote!! over and over.
     */
    private var mQuote: QuoteBean? = null
    /**
     * Adapter for the always-visible top grid. setData gives it at most spanCount * 2 rows, except
     * for security type "2", which keeps every row here; preData gives it its six rows.
     */
    private val valueAdapter by lazy { KeyValueAdapter(null) }
    /**
     * Adapter for the overflow grid in exRv. It holds the rows after the first six, and updateData
     * refreshes it only while the grid is expanded.
     */
    private val moreValueAdapter by lazy { KeyValueAdapter(null) }
    /**
     * Column count for both grids. spanCount * 2 = 6 is the split point, so when rows overflow,
     * the top grid shows exactly two rows of three cells.
     */
    private val spanCount = 3
    /**
     * These lazy delegates must be declared above init. Delegates are created in declaration
     * order, and init already reads exRv, so a later declaration would leave the delegate unset
     * when init touches it. The lookups succeed only after the inflate call in init has added the
     * layout.
     */
    private val exRv by lazy { findViewById<RecyclerView>(R.id.ex_rv) }
    /**
     * Rotated to 180 degrees while expanded and to 0 while collapsed, and made invisible for
     * security type "2".
     */
    private val arrow by lazy { findViewById<ImageView>(R.id.arrow) }

    init {
        // Vertical, so the inflated top grid and overflow grid stack one above the other.
        orientation = VERTICAL
        // attachToRoot is true, so the layout's children are added directly to this LinearLayout,
        // and the findViewById calls below can reach top_rv and ex_rv.
        LayoutInflater.from(context).inflate(R.layout.view_recycler, this, true)
        val rv = findViewById<RecyclerView>(R.id.top_rv)
        // Scrolling is handed to NumberUtils. Change animations are then switched off so the
        // frequent notifyItemChanged calls from updateChild redraw cells without the default
        // cross-fade. The cast relies on the RecyclerView's default animator, which is a
        // SimpleItemAnimator.
        NumberUtils.disableRecyclerScroll(rv)
        (rv.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        // Three columns, filled row by row: items 0 to 2 form the first row and items 3 to 5 the
        // second.
        rv.layoutManager = GridLayoutManager(context, spanCount)
        // Tapping any cell in the top grid toggles the overflow grid through onItemClick.
        valueAdapter.setOnItemClickListener(this)
        rv.adapter = valueAdapter
        // exRv is set up exactly like the top grid, so both grids lay out and redraw alike.
        NumberUtils.disableRecyclerScroll(exRv)
        (exRv.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        exRv.layoutManager = GridLayoutManager(context, spanCount)
        // The overflow grid registers the same listener, so tapping one of its cells collapses it
        // again.
        moreValueAdapter.setOnItemClickListener(this)
        exRv.adapter = moreValueAdapter

        // A tap on the view itself also toggles, giving the same result as a cell tap.
        setOnClickListener {
            toggleExpand()
        }
    }

    /**
     * Declared after init, so this initializer runs after the init block; any value assigned to it
     * inside init would be reset to false here. The view starts collapsed.
     */
    private var isShowMore: Boolean = false

    /**
     * Flips isShowMore and animates exRv to match, using ViewAnimUtils. It does not refresh
     * moreValueAdapter, so after expanding, the overflow cells keep their values from the last
     * refresh until updateData runs again.
     */
    private fun toggleExpand() {
        isShowMore = !isShowMore
        if (isShowMore) {
            ViewAnimUtils.expand(exRv)
        } else {
            ViewAnimUtils.collapse(exRv)
        }
        // The arrow turns only when the held quote's securityType is not "2". A null mQuote also
        // passes this check, because null != "2".
        if (mQuote?.securityType != "2") {
            arrow.rotation = if (isShowMore) 180f else 0f
        }

    }

    /**
     * Fills the top grid from the cache before setData arrives, looking the quote up under the key
     * "$market|$symbol", for example "US|ABC". It builds the same six leading rows as setData and
     * leaves moreValueAdapter as setData last set it. Here securityType is an Int compared with 2,
     * whereas setData compares the String field with "2".
     */
    fun preData(market: String, securityType: Int, symbol: String) {
        // A cache miss leaves mQuote null, so a later updateData returns at once until setData
        // provides a quote.
        mQuote = QuoteCache.instance.getQuote("$market|$symbol")
        val mList = ArrayList<KeyValueBean>()
        // Cached quote found: each price row takes its difference from close as the fourth
        // argument, the same value updateChild later writes to gain.
        if (mQuote != null) {
            val high = NumberUtils.getStringSafe(context, R.string.s_zg)
            // formatDashZero receives the raw high and the quote's precision. The difference is
            // forced to 0.0 when high is 0.0, so a missing high yields 0.0 instead of minus the
            // close. With high 10.5 and close 10.0, the difference is 0.5.
            val high_value = NumberUtils.formatDashZero(mQuote!!.high, mQuote!!.precision)
            mList.add(
                KeyValueBean(
                    R.id.最高, high, high_value, if (mQuote!!.high == 0.0) 0.0
                    else mQuote!!.high - mQuote!!.close
                )
            )
            val low = NumberUtils.getStringSafe(context, R.string.s_jk1)
            // This row, tagged R.id.今开, shows open, with open - close as its difference and 0.0
            // when open is 0.0.
            val low_value = NumberUtils.formatDashZero(mQuote!!.open, mQuote!!.precision)
            mList.add(
                KeyValueBean(
                    R.id.今开, low, low_value, if (mQuote!!.open == 0.0) 0.0
                    else mQuote!!.open - mQuote!!.close
                )
            )
            val amount = NumberUtils.getStringSafe(context, R.string.s_cje)
            // A zero amount shows a single "--" element; otherwise the array comes from
            // splitAmountUnit. The value is an array rather than a String, and updateChild writes
            // it back through values, not value.
            val amount_value = if (mQuote!!.amount == 0.0) arrayOf("--")
            else NumberUtils.splitAmountUnit(context, mQuote!!.amount)
            mList.add(KeyValueBean(R.id.成交额, amount, amount_value))
            val amplitude = NumberUtils.getStringSafe(context, R.string.s_zd1)
            // This row shows low under R.id.最低, with low - close as its difference and 0.0 when
            // low is 0.0.
            val amplitude_value = NumberUtils.formatDashZero(mQuote!!.low, mQuote!!.precision)
            mList.add(
                KeyValueBean(
                    R.id.最低, amplitude, amplitude_value, if (mQuote!!.low == 0.0) 0.0
                    else mQuote!!.low - mQuote!!.close
                )
            )
            val dollar = NumberUtils.getStringSafe(context, R.string.s_zs)
            // Close gets no difference argument, since the other price rows are measured against
            // it.
            val dollar_value = NumberUtils.formatDashZero(mQuote!!.close, mQuote!!.precision)
            mList.add(
                KeyValueBean(
                    R.id.昨收, dollar, dollar_value
                )
            )
            val cjl = NumberUtils.getStringSafe(context, R.string.s_cjl)
            // A zero volume shows a single "--"; otherwise formatSharesParts receives the market
            // along with the volume.
            val cjl_value = if (mQuote!!.volume == 0.0) arrayOf("--")
            else NumberUtils.formatSharesParts(context, mQuote!!.volume, mQuote!!.market)

            mList.add(
                KeyValueBean(
                    R.id.成交量, cjl, cjl_value
                )
            )
        } else {
            // No cached quote: the same six labels and ids appear in the same order, each showing
            // "--" with no difference, so the top grid keeps its shape until setData replaces the
            // list.
            val high = NumberUtils.getStringSafe(context, R.string.s_zg)
            mList.add(KeyValueBean(R.id.最高, high, "--"))
            val low = NumberUtils.getStringSafe(context, R.string.s_jk1)
            mList.add(KeyValueBean(R.id.今开, low, "--"))
            val amount = NumberUtils.getStringSafe(context, R.string.s_cje)
            mList.add(KeyValueBean(R.id.成交额, amount, "--"))
            val amplitude = NumberUtils.getStringSafe(context, R.string.s_zd1)
            mList.add(KeyValueBean(R.id.最低, amplitude, "--"))
            val dollar = NumberUtils.getStringSafe(context, R.string.s_zs)
            mList.add(
                KeyValueBean(
                    R.id.昨收, dollar, "--"
                )
            )
            val cjl = NumberUtils.getStringSafe(context, R.string.s_cjl)
            mList.add(
                KeyValueBean(
                    R.id.成交量, cjl, "--"
                )
            )
        }

        // Only the top grid is set here; the six rows fill spanCount * 2 cells exactly.
        valueAdapter.setList(mList)
        // Rotation is reapplied from isShowMore so the arrow matches the current expand state.
        // INVISIBLE, unlike GONE, keeps the arrow's layout space.
        if (securityType != 2) {
            arrow.rotation = if (isShowMore) 180f else 0f
            arrow.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.INVISIBLE
        }

    }

    /**
     * Builds the full row list for detail and splits it between the two grids. The six shared rows
     * are added first, so the top grid always starts with them; for types other than "2",
     * everything the securityType branch adds lands in the overflow grid. detail is stored by
     * reference in mQuote, so later updateData calls pick up any in-place changes to that object.
     */
    fun setData(detail: QuoteBean) {
        mQuote = detail
        val mList = ArrayList<KeyValueBean>()
        // These six rows repeat the found-quote branch of preData, in the same order and with the
        // same ids.
        val high = NumberUtils.getStringSafe(context, R.string.s_zg)
        val high_value = NumberUtils.formatDashZero(detail.high, detail.precision)
        mList.add(
            KeyValueBean(
                R.id.最高, high, high_value, if (detail.high == 0.0) 0.0
                else detail.high - detail.close
            )
        )
        val low = NumberUtils.getStringSafe(context, R.string.s_jk1)
        val low_value = NumberUtils.formatDashZero(detail.open, detail.precision)
        mList.add(
            KeyValueBean(
                R.id.今开, low, low_value, if (detail.open == 0.0) 0.0
                else detail.open - detail.close
            )
        )
        val amount = NumberUtils.getStringSafe(context, R.string.s_cje)
        val amount_value = if (detail.amount == 0.0) arrayOf("--")
        else NumberUtils.splitAmountUnit(context, detail.amount)
        mList.add(KeyValueBean(R.id.成交额, amount, amount_value))
        val amplitude = NumberUtils.getStringSafe(context, R.string.s_zd1)
        val amplitude_value = NumberUtils.formatDashZero(detail.low, detail.precision)
        mList.add(
            KeyValueBean(
                R.id.最低, amplitude, amplitude_value, if (detail.low == 0.0) 0.0
                else detail.low - detail.close
            )
        )
        val dollar = NumberUtils.getStringSafe(context, R.string.s_zs)
        val dollar_value = NumberUtils.formatDashZero(detail.close, detail.precision)
        mList.add(
            KeyValueBean(
                R.id.昨收, dollar, dollar_value
            )
        )
        val cjl = NumberUtils.getStringSafe(context, R.string.s_cjl)
        val cjl_value = if (detail.volume == 0.0) arrayOf("--")
        else NumberUtils.formatSharesParts(context, detail.volume, detail.market)
        mList.add(
            KeyValueBean(
                R.id.成交量, cjl, cjl_value
            )
        )
        // Chooses the extra rows by the String securityType. A type code not listed here adds
        // nothing, leaving six rows, which fill the top grid and leave the overflow grid empty.
        when (detail.securityType) {
            "1", "14", "15", "41" -> {
                // A null market is replaced by "--", which does not occur in the tested string. It
                // therefore skips both this branch and the "US" branch and reaches the final else.
                if ("SZSE,SSE,CN".contains(detail.market ?: "--")) {
                    // SZSE branch: fifteen extra rows, 21 in all. Six go to the top grid and
                    // fifteen to the overflow grid, five rows of three. Among the extras, only the
                    // R.id.总市值, R.id.换手率, R.id.股息率 and R.id.平均价 rows are refreshed later.
                    if (detail.market == "SZSE") {
                        val dividend = NumberUtils.getStringSafe(context, R.string.s_zsz)
                        // Market value uses a two-element "--" placeholder, unlike the
                        // single-element placeholders for amount and volume; updateChild writes
                        // the same two-element form on refresh.
                        val dividend_value = if (detail.marketValue == 0.0) arrayOf("--", "")
                        else NumberUtils.splitAmountUnit(context, detail.marketValue)
                        mList.add(KeyValueBean(R.id.总市值, dividend, dividend_value))
                        val capital = NumberUtils.getStringSafe(context, R.string.s_hsl)
                        // Turnover is scaled by 100 before formatting: 0.0123 becomes 1.23, which
                        // then gets a "%" suffix. There is no zero check, so a zero turnover is
                        // still formatted rather than shown as "--".
                        val capital_value =
                            NumberUtils.formatTwoDecimals(detail.turnover * 100) + "%"
                        mList.add(KeyValueBean(R.id.换手率, capital, capital_value))
                        val cps_value = if (detail.peTtm == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.peTtm)
                        val cp = NumberUtils.getStringSafe(context, R.string.s_sylttm)
                        // Id 0 marks a static row, so this value stays as built here until the
                        // next setData.
                        mList.add(KeyValueBean(0, cp, cps_value))

                        val all_shares = NumberUtils.getStringSafe(context, R.string.s_zgb)
                        // totalShares goes to splitAmountUnit without a zero check, so this row is
                        // never replaced by "--" here.
                        val all_shares_values = NumberUtils.splitAmountUnit(
                            context, detail.totalShares
                        )
                        mList.add(KeyValueBean(0, all_shares, all_shares_values))
                        val high_k = NumberUtils.getStringSafe(context, R.string.s_zzg)
                        // The 52-week high uses formatPrecisionHalf with the quote's precision,
                        // like other price rows, and shows "--" when zero.
                        val high_k_value = if (detail.high52w == 0.0)"--"
                        else NumberUtils.formatPrecisionHalf(detail.high52w, detail.precision)
                        mList.add(KeyValueBean(0, high_k, high_k_value))
                        val cps_ed_label = NumberUtils.getStringSafe(context, R.string.s_sylj)
                        val cps_ed = if (detail.peStatic == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.peStatic)
                        mList.add(KeyValueBean(0, cps_ed_label, cps_ed))
                        val liquid_shares = NumberUtils.getStringSafe(context, R.string.s_ltgb)

                        val liquid_shares_values = NumberUtils.splitAmountUnit(
                            context, detail.floatShare
                        )
                        mList.add(
                            KeyValueBean(0, liquid_shares, liquid_shares_values)
                        )
                        val low_k = NumberUtils.getStringSafe(context, R.string.s_zzd)
                        val low_k_value = if (detail.low52w == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(detail.low52w, detail.precision)
                        mList.add(KeyValueBean(0, low_k, low_k_value))
                        val y = NumberUtils.getStringSafe(context, R.string.s_syld)
                        val y_value =
                            if (detail.peLyr == 0.0) "--" else NumberUtils.formatTwoDecimals(detail.peLyr)
                        mList.add(KeyValueBean(0, y, y_value))
                        val dividend_num = NumberUtils.getStringSafe(context, R.string.s_gx)
                        // Dividend is formatted with three decimals, unlike the two used for the
                        // ratio rows.
                        val dividend_num_value = if (detail.dividend == 0.0) "--"
                        else NumberUtils.formatThreeDecimals(detail.dividend)
                        mList.add(KeyValueBean(0, dividend_num, dividend_num_value))
                        val range = NumberUtils.getStringSafe(context, R.string.s_zf)
                        val range_value = if (detail.amplitude == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.amplitude * 100) + "%"
                        mList.add(KeyValueBean(0, range, range_value))
                        val market_profit = NumberUtils.getStringSafe(context, R.string.s_sjl)
                        val market_profit_value = if (detail.pb == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.pb)
                        mList.add(KeyValueBean(0, market_profit, market_profit_value))
                        val dividend_yield = NumberUtils.getStringSafe(context, R.string.s_gxl)
                        // Dividend rate is scaled by 100 for display. Its row keeps the id
                        // R.id.股息率, so updateChild recomputes it with the same formula.
                        val dividend_yield_value = if (detail.dividendRate == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.dividendRate * 100) + "%"
                        mList.add(
                            KeyValueBean(
                                R.id.股息率, dividend_yield, dividend_yield_value
                            )
                        )
                        val average = NumberUtils.getStringSafe(context, R.string.s_vwap)
                        // VWAP is tagged with an id, so updateChild refreshes it; it shows "--"
                        // when zero.
                        val average_value = if (detail.vwap == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(detail.vwap, detail.precision)
                        mList.add(
                            KeyValueBean(
                                R.id.平均价, average, average_value
                            )
                        )
                        val s = NumberUtils.getStringSafe(context, R.string.s_ms)
                        // Lot size is a two-part value: the number as text and the unit string
                        // from R.string.s_g. It has id 0 and is never refreshed.
                        mList.add(
                            KeyValueBean(
                                0, s, arrayOf(
                                    detail.lotSize.toString(), NumberUtils.getStringSafe(
                                        context, R.string.s_g
                                    )
                                )
                            )
                        )
                    } else if (detail.market == "SSE") {
                        // SSE branch: the SZSE rows minus VWAP, plus rows for priceUpLimited and
                        // priceDownLimited, for seventeen extras and 23 in all; the overflow grid
                        // gets seventeen.
                        val dividend = NumberUtils.getStringSafe(context, R.string.s_zsz)
                        val dividend_value = if (detail.marketValue == 0.0) arrayOf("--", "")
                        else NumberUtils.splitAmountUnit(context, detail.marketValue)
                        mList.add(KeyValueBean(R.id.总市值, dividend, dividend_value))
                        val capital = NumberUtils.getStringSafe(context, R.string.s_hsl)
                        val capital_value =
                            NumberUtils.formatTwoDecimals(detail.turnover * 100) + "%"
                        mList.add(KeyValueBean(R.id.换手率, capital, capital_value))
                        val cps_value =
                            if (detail.peTtm == 0.0) "--"
                            else NumberUtils.formatTwoDecimals(detail.peTtm)
                        val cp = NumberUtils.getStringSafe(context, R.string.s_sylttm)
                        mList.add(KeyValueBean(0, cp, cps_value))
                        val all_shares = NumberUtils.getStringSafe(context, R.string.s_zgb)
                        val all_shares_values = NumberUtils.splitAmountUnit(
                            context, detail.totalShares
                        )//总股本
                        mList.add(KeyValueBean(0, all_shares, all_shares_values))
                        val high_k = NumberUtils.getStringSafe(context, R.string.s_zzg)
                        val high_k_value = if (detail.high52w == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(detail.high52w, detail.precision)
                        mList.add(KeyValueBean(0, high_k, high_k_value))
                        val cps_ed_label = NumberUtils.getStringSafe(context, R.string.s_sylj)
                        val cps_ed = if (detail.peStatic == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.peStatic)
                        mList.add(KeyValueBean(0, cps_ed_label, cps_ed))
                        val liquid_shares = NumberUtils.getStringSafe(context, R.string.s_ltgb)
                        val liquid_shares_values = NumberUtils.splitAmountUnit(
                            context, detail.floatShare
                        )
                        mList.add(
                            KeyValueBean(0, liquid_shares, liquid_shares_values)
                        )
                        val low_k = NumberUtils.getStringSafe(context, R.string.s_zzd)
                        val low_k_value = if (detail.low52w == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(detail.low52w, detail.precision)
                        mList.add(KeyValueBean(0, low_k, low_k_value))
                        val y = NumberUtils.getStringSafe(context, R.string.s_syld)
                        val y_value =
                            if (detail.peLyr == 0.0) "--" else NumberUtils.formatTwoDecimals(detail.peLyr)
                        mList.add(KeyValueBean(0, y, y_value))
                        val rise = NumberUtils.getStringSafe(context, R.string.s_zdj)
                        // The limit price is formatted with two decimals rather than the quote's
                        // precision, and has no zero check.
                        mList.add(
                            KeyValueBean(
                                0, rise, NumberUtils.formatTwoDecimals(
                                    detail.priceUpLimited
                                )
                            )
                        )
                        val range = NumberUtils.getStringSafe(context, R.string.s_zf)
                        val range_value = if (detail.amplitude == 0.0)
                            "--" else NumberUtils.formatTwoDecimals(detail.amplitude * 100) + "%"
                        mList.add(KeyValueBean(0, range, range_value))
                        val market_profit = NumberUtils.getStringSafe(context, R.string.s_sjl)
                        val market_profit_value =
                            if (detail.pb == 0.0) "--" else NumberUtils.formatTwoDecimals(detail.pb)
                        mList.add(KeyValueBean(0, market_profit, market_profit_value))
                        val fall = NumberUtils.getStringSafe(context, R.string.s_ddj)
                        mList.add(
                            KeyValueBean(
                                0, fall, NumberUtils.formatTwoDecimals(
                                    detail.priceDownLimited
                                )
                            )
                        )
                        //股息
                        val dividend_num = NumberUtils.getStringSafe(context, R.string.s_gx)
                        val dividend_num_value = if (detail.dividend == 0.0) "--"
                        else NumberUtils.formatThreeDecimals(detail.dividend)
                        // As in the SZSE branch, the dividend uses three decimals and shows "--"
                        // when zero.
                        mList.add(KeyValueBean(0, dividend_num, dividend_num_value))
                        val dividend_yield = NumberUtils.getStringSafe(context, R.string.s_gxl)

                        val dividend_yield_value = if (detail.dividendRate == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.dividendRate * 100) + "%"
                        mList.add(
                            KeyValueBean(
                                R.id.股息率, dividend_yield, dividend_yield_value
                            )
                        )
                        val average = NumberUtils.getStringSafe(context, R.string.s_vwap)
                        val average_value = if (detail.vwap == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(detail.vwap, detail.precision)
                        mList.add(
                            KeyValueBean(
                                R.id.平均价, average, average_value
                            )
                        )
                        val s = NumberUtils.getStringSafe(context, R.string.s_ms)
                        mList.add(
                            KeyValueBean(
                                0, s, arrayOf(
                                    detail.lotSize.toString(), NumberUtils.getStringSafe(
                                        context, R.string.s_g
                                    )
                                )
                            )
                        )
                    }
                } else if ("US" == detail.market) {
                    // US branch: twelve extra rows, 18 in all, with no rows for peLyr, float
                    // shares or VWAP. The refreshable extras are market value, turnover and
                    // dividend rate.
                    val dividend = NumberUtils.getStringSafe(context, R.string.s_zsz)
                    val dividend_value = if (detail.marketValue == 0.0) arrayOf("--", "")
                    else NumberUtils.splitAmountUnit(context, detail.marketValue)
                    mList.add(KeyValueBean(R.id.总市值, dividend, dividend_value))
                    val capital = NumberUtils.getStringSafe(context, R.string.s_hsl)
                    val capital_value = NumberUtils.formatTwoDecimals(detail.turnover * 100) + "%"
                    mList.add(KeyValueBean(R.id.换手率, capital, capital_value))
                    val cps_value =
                        if (detail.peTtm == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.peTtm)
                    val cp = NumberUtils.getStringSafe(context, R.string.s_sylttm)
                    mList.add(KeyValueBean(0, cp, cps_value))
                    val all_shares = NumberUtils.getStringSafe(context, R.string.s_zgb)
                    val all_shares_values = NumberUtils.splitAmountUnit(
                        context, detail.totalShares
                    )//总股本
                    mList.add(KeyValueBean(0, all_shares, all_shares_values))
                    val high_k = NumberUtils.getStringSafe(context, R.string.s_zzg)
                    val high_k_value = if (detail.high52w == 0.0) "--"
                    else NumberUtils.formatPrecisionHalf(detail.high52w, detail.precision)
                    mList.add(KeyValueBean(0, high_k, high_k_value))
                    val cps_ed_label = NumberUtils.getStringSafe(context, R.string.s_sylj)
                    val cps_ed = if (detail.peStatic == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(detail.peStatic)
                    mList.add(KeyValueBean(0, cps_ed_label, cps_ed))
                    val range = NumberUtils.getStringSafe(context, R.string.s_zf)
                    // This branch has no zero check on amplitude, so zero goes through
                    // formatTwoDecimals instead of becoming "--".
                    val range_value = NumberUtils.formatTwoDecimals(detail.amplitude * 100) + "%"
                    mList.add(KeyValueBean(0, range, range_value))
                    val low_k = NumberUtils.getStringSafe(context, R.string.s_zzd)
                    val low_k_value = if (detail.low52w == 0.0) "--"
                    else NumberUtils.formatPrecisionHalf(detail.low52w, detail.precision)
                    mList.add(KeyValueBean(0, low_k, low_k_value))
                    val market_profit = NumberUtils.getStringSafe(context, R.string.s_sjl)
                    val market_profit_value =
                        if (detail.pb == 0.0) "--" else NumberUtils.formatTwoDecimals(detail.pb)
                    mList.add(KeyValueBean(0, market_profit, market_profit_value))
                    val dividend_num = NumberUtils.getStringSafe(context, R.string.s_gx)
                    val dividend_num_value = if (detail.dividend == 0.0) "--"
                    else NumberUtils.formatThreeDecimals(detail.dividend)
                    mList.add(KeyValueBean(0, dividend_num, dividend_num_value))
                    val dividend_yield = NumberUtils.getStringSafe(context, R.string.s_gxl)
                    val dividend_yield_value = if (detail.dividendRate == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(detail.dividendRate * 100) + "%"
                    mList.add(KeyValueBean(R.id.股息率, dividend_yield, dividend_yield_value))
                    val s = NumberUtils.getStringSafe(context, R.string.s_ms)
                    mList.add(
                        KeyValueBean(
                            0, s, arrayOf(
                                "${detail.lotSize}", NumberUtils.getStringSafe(
                                    context, R.string.s_g
                                )
                            )
                        )
                    )
                } else {
                    // Final branch, for markets other than SZSE, SSE and US and for a null market:
                    // thirteen extra rows, 19 in all, including peLyr but no float-share or VWAP
                    // row.
                    val dividend = NumberUtils.getStringSafe(context, R.string.s_zsz)
                    val dividend_value = if (detail.marketValue == 0.0) arrayOf("--", "")
                    else NumberUtils.splitAmountUnit(context, detail.marketValue)
                    mList.add(KeyValueBean(R.id.总市值, dividend, dividend_value))
                    val capital = NumberUtils.getStringSafe(context, R.string.s_hsl)
                    val capital_value = NumberUtils.formatTwoDecimals(
                        detail.turnover * 100
                    ) + "%"
                    mList.add(
                        KeyValueBean(
                            R.id.换手率, capital, capital_value
                        )
                    )
                    val cps_value =
                        if (detail.peTtm == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(detail.peTtm)
                    val cp = NumberUtils.getStringSafe(context, R.string.s_sylttm)
                    mList.add(KeyValueBean(0, cp, cps_value))
                    val all_shares = NumberUtils.getStringSafe(context, R.string.s_zgb)
                    val all_shares_values =
                        NumberUtils.splitAmountUnit(context, detail.totalShares)//总股本
                    mList.add(KeyValueBean(0, all_shares, all_shares_values))

                    val high_k = NumberUtils.getStringSafe(context, R.string.s_zzg)
                    val high_k_value = if (detail.high52w == 0.0) "--"
                    else NumberUtils.formatPrecisionHalf(detail.high52w, detail.precision)
                    mList.add(KeyValueBean(0, high_k, high_k_value))
                    val cps_ed_label = NumberUtils.getStringSafe(context, R.string.s_sylj)
                    val cps_ed = if (detail.peStatic == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(detail.peStatic)
                    mList.add(KeyValueBean(0, cps_ed_label, cps_ed))
                    val range = NumberUtils.getStringSafe(context, R.string.s_zf)
                    // No zero check on amplitude here either, as in the US branch.
                    val range_value = NumberUtils.formatTwoDecimals(detail.amplitude * 100) + "%"
                    mList.add(KeyValueBean(0, range, range_value))
                    val low_k = NumberUtils.getStringSafe(context, R.string.s_zzd)
                    val low_k_value = if (detail.low52w == 0.0) "--"
                    else NumberUtils.formatPrecisionHalf(detail.low52w, detail.precision)
                    mList.add(KeyValueBean(0, low_k, low_k_value))
                    val y = NumberUtils.getStringSafe(context, R.string.s_syld)
                    val y_value =
                        if (detail.peLyr == 0.0) "--" else NumberUtils.formatTwoDecimals(detail.peLyr)
                    mList.add(KeyValueBean(0, y, y_value))
                    val dividend_num = NumberUtils.getStringSafe(context, R.string.s_gx)
                    val dividend_num_value = if (detail.dividend == 0.0) "--"
                    else NumberUtils.formatThreeDecimals(detail.dividend)
                    mList.add(KeyValueBean(0, dividend_num, dividend_num_value))
                    val dividend_yield = NumberUtils.getStringSafe(context, R.string.s_gxl)
                    val dividend_yield_value = if (detail.dividendRate == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(detail.dividendRate * 100) + "%"
                    mList.add(
                        KeyValueBean(
                            R.id.股息率, dividend_yield, dividend_yield_value
                        )
                    )

                    val market_profit = NumberUtils.getStringSafe(context, R.string.s_sjl)
                    val market_profit_value = if (detail.pb == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(detail.pb)
                    mList.add(KeyValueBean(0, market_profit, market_profit_value))
                    val s = NumberUtils.getStringSafe(context, R.string.s_ms)
                    mList.add(
                        KeyValueBean(
                            0, s, arrayOf(
                                "${detail.lotSize}", NumberUtils.getStringSafe(
                                    context, R.string.s_g
                                )
                            )
                        )
                    )
                }
            }
            "2" -> {
                // Type "2" adds a single amplitude row with id 0, making seven. The split below
                // puts all seven in the top grid, and this row is never refreshed.
                val range = NumberUtils.getStringSafe(context, R.string.s_zf)
                val range_value = NumberUtils.formatTwoDecimals(detail.amplitude * 100) + "%"
                mList.add(KeyValueBean(0, range, range_value))
            }

            "11" -> {
                // Type "11": fourteen extra rows from warrantInfo, 20 in all, all with id 0. The
                // numeric rows compare warrantInfo?.field with 0.0. When warrantInfo is null that
                // comparison is false, so the else branch runs, and most rows then format the 0.0
                // elvis fallback instead of showing "--".
                val s_dhd = NumberUtils.getStringSafe(context, R.string.s_dhd)
                val s_dhd_value = if (detail.warrantInfo?.makePeace == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.makePeace ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_dhd, s_dhd_value))
                val s_yxgg = NumberUtils.getStringSafe(context, R.string.s_yxgg)
                val s_yxgg_value = if (detail.warrantInfo?.effectiveLeverage == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.effectiveLeverage ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_yxgg, s_yxgg_value))
                val s_jhb = NumberUtils.getStringSafe(context, R.string.s_jhb)
                // streetRatio is scaled by 100 with a "%" suffix: 0.25 becomes 25 before
                // formatting.
                val s_jhb_value = if (detail.warrantInfo?.streetRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(
                    (detail.warrantInfo?.streetRatio ?: 0.0) * 100
                ) + "%"
                mList.add(KeyValueBean(0, s_jhb, s_jhb_value))
                val s_yj = NumberUtils.getStringSafe(context, R.string.s_yj)
                val s_yj_value = if (detail.warrantInfo?.premium == 0.0) "--"
                else NumberUtils.formatTwoDecimals(
                    (detail.warrantInfo?.premium ?: 0.0) * 100
                ) + "%"
                mList.add(KeyValueBean(0, s_yj, s_yj_value))
                val s_ysbf = NumberUtils.getStringSafe(context, R.string.s_ysbf)
                val s_ysbf_value = if (detail.warrantInfo?.extendedWave == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.extendedWave ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_ysbf, s_ysbf_value))
                val s_jhl = NumberUtils.getStringSafe(context, R.string.s_jhl)
                // Street volume uses the two-element "--" placeholder, like market value, and
                // otherwise an array from splitAmountUnit.
                val s_jhl_value = if (detail.warrantInfo?.streetVolume == 0.0) arrayOf("--", "")
                else NumberUtils.splitAmountUnit(context, detail.warrantInfo?.streetVolume ?: 0.0)
                mList.add(KeyValueBean(0, s_jhl, s_jhl_value))
                val s_hgj = NumberUtils.getStringSafe(context, R.string.s_hgj)
                val s_hgj_value = if (detail.warrantInfo?.exchangePrice == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.exchangePrice ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_hgj, s_hgj_value))
                val s_dcz = NumberUtils.getStringSafe(context, R.string.s_dcz)
                val s_dcz_value = if (detail.warrantInfo?.delta == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.delta ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_dcz, s_dcz_value))
                val s_xsj = NumberUtils.getStringSafe(context, R.string.s_xsj)
                val s_xsj_value = if (detail.warrantInfo?.exercisePrice == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.exercisePrice ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_xsj, s_xsj_value))
                val s_hgbl = NumberUtils.getStringSafe(context, R.string.s_hgbl)
                // exchangeRatio is passed to formatTwoDecimals as the nullable value itself, with
                // no elvis fallback.
                val s_hgbl_value = if (detail.warrantInfo?.exchangeRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.exchangeRatio)
                mList.add(KeyValueBean(0, s_hgbl, s_hgbl_value))
                val s_ggbl = NumberUtils.getStringSafe(context, R.string.s_ggbl)
                val s_ggbl_value = if (detail.warrantInfo?.leverageRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.leverageRatio)
                mList.add(KeyValueBean(0, s_ggbl, s_ggbl_value))
                val s_dqrq = NumberUtils.getStringSafe(context, R.string.s_dqrq)
                // Dates are shown as given. A null warrantInfo or date becomes "", and a blank
                // string then displays as "--".
                val s_dqrq_value = detail.warrantInfo?.maturityDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_dqrq, if (s_dqrq_value.isBlank()) "--"
                        else s_dqrq_value
                    )
                )
                val s_zhjy = NumberUtils.getStringSafe(context, R.string.s_zhjy)
                val s_zhjy_value = detail.warrantInfo?.lastTradeDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_zhjy, if (s_zhjy_value.isBlank()) "--" else s_zhjy_value
                    )
                )
                // The lot-size row closes every warrant branch, in the same two-part form as the
                // stock branches.
                val lotSize = NumberUtils.getStringSafe(context, R.string.s_ms)
                mList.add(
                    KeyValueBean(
                        0, lotSize, arrayOf(
                            "${detail.lotSize}", NumberUtils.getStringSafe(
                                context, R.string.s_g
                            )
                        )
                    )
                )
            }

            "12" -> {
                // Type "12": fourteen extra rows, 20 in all, all with id 0. The premium here
                // applies times(100) to the nullable value before the elvis fallback, which gives
                // the same number as scaling after the fallback.
                val s_shj = NumberUtils.getStringSafe(context, R.string.s_shj)
                val s_shj_value = if (detail.warrantInfo?.callPrice == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.callPrice ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_shj, s_shj_value))
                val s_yj = NumberUtils.getStringSafe(context, R.string.s_yj)
                val s_yj_value = if (detail.warrantInfo?.premium == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.premium?.times(100) ?: 0.0)
                    .plus("%")
                mList.add(KeyValueBean(0, s_yj, s_yj_value))

                val s_jnjw = NumberUtils.getStringSafe(context, R.string.s_jnjw)
                // This row always shows "--"; no field of detail feeds it.
                mList.add(KeyValueBean(0, s_jnjw, "--"))
                val s_jshj = NumberUtils.getStringSafe(context, R.string.s_jshj)
                // backRecoveryPrice is scaled by 100 and given a "%" suffix: 0.05 becomes 5 before
                // formatting.
                val s_jshj_value: String = if (detail.warrantInfo?.backRecoveryPrice == 0.0) "--"
                else (NumberUtils.formatTwoDecimals(
                    detail.warrantInfo?.backRecoveryPrice?.times(100) ?: 0.0
                ).plus(
                    "%"
                ))
                mList.add(KeyValueBean(0, s_jshj, s_jshj_value))
                val s_ggbl = NumberUtils.getStringSafe(context, R.string.s_ggbl)
                // leverageRatio, like exchangeRatio, reaches formatTwoDecimals as the nullable
                // value itself.
                val s_ggbl_value = if (detail.warrantInfo?.leverageRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.leverageRatio)
                mList.add(KeyValueBean(0, s_ggbl, s_ggbl_value))

                val s_jhb = NumberUtils.getStringSafe(context, R.string.s_jhb)
                val s_jhb_value = if (detail.warrantInfo?.streetRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(
                    (detail.warrantInfo?.streetRatio ?: 0.0) * 100
                ) + "%"
                mList.add(KeyValueBean(0, s_jhb, s_jhb_value))
                val s_xsj = NumberUtils.getStringSafe(context, R.string.s_xsj)
                val s_xsj_value = if (detail.warrantInfo?.exercisePrice == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.exercisePrice ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_xsj, s_xsj_value))
                val s_hgbl = NumberUtils.getStringSafe(context, R.string.s_hgbl)
                val s_hgbl_value = if (detail.warrantInfo?.exchangeRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.exchangeRatio)
                mList.add(KeyValueBean(0, s_hgbl, s_hgbl_value))

                val s_jhl = NumberUtils.getStringSafe(context, R.string.s_jhl)
                val s_jhl_value = if (detail.warrantInfo?.streetVolume == 0.0) arrayOf("--", "")
                else NumberUtils.splitAmountUnit(context, detail.warrantInfo?.streetVolume ?: 0.0)
                mList.add(KeyValueBean(0, s_jhl, s_jhl_value))
                val s_dhd = NumberUtils.getStringSafe(context, R.string.s_dhd)
                val s_dhd_value = if (detail.warrantInfo?.makePeace == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.makePeace ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_dhd, s_dhd_value))


                val s_hgj = NumberUtils.getStringSafe(context, R.string.s_hgj)
                val s_hgj_value = if (detail.warrantInfo?.exchangePrice == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.exchangePrice ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_hgj, s_hgj_value))
                val s_dqrq = NumberUtils.getStringSafe(context, R.string.s_dqrq)
                // The dates and lot size are handled exactly as in type "11".
                val s_dqrq_value = detail.warrantInfo?.maturityDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_dqrq, if (s_dqrq_value.isBlank()) "--"
                        else s_dqrq_value
                    )
                )
                val s_zhjy = NumberUtils.getStringSafe(context, R.string.s_zhjy)
                val s_zhjy_value = detail.warrantInfo?.lastTradeDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_zhjy, if (s_zhjy_value.isBlank()) "--" else s_zhjy_value
                    )
                )
                val lotSize = NumberUtils.getStringSafe(context, R.string.s_ms)
                mList.add(
                    KeyValueBean(
                        0, lotSize, arrayOf(
                            "${detail.lotSize}", NumberUtils.getStringSafe(
                                context, R.string.s_g
                            )
                        )
                    )
                )

            }

            "13" -> {
                // Type "13": thirteen extra rows, 19 in all, all with id 0. The two strike prices
                // and effective leverage have no zero check, so a zero value or a null warrantInfo
                // is formatted as 0.0 rather than shown as "--".
                val s_xxj = NumberUtils.getStringSafe(context, R.string.s_xxj)
                val s_xxj_value =
                    NumberUtils.formatPrecisionHalf(
                        detail.warrantInfo?.strikePrice1 ?: 0.0, detail.precision
                    )
                mList.add(KeyValueBean(0, s_xxj, s_xxj_value))
                val s_yxgg = NumberUtils.getStringSafe(context, R.string.s_yxgg)
                val s_yxgg_value =
                    NumberUtils.formatPrecisionHalf(
                        detail.warrantInfo?.effectiveLeverage ?: 0.0, detail.precision
                    )
                mList.add(KeyValueBean(0, s_yxgg, s_yxgg_value))
                val s_jnjw = NumberUtils.getStringSafe(context, R.string.s_jnjw1)
                // A two-part value with an empty first part. The second part is R.string.s_jn1
                // when inlineFlag is 0, and R.string.s_jw1 otherwise, including when warrantInfo
                // or inlineFlag is null.
                val s_jnjw_value =
                    arrayOf(
                        "", NumberUtils.getStringSafe(
                            context,
                            if (detail.warrantInfo?.inlineFlag == 0) R.string.s_jn1 else R.string.s_jw1
                        )
                    )
                mList.add(KeyValueBean(0, s_jnjw, s_jnjw_value))
                val s_susj = NumberUtils.getStringSafe(context, R.string.s_sxj)
                val s_susj_value =
                    NumberUtils.formatPrecisionHalf(
                        detail.warrantInfo?.strikePrice2 ?: 0.0, detail.precision
                    )
                mList.add(KeyValueBean(0, s_susj, s_susj_value))
                val s_yj = NumberUtils.getStringSafe(context, R.string.s_yj)
                // Premium is scaled by 100 with a "%" suffix and shows "--" when it equals 0.0.
                val s_yj_value =
                    if (detail.warrantInfo?.premium == 0.0) "--"
                    else NumberUtils.formatTwoDecimals(
                        (detail.warrantInfo?.premium ?: 0.0) * 100
                    ) + "%"
                mList.add(KeyValueBean(0, s_yj, s_yj_value))
                val s_jhb = NumberUtils.getStringSafe(context, R.string.s_jhb)
                val s_jhb_value = if (detail.warrantInfo?.streetRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(
                    (detail.warrantInfo?.streetRatio ?: 0.0) * 100
                ) + "%"
                mList.add(KeyValueBean(0, s_jhb, s_jhb_value))
                val s_ysbf = NumberUtils.getStringSafe(context, R.string.s_ysbf)
                val s_ysbf_value = if (detail.warrantInfo?.extendedWave == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.extendedWave ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_ysbf, s_ysbf_value))

                val s_ggbl = NumberUtils.getStringSafe(context, R.string.s_ggbl)
                val s_ggbl_value = if (detail.warrantInfo?.leverageRatio == 0.0) "--"
                else NumberUtils.formatTwoDecimals(detail.warrantInfo?.leverageRatio)
                mList.add(KeyValueBean(0, s_ggbl, s_ggbl_value))
                val s_jhl = NumberUtils.getStringSafe(context, R.string.s_jhl)
                // Same two-element placeholder for street volume as in the other warrant branches.
                val s_jhl_value = if (detail.warrantInfo?.streetVolume == 0.0) arrayOf("--", "")
                else NumberUtils.splitAmountUnit(context, detail.warrantInfo?.streetVolume ?: 0.0)
                mList.add(KeyValueBean(0, s_jhl, s_jhl_value))
                val s_dcz = NumberUtils.getStringSafe(context, R.string.s_dcz)
                val s_dcz_value = if (detail.warrantInfo?.delta == 0.0) "--"
                else NumberUtils.formatPrecisionHalf(
                    detail.warrantInfo?.delta ?: 0.0, detail.precision
                )
                mList.add(KeyValueBean(0, s_dcz, s_dcz_value))

                val s_dqrq = NumberUtils.getStringSafe(context, R.string.s_dqrq)
                val s_dqrq_value = detail.warrantInfo?.maturityDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_dqrq, if (s_dqrq_value.isBlank()) "--"
                        else s_dqrq_value
                    )
                )
                val s_zhjy = NumberUtils.getStringSafe(context, R.string.s_zhjy)
                val s_zhjy_value = detail.warrantInfo?.lastTradeDate ?: ""
                mList.add(
                    KeyValueBean(
                        0, s_zhjy, if (s_zhjy_value.isBlank()) "--" else s_zhjy_value
                    )
                )
                val lotSize = NumberUtils.getStringSafe(context, R.string.s_ms)
                mList.add(
                    KeyValueBean(
                        0, lotSize, arrayOf(
                            "${detail.lotSize}", NumberUtils.getStringSafe(
                                context, R.string.s_g
                            )
                        )
                    )
                )
            }
        }


        // For types other than "2", the first spanCount * 2 rows go to the top grid. With the 21
        // SZSE rows, rows 0 to 5 go to valueAdapter and rows 6 to 20 to moreValueAdapter.
        if (detail.securityType != "2") {
            if (mList.size > spanCount * 2) {
                // These are exactly the six shared rows, since setData added them first.
                valueAdapter.setList(mList.subList(0, spanCount * 2))
            } else {
                valueAdapter.setList(mList)
            }

            // moreValueAdapter takes the rows that overflow the top grid. Six rows or fewer
            // leave it empty.
            if (mList.size > spanCount * 2) {
                moreValueAdapter.setList(mList.subList(spanCount * 2, mList.size))
            } else {
                moreValueAdapter.setList(ArrayList())
            }

        } else {
            // All rows go to the top grid, seven for type "2", and the overflow grid is emptied so
            // no rows from a previous quote remain.
            valueAdapter.setList(mList)
            moreValueAdapter.setList(ArrayList())
        }
        // Same arrow rule as preData but on the String type. The rotation is reapplied from
        // isShowMore so it matches the current expand state after new data.
        if (detail.securityType != "2") {
            arrow.rotation = if (isShowMore) 180f else 0f
            arrow.visibility = View.VISIBLE

        } else {
            arrow.visibility = View.INVISIBLE
        }
    }

    /**
     * Call this after the quote held in mQuote has changed. The top grid is always refreshed, but
     * the overflow grid only while expanded. Its id-tagged rows, such as R.id.总市值 and R.id.股息率,
     * therefore keep older values while collapsed and catch up at the first updateData after
     * expanding.
     */
    fun updateData() {
        updateChild(valueAdapter)
        if (isShowMore) updateChild(moreValueAdapter)
    }

    /**
     * Rewrites the value or values of each id-tagged row in adapter from mQuote, using the same
     * formulas setData used, then notifies that position. It walks adapter.data by index, so
     * getItem(index) and notifyItemChanged(index, ...) address the same row.
     */
    private fun updateChild(adapter: KeyValueAdapter) {
        // Guards the mQuote!! reads below. This is the case after preData missed the cache and
        // before any setData.
        if (mQuote == null) return
        adapter.data.forEachIndexed { index, bean ->
            // items without an id are static and never refreshed
            if (bean.id == 0) return@forEachIndexed
            // Each id maps to one field of mQuote. Price rows also get a fresh gain, the
            // difference from close, set to 0.0 when the price is 0.0: high 9.8 with close 10.0
            // gives -0.2.
            when (bean.id) {
                R.id.最高 -> {
                    adapter.getItem(index).value =
                        NumberUtils.formatDashZero(mQuote!!.high, mQuote!!.precision)
                    adapter.getItem(index).gain =
                        if (mQuote!!.high == 0.0) 0.0 else mQuote!!.high - mQuote!!.close
                }
                R.id.今开 -> {
                    adapter.getItem(index).value =
                        NumberUtils.formatDashZero(mQuote!!.open, mQuote!!.precision)
                    adapter.getItem(index).gain =
                        if (mQuote!!.open == 0.0) 0.0 else mQuote!!.open - mQuote!!.close
                }
                // VWAP shows "--" when zero and otherwise uses the quote's precision, matching
                // setData.
                R.id.平均价 -> {//平均价
                    adapter.getItem(index).value =
                        if (mQuote!!.vwap == 0.0) "--"
                        else NumberUtils.formatPrecisionHalf(mQuote!!.vwap, mQuote!!.precision)
                }
                R.id.最低 -> {
                    adapter.getItem(index).value =
                        NumberUtils.formatDashZero(mQuote!!.low, mQuote!!.precision)
                    adapter.getItem(index).gain =
                        if (mQuote!!.low == 0.0) 0.0 else mQuote!!.low - mQuote!!.close
                }
                // Volume and amount are array values, so they are written through values, not
                // value.
                R.id.成交量 -> {
                    adapter.getItem(index).values =
                        if (mQuote!!.volume == 0.0) arrayOf("--")
                        else NumberUtils.formatSharesParts(context, mQuote!!.volume, mQuote!!.market)

                }
                R.id.成交额 -> {
                    adapter.getItem(index).values =
                        if (mQuote!!.amount == 0.0) arrayOf("--")
                        else NumberUtils.splitAmountUnit(context, mQuote!!.amount)

                }
                // Close has no gain to update, only its text.
                R.id.昨收 -> {
                    adapter.getItem(index).value =
                        NumberUtils.formatDashZero(mQuote!!.close, mQuote!!.precision)
                }
                R.id.股息率 -> {//股息率
                    adapter.getItem(index).value =
                        if (mQuote!!.dividendRate == 0.0) "--"
                        else NumberUtils.formatTwoDecimals(
                            mQuote!!.dividendRate * 100
                        ) + "%"
                }
                R.id.换手率 -> {//换手率
                    // Same scaling as in setData: turnover 0.0123 becomes 1.23 before the "%"
                    // suffix, with no zero check.
                    adapter.getItem(index).value =
                        NumberUtils.formatTwoDecimals(
                            mQuote!!.turnover * 100
                        ) + "%"

                }
                R.id.总市值 -> {//总市值
                    // Keeps the two-element "--" placeholder used when the row was built.
                    adapter.getItem(index).values = if (mQuote!!.marketValue == 0.0) arrayOf("--", "")
                    else NumberUtils.splitAmountUnit(context, mQuote!!.marketValue)
                }

            }
            // Every row with a nonzero id is notified, passing R.id.tv_value as the payload.
            // RecyclerView hands this payload to the adapter's bind, and with change animations
            // off the cell redraws without a cross-fade.
            adapter.notifyItemChanged(index, R.id.tv_value)
        }
    }
    /**
     * The position and view are ignored: a tap on any cell of either grid toggles the overflow
     * grid.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        toggleExpand()
    }

}
