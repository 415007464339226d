/*
 * Fills each menu cell with an icon and a name. A non-blank icon URL is loaded remotely; otherwise
 * the entry's bundled resId is used.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

/**
 * Any layout passed in must contain iv_icon and tv_name.
 */
class MenuRvAdapter(layoutResId: Int, data: MutableList<MenuBean>?) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // A null, empty or whitespace-only icon falls back to resId. Setting one of the two every
        // time keeps a recycled cell from showing the previous icon.
        if(!item.icon.isNullOrBlank()) {
            NumberUtils.loadUrlImage(ivIcon, item.icon)
        }
        else {
            ivIcon.setImageResource(item.resId)
        }
        tvName.text = item.name
    }
}
