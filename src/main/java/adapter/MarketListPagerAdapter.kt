/*
 * Backs a ViewPager2 of MarketListFragment pages, one per title, and keeps the latest instance for
 * each position so that refreshPage can reach it. The list is filled in init with placeholders
 * that have no arguments. createFragment replaces a slot with the instance the pager actually
 * shows, so refreshPage only reaches a shown page after createFragment has run for that position.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.FragmentFactory
import fragment.MarketListFragment

/**
 * 市场列表切换viewpager2的适配器
 */
class MarketListPagerAdapter(
    fragment: Fragment,
    private val title: Array<String> = arrayOf(),
    private val mType: Int
) : FragmentStateAdapter(fragment) {

    private val fragments = ArrayList<MarketListFragment>()

    /**
     * This pre-fill gives fragments one slot per title, so the indexed assignment in
     * createFragment never grows the list.
     */
    init {
        // 创建所有子Fragment并保存引用
        for (i in title.indices) {
            val f = FragmentFactory.newClassInstance(MarketListFragment::class.java) as MarketListFragment
            fragments.add(f)
        }
    }

    /**
     * Returns a new instance for this position and keeps it in place of the previous one.
     */
    override fun createFragment(position: Int): Fragment {
        val f = FragmentFactory.newClassInstance(MarketListFragment::class.java) as MarketListFragment
        val bundle = Bundle()
        bundle.putInt("type", mType)
        bundle.putInt("position", position)
        f.arguments = bundle
        fragments[position] = f
        return f
    }

    override fun getItemCount(): Int = title.size

    /**
     * 刷新指定位置的Fragment数据
     */
    fun refreshPage(index: Int) {
        // An index at or beyond the title count is ignored rather than throwing.
        if (index < fragments.size) {
            fragments[index].loadQuotes()
        }
    }
}
