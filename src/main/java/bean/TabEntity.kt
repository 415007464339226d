package bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a flyco CommonTabLayout: its title and its selected and unselected icons (0: none).
 */
data class TabEntity(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
