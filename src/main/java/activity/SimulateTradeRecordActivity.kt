/*
 * Hosts a pager of simulated trade records with one tab per entry in titles. initView builds a
 * TradeRecordPagerAdapter from the fragment manager and those titles, binds it to the ViewPager
 * and the sliding tab strip, and keeps every page alive. network toggles the bar tip.
 */
package activity

import adapter.TradeRecordPagerAdapter

import android.os.Bundle

import base.BaseActivity

import com.dratebex.databinding.SimulateTradeRecordBinding
import com.link_wh.R

import utils.NumberUtils

class SimulateTradeRecordActivity
 constructor(
    private val layoutRes: Int = R.layout.a_simulate_trade_record
 ) :
    BaseActivity<SimulateTradeRecordBinding>() {
    // The titles are lazy, so the strings are resolved on first use in initView rather than at
    // construction.
    private val titles by lazy {
        arrayListOf<String>(
            NumberUtils.getStringSafe(this, R.string.s_ycj),
            NumberUtils.getStringSafe(this, R.string.s_ycx)
        )
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pagerAdapter = TradeRecordPagerAdapter(
            supportFragmentManager, titles
        )
        bindingView.viewPager.adapter = pagerAdapter
        bindingView.slidingTabLayout.setViewPager(bindingView.viewPager, titles.toTypedArray())
        // Setting the limit to the title count keeps both pages in memory while switching.
        bindingView.viewPager.offscreenPageLimit = titles.size
        // Only the first tab's title is bolded, and index 0 exists because titles always holds two
        // entries.
        bindingView.slidingTabLayout.getTitleView(0).paint.isFakeBoldText = true
    }

    override fun network(status: Int) {
        when (status) {
            1 -> {
                bindingView.baseBar.hideTip()
            }

            else -> {
                bindingView.baseBar.showTip()
            }
        }
    }
}
