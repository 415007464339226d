/*
 * Builds one rank-list page per entry in the title array. Each page gets the shared market code
 * and a rank type taken from its position.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.RankListFragment

class RankPagerAdapter(
    fm: FragmentManager,
    private val title: Array<String>,
    private val marketType: String
) :
    FragmentPagerAdapter(
        fm,
        1
    ) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // Rank types are 1-based strings: position 0 sends "1" and position 2 sends "3".
        bundle.putString("rankType", (position + 1).toString())
        bundle.putString("marketType", marketType)
        val page: RankListFragment =
            FragmentFactory.newClassInstance(RankListFragment::class.java) as RankListFragment
        page.arguments = bundle
        return page
    }

    override fun getCount(): Int {
        return title.size
    }
}
