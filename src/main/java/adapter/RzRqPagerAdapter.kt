/*
 * Shows a margin list at position 0 and a stock-rank page at every later position. Each page is
 * given the market code under "marketType", and the titles array sets only the page count.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MarginListFragment
import fragment.StockRankFragment

class RzRqPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>,
    private val marketType: String
) :
    FragmentPagerAdapter(
        fm,
        1
    ) {
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            val page: MarginListFragment = FragmentFactory.newClassInstance(MarginListFragment::class.java) as MarginListFragment
            val bundle = Bundle()
            bundle.putString("marketType", marketType)
            page.arguments = bundle
            return page
        } else {
            // With three or more titles, positions 1 onward all get StockRankFragment with
            // identical arguments, differing only by position.
            val page: StockRankFragment = FragmentFactory.newClassInstance(StockRankFragment::class.java) as StockRankFragment
            val bundle = Bundle()
            bundle.putString("marketType", marketType)
            page.arguments = bundle
            return page
        }
    }

    override fun getCount(): Int {
        return titles.size
    }
}
