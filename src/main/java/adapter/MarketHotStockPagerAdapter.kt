/*
 * Builds one HotStockFragment per title for a FragmentPagerAdapter. Each title is turned into a
 * market code through NumberUtils.getMarketCode, and that code is passed as "marketType". Only the
 * current page is resumed, and the page count equals the size of the title list.
 */
package adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.HotStockFragment
import utils.NumberUtils

class MarketHotStockPagerAdapter(
    private val context: Context, fm: FragmentManager, private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("marketType", NumberUtils.getMarketCode(context, titles[position]))
        val markHotStockFragment = FragmentFactory.newClassInstance(HotStockFragment::class.java) as HotStockFragment
        markHotStockFragment.arguments = bundle
        return markHotStockFragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
