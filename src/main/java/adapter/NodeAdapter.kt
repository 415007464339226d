/*
 * Binds node rows with a translated name, a latency rating and a selection icon. The full bind
 * sets all three. The payload overload refreshes only the latency label for an R.id.delay payload,
 * or only the icon for R.id.select, so callers can post ping results or selection changes without
 * rebinding names.
 */
package adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import bean.NodeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import app.LanguageSettings

class NodeAdapter(data: MutableList<NodeBean>?) : BaseQuickAdapter<NodeBean, BaseViewHolder>(
    R.layout.item_node, data
), LoadMoreModule {
    /**
     * Read lazily once per adapter and passed to getTransText for every name.
     */
    private val language by lazy { LanguageSettings.getLanguage() }


    override fun convert(holder: BaseViewHolder, item: NodeBean) {
        // A blank translation falls back to --.
        val name = NumberUtils.getTransText(item.name, language).takeIf {it.isNotBlank()}?:"--"
        holder.setText(R.id.name, name)

        val delayView = holder.getView<TextView>(R.id.delay)
        // delayTime buckets: 0 clears the text; 1 to 49 uses s_jkuai, 50 to 99 uses s_kuai and 100
        // to 199 uses s_yiban; 200 or more and negative values reach s_slow. For example, 75 lands
        // in s_kuai.
        when {
            // Clearing the text leaves whatever color an earlier bind set, which is not visible
            // while the text is empty.
            item.delayTime == 0L -> delayView.setText("")
            item.delayTime < 50 && item.delayTime>=1L  -> {
                delayView.setText(NumberUtils.getStringSafe(context,R.string.s_jkuai))
                delayView.setTextColor(Color.parseColor("#2EB85E"))
            }

            item.delayTime < 100 && item.delayTime>=50L -> {
                delayView.setText(NumberUtils.getStringSafe(context,R.string.s_kuai))
                delayView.setTextColor(Color.parseColor("#802EB85E"))
            }

            item.delayTime < 200 && item.delayTime>=100L -> {
                delayView.setText(NumberUtils.getStringSafe(context,R.string.s_yiban))
                delayView.setTextColor(Color.parseColor("#FF853D"))
            }

            else -> {
                delayView.setText(NumberUtils.getStringSafe(context,R.string.s_slow))
                delayView.setTextColor(Color.parseColor("#EB5350"))
            }
        }
        // The icon is set as the view's background, not as its image source.
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.select).setBackground(NumberUtils.getDrawableCompat(context,R.drawable.icon_selected))
        } else {
            holder.getView<ImageView>(R.id.select).setBackground(NumberUtils.getDrawableCompat(context,R.drawable.icon_selected_un))
        }

    }


    override fun convert(holder: BaseViewHolder, item: NodeBean, payloads: List<Any>) {
        // Each payload is matched on its own, so a list holding both ids refreshes both parts, and
        // an unknown payload does nothing.
        payloads.forEach { payload->
            when{
                payload == R.id.delay ->{
                    val delayView = holder.getView<TextView>(R.id.delay)
                    // Uses the same thresholds and colors as the full bind, so both copies must
                    // change together.
                    when {
                        item.delayTime == 0L -> delayView.setText("")
                        item.delayTime < 50 && item.delayTime>=1L -> {
                            delayView.setText(NumberUtils.getStringSafe(context,R.string.s_jkuai))
                            delayView.setTextColor(Color.parseColor("#2EB85E"))
                        }

                        item.delayTime < 100 && item.delayTime>=50L -> {
                            delayView.setText(NumberUtils.getStringSafe(context,R.string.s_kuai))
                            delayView.setTextColor(Color.parseColor("#802EB85E"))
                        }

                        item.delayTime < 200 && item.delayTime>=100L -> {
                            delayView.setText(NumberUtils.getStringSafe(context,R.string.s_yiban))
                            delayView.setTextColor(Color.parseColor("#FF853D"))
                        }

                        else -> {
                            delayView.setText(NumberUtils.getStringSafe(context,R.string.s_slow))
                            delayView.setTextColor(Color.parseColor("#EB5350"))
                        }
                    }

                }
                // Refreshes the selection only, leaving the name and latency untouched.
                payload == R.id.select ->{
                    if (item.isSelect) {
                        holder.getView<ImageView>(R.id.select).setBackground(NumberUtils.getDrawableCompat(context,R.drawable.icon_selected))
                    } else {
                        holder.getView<ImageView>(R.id.select).setBackground(NumberUtils.getDrawableCompat(context,R.drawable.icon_selected_un))
                    }
                }
            }
        }

    }

}
