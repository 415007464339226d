/*
 * Renders content nodes as HTML text under view type 1 and toggles their expansion when tapped.
 */
package adapter

import android.text.Html
import android.view.View

import bean.RzRqContetnBean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class RzRqContentProvider(): BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.rzrqconten
    }
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws for any node that is not RzRqContetnBean, so only such nodes may be
        // bound through type 1.
        val entity = item as RzRqContetnBean
        helper.setText(R.id.content, Html.fromHtml(entity.content, Html.FROM_HTML_MODE_LEGACY))
    }

    /**
     * An expanded node is collapsed on its own, and a closed one is expanded while the adapter
     * collapses the others. With no adapter attached, the tap does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as RzRqContetnBean
        if (entity.isExpanded) {
            getAdapter()?.collapse(position)
        } else {
            getAdapter()?.expandAndCollapseOther(position)
        }
    }
}
