package bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A margin-info title row that expands to its content rows.
 */
data class RzRqTitleBean(
    override val childNode: MutableList<BaseNode>?,
    val mTitle: String?
) : BaseExpandNode()
