/*
 * Builds one tab title per enabled market, in the order HK, US, CN. The titles go to
 * MineWarningPagerAdapter and the tab strip. The strip is hidden when there are fewer than two
 * pages.
 */
package activity

import adapter.MineWarningPagerAdapter
import android.os.Bundle
import android.view.View
import app.AppConfig
import base.BaseActivity
import com.dratebex.databinding.MineWarningBinding
import com.link_wh.R
import utils.NumberUtils

/**
 * The user's price alerts, one WarnListFragment page per enabled market (HK, US, CN in that order).
 */
class MineWarningActivity(private val layoutRes: Int = R.layout.a_minewarning) : BaseActivity<MineWarningBinding>() {

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        val titles: MutableList<String> = mutableListOf()
        if (AppConfig.hasHkMarket()) titles.add(NumberUtils.getStringSafe(this, R.string.s_hk))
        if (AppConfig.hasUsMarket()) titles.add(NumberUtils.getStringSafe(this, R.string.s_us))
        if (AppConfig.hasCnMarket()) titles.add(NumberUtils.getStringSafe(this, R.string.s_hs1))
        // With no market enabled, no adapter is set and the pager stays empty.
        if (titles.isEmpty()) {
            bindingView.slidingTabLayout.visibility = View.GONE
            return
        }
        bindingView.slidingTabLayout.visibility = if (titles.size == 1) View.GONE else View.VISIBLE
        bindingView.viewPager.adapter = MineWarningPagerAdapter(this, supportFragmentManager, titles)
        // The limit equals the page count, e.g. 3 for three markets, so no page is destroyed while
        // swiping.
        bindingView.viewPager.offscreenPageLimit = titles.size
        bindingView.slidingTabLayout.setViewPager(bindingView.viewPager, titles.toTypedArray())
    }

    override fun initData() {}

    override fun network(status: Int) {
        if (status == 1) bindingView.baseBar.hideTip() else bindingView.baseBar.showTip()
    }
}
