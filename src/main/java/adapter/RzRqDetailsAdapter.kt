/*
 * Shows margin detail nodes in a tree. Title nodes span the full row width, content nodes use
 * their own provider, and getItemType routes each node to a provider.
 */
package adapter

import bean.RzRqContetnBean
import bean.RzRqTitleBean

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class RzRqDetailsAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(RzRqTitleProvider())
        addNodeProvider(RzRqContentProvider())
    }
    /**
     * The returned number selects the registered provider with that itemType. Any node that is
     * neither bean gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is RzRqTitleBean -> 0
            is RzRqContetnBean -> 1
            else -> -1
        }
    }
}
