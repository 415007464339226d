package bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the broker queue lists: type 0 is a level header (level, price, num), type 1 a broker
 * (brokerId, brokerName).
 */
data class ItemQueueBean(
    val type: Int
) : MultiItemEntity {
    var level: Int = 0
    var price: Double = 0.0
    var num: Int? = null
    var brokerId: String? = null
    var brokerName: String? = null

    override val itemType: Int
        get() = type
}
