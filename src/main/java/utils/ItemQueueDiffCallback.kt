/*
 * Tells DiffUtil how queue rows compare. A row keeps its identity by type, level and broker, while
 * content changes are judged by price, count and broker name.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import bean.ItemQueueBean

/**
 * 描述：订单队列差异比对
 */
class ItemQueueDiffCallback : DiffUtil.ItemCallback<ItemQueueBean>() {
    override fun areItemsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        return oldItem.type == newItem.type && oldItem.level == newItem.level && oldItem.brokerId==newItem.brokerId
    }
    override fun areContentsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        return oldItem.type == newItem.type && oldItem.price == newItem.price && oldItem.num==newItem.num && oldItem.brokerId==newItem.brokerId && oldItem.brokerName==newItem.brokerName
    }

    override fun getChangePayload(oldItem: ItemQueueBean, newItem: ItemQueueBean): Any {
        // Called only for rows that are the same item with changed contents, such as the same
        // type, level and broker with a new price. This fixed non-null payload then reaches the
        // adapter in onBindViewHolder's payload list.
        return 200
    }
}
