/*
 * Serves a caller-supplied list of ready-made Fragment instances to a ViewPager2. The host can be
 * an activity or a parent fragment. Page count and page content both come only from that list. The
 * titled constructors delegate to the untitled ones and then also store the titles.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**AndroidX Fragment适配器
 */
class FragmentListStateAdapter  : FragmentStateAdapter {
    private var fragments: List<Fragment>  = mutableListOf()
    /**
     * Titles remain an empty list when one of the two-argument constructors is used.
     */
    private var titles: List<String> = mutableListOf()

    // 构造函数1：加载多个Fragment时使用
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    // 构造函数2：加载多个Fragment时使用
    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    // 构造函数1：携带标题加载多个Fragment时使用
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>, titles: List<String>) : this(fragmentActivity, fragments) {
        this.apply {
            this.fragments = fragments
            this.titles = titles
        }
    }

    // 构造函数2：携带标题加载多个Fragment时使用
    constructor(fragment: Fragment, fragments: List<Fragment>, titles: List<String>) : this(fragment,fragments) {
        this.apply {
            this.fragments = fragments
            this.titles = titles
        }
    }

    override fun getItemCount()
            : Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Pages come straight from the list by index. getItemCount reports the list's size, so
        // position always stays in range.
        return fragments[position]
    }
}
