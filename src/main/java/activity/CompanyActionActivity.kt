/*
 * Builds a tab screen with one tab title for each market that AppConfig reports, added in the
 * order hk, us, cn. The same title list feeds the ActionPagerAdapter and the tab strip, and both
 * are bound to one ViewPager.
 */
package activity

import android.os.Bundle

import adapter.ActionPagerAdapter

import app.AppConfig

import base.BaseActivity

import com.dratebex.databinding.TabPagerBinding9
import com.link_wh.R

import utils.NumberUtils

class CompanyActionActivity(private val layoutRes: Int = R.layout.a_gsxd) : BaseActivity<TabPagerBinding9>() {

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        val xhead: MutableList<String> = mutableListOf()
        if (AppConfig.hasHkMarket()) {
            xhead.add(NumberUtils.getStringSafe(this, R.string.s_hk))
        }
        if (AppConfig.hasUsMarket()) {
            xhead.add(NumberUtils.getStringSafe(this, R.string.s_us))
        }
        if (AppConfig.hasCnMarket()) {
            xhead.add(NumberUtils.getStringSafe(this, R.string.s_hs1))
        }
        if (xhead.size > 0) {
            // With one title the pager alone shows the only page, so the strip is hidden. With no
            // titles, no adapter is set at all.
            if (xhead.size == 1) {
                bindingView.tabLayout.visibility = android.view.View.GONE
            } else {
                bindingView.tabLayout.visibility = android.view.View.VISIBLE
            }

            val adapter = ActionPagerAdapter(this, xhead)
            bindingView.viewPager.setAdapter(adapter)
            bindingView.viewPager.setCurrentItem(0)
            // The limit equals the page count, so with three markets every page is retained
            // instead of being rebuilt on a swipe.
            bindingView.viewPager.setOffscreenPageLimit(xhead.size)
            bindingView.tabLayout.setViewPager(bindingView.viewPager, xhead)
            // Index 0 always exists here because xhead is non-empty. This bolds the title of the
            // initially selected first tab.
            bindingView.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true)
        } else {
            bindingView.tabLayout.visibility = android.view.View.GONE
        }
    }

    override fun network(status: Int) {

    }
}
