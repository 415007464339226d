package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.FragmentFactory

import fragment.MarketOverviewListFragment

/**
 * Builds one MarketOverviewListFragment per title up front, so refreshFragment can reach a page by its
 * index.
 */
class MarketOverviewListPagerAdapter(val fragment: Fragment, val titles: List<String>, val mMarketType: String) : FragmentStateAdapter(fragment) {
    private val mFragments: MutableList<MarketOverviewListFragment> = ArrayList()
    init{
        for (i in titles.indices) {
            val page: MarketOverviewListFragment = FragmentFactory.newClassInstance(MarketOverviewListFragment::class.java)
            mFragments.add(page)
        }
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("marketType", mMarketType)
        bundle.putInt("type", position)
        // Arguments are set on a new instance that is kept for refreshFragment, and "type" carries the page position.
        val page: MarketOverviewListFragment = FragmentFactory.newClassInstance(MarketOverviewListFragment::class.java)
        page.arguments = bundle
        mFragments[position] = page
        return page
    }


    override fun getItemCount(): Int {
        return titles.size
    }
    fun refreshFragment(index: Int) {
        // Indexes past the last page are ignored.
        if (index < mFragments.size && mFragments[index].isAdded) {
            mFragments[index].loadQuotes()
        }
    }
}
