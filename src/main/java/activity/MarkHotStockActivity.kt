/*
 * Shows a pager of hot-stock pages with one tab for each market enabled in AppConfig (HK, then
 * US). The pager opens on the tab whose market code matches the "marketType" extra. initView
 * builds the title list and hides the tab strip when there are fewer than two titles. It then
 * links the adapter and tab layout to the ViewPager before selecting the tab. network shows or
 * hides a tip on the title bar.
 */
package activity

import adapter.MarketHotStockPagerAdapter
import android.os.Bundle
import android.view.View
import app.AppConfig
import base.BaseActivity
import com.dratebex.databinding.MarkHotStockBinding
import com.link_wh.R
import utils.NumberUtils

/**
 * The layout defaults to R.layout.a_markhotstock and is handed back by getLayoutRes.
 */
class MarkHotStockActivity(private val layoutRes: Int = R.layout.a_markhotstock) :
    BaseActivity<MarkHotStockBinding>() {

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(mSavedInstanceState: Bundle?) {
        val marketCode = intentExtras.getString("marketType", "")
        val mTitles = arrayListOf<String>()
        // 根据开关决定是否展示港股/美股 tab
        if (AppConfig.hasHkMarket()) {
            mTitles.add(NumberUtils.getStringSafe(this, R.string.s_hk))
        }
        if (AppConfig.hasUsMarket()) {
            mTitles.add(NumberUtils.getStringSafe(this, R.string.s_us))
        }

        // With only HK enabled, the size is 1 and the strip is hidden. With both markets enabled,
        // it is 2 and the strip is shown.
        if (mTitles.size < 2) {
            // 不足2个市场时隐藏tab
            bindingView.tabLayout.visibility = View.GONE
        } else {
            // 多个tab时需要显示
            bindingView.tabLayout.visibility = View.VISIBLE
        }

        val marketHotStockPagerAdapter = MarketHotStockPagerAdapter(this, supportFragmentManager, mTitles)
        bindingView.viewPager.adapter = marketHotStockPagerAdapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, mTitles.toTypedArray())
        val size = mTitles.size
        // The pager and tab strip are both set to the first title whose market code equals
        // marketCode; if none matches, both stay on their initial page.
        for (i in 0 until size) {
            if (marketCode == NumberUtils.getMarketCode(this, mTitles.get(i))) {
                bindingView.viewPager.currentItem = i
                bindingView.tabLayout.currentTab = i
                break
            }
        }
        // The limit equals the tab count, so with two markets both pages stay in memory when
        // switching tabs.
        bindingView.viewPager.offscreenPageLimit = mTitles.size
    }

    override fun initData() {

    }

    protected override fun network(status: Int) {
        // A status of 1 hides the tip; any other value shows it.
        if (status == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

}
