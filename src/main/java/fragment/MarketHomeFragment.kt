package fragment

import activity.SearchActivity
import adapter.MarketRegionPagerAdapter
import android.view.View
import app.AppConfig
import base.BaseFragment
import com.dratebex.databinding.MarketBinding
import com.link_wh.R
import utils.NumberUtils

/**
 * 行情 tab (f_market): one page per market the config allows, as MarketRegionPagerAdapter builds
 * them from the tab titles (CN dashboard, HK/US overview). The logo opens the stock search.
 */
class MarketHomeFragment(private val layoutRes: Int = R.layout.f_market) : BaseFragment<MarketBinding>(),
    View.OnClickListener {

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView() {
        val markets = mutableListOf<String>()
        if (AppConfig.hasHkMarket) markets.add(NumberUtils.getStringSafe(mContext, R.string.s_hk))
        if (AppConfig.hasUsMarket) markets.add(NumberUtils.getStringSafe(mContext, R.string.s_us))
        if (AppConfig.hasCnMarket) markets.add(NumberUtils.getStringSafe(mContext, R.string.s_hs1))
        if (markets.isNotEmpty()) {
            bindView.viewPager.adapter = MarketRegionPagerAdapter(this, markets)
            bindView.viewPager.offscreenPageLimit = markets.size
            bindView.tabLayout.setViewPager(bindView.viewPager, markets)
        }
        bindView.logoImage.setOnClickListener(this)
    }

    override fun network(status: Int) {}

    override fun onClick(v: View) {
        startActivity(SearchActivity::class.java)
    }
}
