/*
 * Supplies the list's group headers: the type of the fragment's bean at each position picks both
 * the header label and the layout inflated for it.
 */
package fragment

import android.view.View
import com.link_wh.R
import views.decoration.listener.PowerGroupListener

/**
 * [views.decoration.listener.PowerGroupListener] for [IpoListFragment].
 */
internal class IpoGroupListener(
    private val fragment: IpoListFragment
) : PowerGroupListener {

    /**
     * Positions at or past the end of beans use type 3's label, so with 5 beans, position 5 gets
     * typeLabel(3).
     */
    override fun getGroupName(position: Int): String =
        fragment.typeLabel(
            if (position < fragment.beans.size) fragment.beans[position].type
            else 3
        )

    override fun getGroupView(position: Int): View? {
        val lif = fragment.layoutInflater
        return if (position < fragment.beans.size) {
            // Types 1, 2 and 3 each have their own layout, and any other type gets the empty
            // header.
            when (fragment.beans[position].type) {
                1 -> lif.inflate(R.layout.view_decoration_ipo_sub, null, false)
                3 -> lif.inflate(R.layout.view_decoration_ipo_listed, null, false)
                2 -> lif.inflate(R.layout.view_decoration_ipo_tobelisted, null, false)
                else -> lif.inflate(R.layout.view_decoration_empty, null, false)
            }
        } else {
            lif.inflate(R.layout.view_decoration_empty, null, false)
        }
    }
}
