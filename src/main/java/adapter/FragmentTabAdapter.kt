/*
 * Serves a fixed set of fragments to a ViewPager. The list is copied once at construction, so
 * position n returns the n-th fragment and the page count is its size; only the current page is
 * resumed.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(fm: FragmentManager, fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList by lazy { mutableListOf<Fragment>() }

    init {
        fragmentList.clear()
        fragmentList.addAll(fragments)
    }

    override fun getItem(position: Int): Fragment {
        // Throws IndexOutOfBoundsException for any position outside 0 until getCount().
        return fragmentList.get(position)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
