/*
 * Reloads MainActivity's user info whenever this MineFragment refresh listener fires.
 */
package activity

import fragment.MineFragment

class ConfirmDialogCallback(private val activity: MainActivity) :
    MineFragment.RefreshListener {
    override fun refresh() {
        MainActivity.callFetchUserInfo(activity)
    }
}
