/*
 * Renders title nodes under view type 0 with an icon and a divider that follow the node's
 * expansion. A tap asks the adapter to toggle the node with payload 110. The payload version of
 * convert reacts only to that value, so a toggle animates the icon without rebinding the title
 * text.
 */
package adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat

import bean.RzRqTitleBean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class RzRqTitleProvider(): BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.rzrqtitle
    }
    override fun convert(
        baseViewHolder: BaseViewHolder,
        baseNode: BaseNode
    ) {
        val entity = baseNode as RzRqTitleBean
        baseViewHolder.setText(R.id.title, entity.mTitle)
        // A full bind sets the icon without animation, so recycled rows snap straight to the
        // node's current state.
        updateExpandIcon(baseViewHolder, baseNode, false)
    }

    /**
     * Payloads other than the Int 110 are ignored here.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int && payload == 110) {
                updateExpandIcon(helper, item, true)
            }
        }
    }

    private fun updateExpandIcon(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val node = data as RzRqTitleBean
        val iconImg = helper.getView<ImageView>(R.id.icon)
        val line = helper.getView<View>(R.id.line)
        // When expanded, the icon sits at 0 degrees and the divider is hidden. When collapsed, the
        // icon turns to 180 degrees and the divider shows. Animated turns take 200 ms.
        if (node.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(iconImg).setDuration(200).setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                iconImg.rotation = 0f
            }
            line.visibility = View.GONE
        } else {
            if (isAnimate) {
                ViewCompat.animate(iconImg).setDuration(200).setInterpolator(DecelerateInterpolator()).rotation(180f).start()
            } else {
                iconImg.rotation = 180f
            }
            line.visibility = View.VISIBLE
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position, true, true, 110)
    }
}
