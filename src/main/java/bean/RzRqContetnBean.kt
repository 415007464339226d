package bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The content row (HTML text) under a margin-info title; it has no children.
 */
data class RzRqContetnBean(
    val content: String?
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
