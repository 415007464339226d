/*
 * Drives the stock detail tabs. Each tab title is matched against localized strings to pick one of
 * several lazily created fragments, which are kept for the adapter's life and receive symbol,
 * market and securityType as arguments. refreshFragment uses the same title matching to route
 * refresh calls. The push methods forward socket quotes, detail beans and market status to the
 * quote fragment, and securityType 2 selects the index variant. greyFlag decides whether the quote
 * tab shows the IPO detail page or a live quote page.
 */
package adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import base.FragmentFactory
import bean.MarketStatusBean
import bean.StockDetailsBean
import bean.WebSocketBean
import com.link_wh.R
import fragment.CommentListFragment
import fragment.CompanyProfileFragment
import fragment.FinanceFragment
import fragment.IpoDetailFragment
import fragment.NewsFragment
import fragment.NoticeFragment
import fragment.QuotesFragment
import fragment.QuotesIndexFragment
import fragment.WarrantsFragment
import utils.NumberUtils

/**
 * 个股详情分页 Adapter
 */
class StockDetailPagerAdapter(
    val mContext: Context,
    fragmentManager: FragmentManager,
    private val titles: List<String>,
    private val market: String,
    private val symbol: String,
    private val securityType: Int,
    private val greyFlag: Int?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each fragment is created on first access and then reused, so getItem hands the pager the
     * same instance for a tab every time instead of a new one.
     */
    private val quotesFragmentLazy = lazy { FragmentFactory.newClassInstance(QuotesFragment::class.java) as QuotesFragment }
    private val quotesIndexFragmentLazy = lazy { FragmentFactory.newClassInstance(QuotesIndexFragment::class.java) as QuotesIndexFragment }
    private val quotesIPOFragmentLazy = lazy { FragmentFactory.newClassInstance(IpoDetailFragment::class.java) as IpoDetailFragment }
    private val newsFragmentLazy = lazy { FragmentFactory.newClassInstance(NewsFragment::class.java) as NewsFragment }
    private val userFragmentLazy = lazy { FragmentFactory.newClassInstance(CommentListFragment::class.java) as CommentListFragment }
    private val warrantsFragmentLazy = lazy { FragmentFactory.newClassInstance(WarrantsFragment::class.java) as WarrantsFragment }
    private val noticeFragmentLazy = lazy { FragmentFactory.newClassInstance(NoticeFragment::class.java) as NoticeFragment }
    private val financeFragmentLazy = lazy { FragmentFactory.newClassInstance(FinanceFragment::class.java) as FinanceFragment }
    private val summaryFragmentLazy = lazy { FragmentFactory.newClassInstance(CompanyProfileFragment::class.java) as CompanyProfileFragment }

    private val quotesFragment: QuotesFragment by quotesFragmentLazy
    private val quotesIndexFragment: QuotesIndexFragment by quotesIndexFragmentLazy
    private val quotesIPOFragment: IpoDetailFragment by quotesIPOFragmentLazy
    private val newsFragment: NewsFragment by newsFragmentLazy
    /**
     * These two are public; reading either from outside creates that fragment if it does not exist
     * yet.
     */
    val userFragment: CommentListFragment by userFragmentLazy
    val warrantsFragment: WarrantsFragment by warrantsFragmentLazy
    private val noticeFragment: NoticeFragment by noticeFragmentLazy
    private val financeFragment: FinanceFragment by financeFragmentLazy
    private val summaryFragment: CompanyProfileFragment by summaryFragmentLazy

    /**
     * Initialised from the constructor's greyFlag but not read by any method here; getItem and
     * updateIpoDetails use greyFlag and the bean instead.
     */
    var currentGreyFlag: Int? = greyFlag
    /**
     * Security types 11, 12 and 13 make the warrants tab receive an extra "type" of 2.
     */
    private var typeFlag = securityType == 11 || securityType == 12 || securityType == 13

    override fun getItem(position: Int): Fragment {
        // Titles must equal these localized strings exactly. The branches are tried in order, and
        // any title that matches none of the six falls to the company profile page.
        return when (titles[position]) {
            NumberUtils.getStringSafe(mContext, R.string.s_hq2) -> {
                // greyFlag 2, 3 or 4 selects a live quote page, while any other value, null
                // included, shows the IPO detail fragment with no arguments set here. For example,
                // greyFlag 1 gives IpoDetailFragment, and greyFlag 3 with securityType 2 gives
                // QuotesIndexFragment.
                if (greyFlag != 3 && greyFlag != 2 && greyFlag != 4) quotesIPOFragment
                else {
                    val bundle = Bundle().apply {
                        putString("symbol", symbol)
                        putString("market", market)
                        putInt("securityType", securityType)
                        // The non-null assertion holds because this branch is reached only for
                        // greyFlag 2, 3 or 4.
                        putInt("greyFlag", greyFlag!!)
                    }
                    if (securityType == 2) {
                        quotesIndexFragment.arguments = bundle
                        quotesIndexFragment
                    } else {
                        quotesFragment.arguments = bundle
                        quotesFragment
                    }
                }
            }

            NumberUtils.getStringSafe(mContext, R.string.s_xw) -> {
                // Because the instance is cached, every getItem call for this tab replaces its
                // arguments with a fresh Bundle.
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                newsFragment.arguments = bundle
                newsFragment
            }

            NumberUtils.getStringSafe(mContext, R.string.s_pl) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                userFragment.arguments = bundle
                userFragment
            }

            NumberUtils.getStringSafe(mContext, R.string.s_gg) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                noticeFragment.arguments = bundle
                noticeFragment
            }

            NumberUtils.getStringSafe(mContext, R.string.s_lz) -> {
                val bundle = Bundle()
                // The key is added only for security types 11 to 13; for the others
                // WarrantsFragment sees no "type" at all.
                if (typeFlag) bundle.putInt("type", 2)
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                warrantsFragment.arguments = bundle
                warrantsFragment
            }

            NumberUtils.getStringSafe(mContext, R.string.s_cw) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                financeFragment.arguments = bundle
                financeFragment
            }

            else -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                summaryFragment.arguments = bundle
                summaryFragment
            }
        }
    }

    override fun getCount(): Int = titles.size

    /**
     * Routes by the same title matching as getItem, and titles[position] throws for an
     * out-of-range position. The quote tab calls quotesFragment, creating it on first access if
     * needed. Finance and the fallback tab call reloadIfShown rather than refresh.
     */
    fun refreshFragment(position: Int) {
        when (titles[position]) {
            NumberUtils.getStringSafe(mContext, R.string.s_hq2) -> quotesFragment.refreshAll()
            NumberUtils.getStringSafe(mContext, R.string.s_xw) -> newsFragment.refresh()
            NumberUtils.getStringSafe(mContext, R.string.s_pl) -> userFragment.refresh()
            NumberUtils.getStringSafe(mContext, R.string.s_gg) -> noticeFragment.refresh()
            NumberUtils.getStringSafe(mContext, R.string.s_lz) -> warrantsFragment.refresh()
            NumberUtils.getStringSafe(mContext, R.string.s_cw) -> financeFragment.reloadIfShown()
            else -> summaryFragment.reloadIfShown()
        }
    }

    fun updateIpoDetails(bean: StockDetailsBean?) {
        // Beans flagged 2, 3 or 4 belong to live quote pages, so nothing is forwarded. A null bean
        // passes this check and is handed to the IPO fragment when that fragment is attached.
        if (bean?.greyFlag == 2 || bean?.greyFlag == 3 || bean?.greyFlag == 4) {
            return
        }
        // Reading quotesIPOFragment creates it if needed, but the bean is bound only while the
        // fragment is attached.
        if (quotesIPOFragment.isAdded) {
            quotesIPOFragment.bindStockDetails(bean)
        }
    }

    fun pushQuote(webSocketBean: WebSocketBean) {
        // Uses the same securityType 2 split as getItem, and delivers quotes only to an attached
        // fragment.
        if (securityType == 2) {
            if (quotesIndexFragment.isAdded) {
                quotesIndexFragment.onWebSocketUpdate(webSocketBean)
            }
        } else {
            if (quotesFragment.isAdded) {
                quotesFragment.onWebSocketQuote(webSocketBean)
            }
        }
    }

    /**
     * Unlike the other push methods this does not check isAdded, so the bean reaches the fragment
     * even before it is attached, creating it on first access.
     */
    fun updateDetails(bean: StockDetailsBean?) {
        if (securityType == 2) {
            quotesIndexFragment.onStockDetailsLoaded(bean)
        } else {
            quotesFragment.applyStockDetails(bean)
        }
    }

    fun updateMarketStatus(bean: MarketStatusBean?) {
        // Index securities (type 2) receive no market status here.
        if (securityType != 2 && quotesFragment.isAdded) {
            quotesFragment.applyMarketStatus(bean)
        }
    }
}
