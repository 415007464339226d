/*
 * Supplies a ViewPager2 with a fixed number of index pages, each a new IndexPageFragment whose
 * only argument is its own position under "index"; the page count is the constructor's pages
 * value, taken as given.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.IndexPageFragment

/**
 * 指数分页适配器
 */
class IndexPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: Int
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("index", position)
        val fragment = FragmentFactory.newClassInstance(IndexPageFragment::class.java) as IndexPageFragment
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = pages
}
