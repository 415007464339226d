/*
 * Supplies a new empty, mutable LocalMedia list on each call.
 */
package activity

import bean.LocalMedia

internal object MediaListFactory : () -> ArrayList<LocalMedia> {
    override fun invoke() = ArrayList<LocalMedia>()
}
