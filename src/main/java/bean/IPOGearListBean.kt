/*
 * Wraps a nullable MutableList of GearBean, so holders can add or remove entries in place.
 */
package bean

data class IPOGearListBean(
    val list: MutableList<GearBean>?
)
