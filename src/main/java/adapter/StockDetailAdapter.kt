/*
 * Maps each title on a stock detail screen to a page fragment for ViewPager2. It does this by
 * comparing the title with localized strings, and it passes every page the symbol, market and
 * securityType. Each page fragment is built lazily once and then reused. Asking again for the same
 * title returns the same instance with a freshly assigned arguments Bundle. Any title that matches
 * none of the compared strings gets the CompanyProfileFragment page. Only the s_lz page may also
 * receive a type argument, and only when securityType is 11, 12 or 13.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.FragmentFactory

import com.link_wh.R

import fragment.CommentListFragment
import fragment.CompanyProfileFragment
import fragment.FinanceFragment
import fragment.NewsFragment
import fragment.NoticeFragment
import fragment.QuotesFragment
import fragment.WarrantsFragment

import utils.NumberUtils

/**行情详情-AndroidX Fragment适配器
 */
class StockDetailAdapter(
    private val activity: FragmentActivity,
    private val titles: List<String>,
    private val market:String,
    private val symbol: String,
    private val securityType:Int
) : FragmentStateAdapter(activity) {
    /**
     * The fragment is built on the first createFragment call whose title matches. The cast throws
     * if the factory returns null or a different class.
     */
    val quotesFragment by lazy { FragmentFactory.newClassInstance(QuotesFragment::class.java) as QuotesFragment }
    val newsFragment by lazy { FragmentFactory.newClassInstance(NewsFragment::class.java) as NewsFragment }
    val userFragment by lazy { FragmentFactory.newClassInstance(CommentListFragment::class.java) as CommentListFragment }
    val warrantsFragment by lazy { FragmentFactory.newClassInstance(WarrantsFragment::class.java) as WarrantsFragment }
    val noticeFragment by lazy { FragmentFactory.newClassInstance(NoticeFragment::class.java) as NoticeFragment }
    val financeFragment by lazy { FragmentFactory.newClassInstance(FinanceFragment::class.java) as FinanceFragment }
    val summaryFragment by lazy { FragmentFactory.newClassInstance(CompanyProfileFragment::class.java) as CompanyProfileFragment }
    /**
     * This is set once in init from securityType: it is true for 11, 12 or 13. Only the s_lz
     * branch reads it.
     */
    var warrantType = false
    init {
        warrantType= securityType == 11 || securityType == 12 || securityType == 13
    }
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The when checks the branches from top to bottom, so a title equal to two strings takes
        // the first match. Duplicate titles share one fragment instance.
        return when (titles[position]) {
            // Each string is resolved against the activity on every call, so the match follows the
            // current locale's resources.
            NumberUtils.getStringSafe(activity,R.string.s_hq2) -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                quotesFragment.apply {
                    arguments = bundle
                }
            }

            NumberUtils.getStringSafe(activity,R.string.s_xw) -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                newsFragment.apply {
                    arguments = bundle
                }
            }

            NumberUtils.getStringSafe(activity,R.string.s_pl) -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                userFragment.apply {
                    arguments = bundle
                }
            }

            NumberUtils.getStringSafe(activity,R.string.s_gg) -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                noticeFragment.apply {
                    arguments = bundle
                }
            }

            NumberUtils.getStringSafe(activity,R.string.s_lz) -> {
                if (warrantType){
                    // The type key appears only in this page's bundle, and only as 2. For any
                    // other securityType, the bundle has no type entry.
                    bundle.putInt("type", 2)
                }
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                warrantsFragment.apply {
                    arguments = bundle
                }
            }

            NumberUtils.getStringSafe(activity,R.string.s_cw) -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                financeFragment.apply {
                    arguments = bundle
                }
            }

            else -> {
                bundle.run {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", securityType)
                }
                summaryFragment.apply {
                    arguments = bundle
                }
            }
        }

    }

    /**
     * The count follows titles, but at most seven distinct fragments exist. If there are more
     * titles than that, some positions must share an instance.
     */
    override fun getItemCount(): Int {
        return titles.size
    }
}
