/*
 * Binds OptionalsBean rows into item_editoptional views for a draggable BaseQuickAdapter list. The
 * full convert sets the name, symbol, market tag and the warning, top and select icons. It also
 * stores the row's layout position as a view tag and registers one shared listener. That listener
 * starts an endless small rotation when the view enters the window and clears it when the view
 * leaves. The payload convert redraws one icon per matching payload id (R.id.select, R.id.notice
 * or R.id.top), and its icon choices must stay in step with the full bind.
 */
package adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class OptionalEditAdapter(data: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.item_editoptional, data),
    DraggableModule {
    // Wobbles item views while attached; even positions rotate the opposite way
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        // Reads the position that convert stored under R.id.tagViewHolder by turning the tag into
        // text and then into an Int. A view with no tag gets -1 and is left without animation.
        override fun onViewAttachedToWindow(v: View) {
            val pos = v.getTag(R.id.tagViewHolder)?.toString()?.toInt() ?: -1
            pos.let {
                if (it >= 0) {
                    when (it % 2 == 0) {
                        true -> v.animation = createBackwardAnimation()
                        else -> v.animation = createForwardAnimation()
                    }
                }
            }
        }

        // Clearing the animation on detach stops the endless rotation for views that scroll out or
        // are removed.
        override fun onViewDetachedFromWindow(v: View) {
            v.clearAnimation()
        }
    }
    /**
     * Rotates between 0 and 0.5 degrees around the view's centre, since both pivots are 0.5
     * relative to the view itself. CycleInterpolator(2.0f) gives two back-and-forth cycles in each
     * 1500 ms run, and the INFINITE repeat count keeps it going until cleared.
     */
    private fun createForwardAnimation(): Animation {
        val animation = RotateAnimation(
            0f,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.interpolator = CycleInterpolator(2.0f)
        animation.repeatCount = Animation.INFINITE
        animation.duration = 1500
        animation.start()
        return animation
    }

    /**
     * Mirrors createForwardAnimation with the from and to angles swapped (0.5 to 0 degrees) and
     * otherwise identical settings.
     */
    private fun createBackwardAnimation(): Animation {
        val animation = RotateAnimation(
            0.5f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.interpolator = CycleInterpolator(2.0f)
        animation.repeatCount = Animation.INFINITE
        animation.duration = 1500
        animation.start()
        return animation
    }

    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        val quoteName = item.quote?.name
        // A null or blank quote name falls back to item.name. For example, a quote name of "" with
        // item.name "X" shows "X", and the result then passes through getNameOrDefault.
        val showName = quoteName.takeIf { !it.isNullOrBlank() } ?: item.name
        // bottom_line is set gone on every row except the one at data.lastIndex, judged by
        // layoutPosition at bind time.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, showName))
            .setText(R.id.symbol, item.symbol)
            .setGone(
                R.id.bottom_line, holder.layoutPosition != data.lastIndex
            )
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        val warning_iv = holder.getView<ImageView>(R.id.notice)
        if (item.isWarning) {
            warning_iv.setBackgroundResource(R.drawable.icon_option_yjtx)
        } else {
            warning_iv.setBackgroundResource(R.drawable.icon_option_yjtx_un)
        }
        val top_iv = holder.getView<ImageView>(R.id.top)
        // Any putSort above zero shows the cancel-top icon, while zero or negative shows icon_top.
        if (item.putSort>0) {
            top_iv.setBackgroundResource(R.drawable.icon_top_cancel)
        } else {
            top_iv.setBackgroundResource(R.drawable.icon_top)
        }
        val selected_iv = holder.getView<ImageView>(R.id.select)
        if (item.isSelect) {
            selected_iv.setBackgroundResource(R.drawable.icon_selected)
        } else {
            selected_iv.setBackgroundResource(R.drawable.icon_selected_un)
        }
        // The attach listener reads this tag to choose the rotation direction, so it must hold the
        // row's current position.
        holder.itemView.setTag(R.id.tagViewHolder, holder.layoutPosition)
        // Removing the listener before adding it keeps a reused view, bound many times, from
        // collecting duplicate registrations of the shared listener.
        holder.itemView.removeOnAttachStateChangeListener(attachStateListener)
        holder.itemView.addOnAttachStateChangeListener(attachStateListener)
    }

    override fun convert(holder: BaseViewHolder, item: OptionalsBean, payloads: List<Any>) {

        // Payloads are compared with view ids, and each matching id redraws only that icon by the
        // full-bind rule. Any unmatched payload does nothing.
        payloads.forEach {
            if (it == R.id.select) {
                val selected_iv = holder.getView<ImageView>(R.id.select)
                if (item.isSelect) {
                    selected_iv.setBackgroundResource(R.drawable.icon_selected)
                } else {
                    selected_iv.setBackgroundResource(R.drawable.icon_selected_un)
                }
            }
            if (it == R.id.notice) {
                val warning_iv = holder.getView<ImageView>(R.id.notice)
                if (item.isWarning) {
                    warning_iv.setBackgroundResource(R.drawable.icon_option_yjtx)
                } else {
                    warning_iv.setBackgroundResource(R.drawable.icon_option_yjtx_un)
                }
            }
            if (it == R.id.top) {
                val top_iv = holder.getView<ImageView>(R.id.top)
                if (item.putSort > 0) {
                    top_iv.setBackgroundResource(R.drawable.icon_top_cancel)
                } else {
                    top_iv.setBackgroundResource(R.drawable.icon_top)
                }
            }

        }
    }
}
