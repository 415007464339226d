package views.decoration.listener

import android.view.View

/**
 * Tells a group decoration which group a list position belongs to and what its header shows.
 * Positions whose group name differs from the previous one start a new group.
 */
interface PowerGroupListener {
    fun getGroupName(position: Int): String?

    fun getGroupView(position: Int): View?
}
