package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.AllAStockGainFragment

/**
 * Pages of AllAStockActivity: one AllAStockGainFragment per title, its list type being the page
 * position (0 all, 1 and 2 the two connect plates) in the given market.
 */
class TabPagerAdapter(fm: FragmentManager, private val titles: List<String>, private val marketType: String) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", position)
        bundle.putString("marketType", marketType)
        val fragment = FragmentFactory.newClassInstance(AllAStockGainFragment::class.java) as AllAStockGainFragment
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
