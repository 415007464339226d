/*
 * Shows the simulated trading account pages, with one tab for each market enabled in AppConfig,
 * checked in the order hasHkMarket, hasUsMarket, hasCnMarket. initView reads type and market from
 * the intent, builds an AccountPagerAdapter from the titles and type, links it to the tab layout
 * and selects the page at index market. The title bar's right icon posts a SimulateShareEvent on
 * the default EventBus, so subscribers handle the sharing.
 */
package activity

import adapter.AccountPagerAdapter

import android.os.Bundle
import android.view.View

import app.AppConfig

import base.BaseActivity

import com.dratebex.databinding.PagerTradingBinding
import com.link_wh.R

import event.SimulateShareEvent

import org.greenrobot.eventbus.EventBus

import utils.NumberUtils

class SimulateTradingActivity
 constructor(
    private val layoutRes: Int = R.layout.a_pager_trading
) : BaseActivity<PagerTradingBinding>() {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        bindingView.titleBar.rightIcon.setOnClickListener { onShareClick(it) }

        val type = intentExtras.getInt("type")
        val market = intentExtras.getInt("market",0)
        val titles = mutableListOf<String>()
        if (AppConfig.hasHkMarket()) {
            titles.add(NumberUtils.getStringSafe(this, R.string.s_hk))
        }
        if (AppConfig.hasUsMarket()) {
            titles.add(NumberUtils.getStringSafe(this, R.string.s_us))
        }
        if (AppConfig.hasCnMarket()) {
            titles.add(NumberUtils.getStringSafe(this, R.string.s_agt))
        }
        // When no market is enabled nothing is bound; with exactly one, the tab strip is hidden
        // but the pager still shows that page.
        if (titles.size > 0) {
            if(titles.size == 1){
                bindingView.tabContainer.visibility = View.GONE
            }else{
                bindingView.tabContainer.visibility = View.VISIBLE
            }
            val pagerAdapter = AccountPagerAdapter(this, titles,type)
            bindingView.viewPager.adapter = pagerAdapter
            bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
            // market, which defaults to 0, is used as a page index among the enabled markets only;
            // for example, with HK off and US and CN on, market 1 selects the CN page.
            bindingView.viewPager.currentItem = market
            // The tab layout is synced to the pager's current item so the highlighted tab matches
            // the page just selected.
            bindingView.tabLayout.setCurrentTab(bindingView.viewPager.currentItem)
            bindingView.viewPager.offscreenPageLimit = titles.size
        }
    }
    override fun network(status: Int) {
        when (status) {
            1 -> {
                bindingView.titleBar.hideTip()
            }

            else -> {
                bindingView.titleBar.showTip()
            }
        }
    }


    // The share click only posts an event, so this activity holds no sharing logic itself.
    companion object {
        @JvmStatic
        private fun onShareClick(view: View) {
            EventBus.getDefault().post(SimulateShareEvent())
        }
    }
}
