package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o_2

class FragmentTabAdapter(fm: FragmentManager, fragments: MutableList<Fragment>) :
    o_2(fm, 1) {
    /**
     * A separate list is filled from the argument, so adding to or removing from the caller's list
     * later does not change the pages.
     */
    private val fragmentList by lazy { mutableListOf<Fragment>() }

    init {
        fragmentList.clear()
        fragmentList.addAll(fragments)
    }

    /**
     * The position must be below getCount(), or get throws IndexOutOfBoundsException.
     */
    override fun a(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
