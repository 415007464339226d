/*
 * Supplies four kinds of IPO-related pages to a FragmentPagerAdapter, and all of them share a
 * single "marketType" argument. The kind of page is chosen by position alone, while the titles
 * only set how many pages there are. Each getItem call builds a new fragment with its own Bundle.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.IPOListedFragment
import fragment.IPOToBeListedFragment
import fragment.IpoListFragment
import fragment.IpoSubscribeFragment

class MarketTypePagerAdapter(
    fm: FragmentManager, private val titles: List<String>, private val marketType: String
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("marketType", marketType)
        // Positions 0, 1 and 2 map to IpoListFragment, IpoSubscribeFragment and
        // IPOToBeListedFragment. Every higher position gets IPOListedFragment: with six titles,
        // positions 3, 4 and 5 all do.
        return if (position == 0) {
            val fragment = FragmentFactory.newClassInstance(IpoListFragment::class.java) as IpoListFragment
            fragment.arguments = bundle
            fragment
        } else if (position == 1) {
            val fragment = FragmentFactory.newClassInstance(IpoSubscribeFragment::class.java) as IpoSubscribeFragment
            fragment.arguments = bundle
            fragment
        } else if (position == 2) {
            val fragment = FragmentFactory.newClassInstance(IPOToBeListedFragment::class.java) as IPOToBeListedFragment
            fragment.arguments = bundle
            fragment
        } else {
            val fragment = FragmentFactory.newClassInstance(IPOListedFragment::class.java) as IPOListedFragment
            fragment.arguments = bundle
            fragment
        }
    }

    override fun getCount(): Int {
        return titles.size
    }
}
