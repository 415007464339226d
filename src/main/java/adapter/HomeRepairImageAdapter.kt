/*
 * Shows picked images, where an item with a null uri stands for the add-photo slot: it shows the
 * add icon and the label and hides the delete icon. Items with a uri load their image with 5 dp
 * rounded corners, show the delete icon and hide the label.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class HomeRepairImageAdapter(data: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_repair_image, data) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val mTv = holder.getView<TextView>(R.id.tv)
        val mImg = holder.getView<ImageView>(R.id.img)
        val mIvDel = holder.getView<ImageView>(R.id.iv_del)

        if (item.uri == null) {
            mImg.setImageDrawable(NumberUtils.getDrawableCompat(context,R.drawable.icon_add_photo))
            mIvDel.visibility = View.GONE
            mTv.visibility = View.VISIBLE
        }else {
            NumberUtils.loadRoundedUri(mImg, item.uri, NumberUtils.dpToPx( 5f))
            mIvDel.visibility = View.VISIBLE
            mTv.visibility = View.GONE
        }
    }
}
