/*
 * Binds album thumbnails with a selection badge and a mask. The selected count and the limit come
 * from outside through the two setters. These setters do not rebind any rows, so new values show
 * only when rows are next bound.
 */
package adapter

import android.graphics.Bitmap
import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

/**
 * Describe: 相册
 */
class AlbumAdapter(bitmaps: MutableList<LocalMedia>?) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_album, bitmaps) {

    private var selectedNum: Int = 0//已经选择的个数
    private var ableSelectNum: Int = 0//最大可以选择图片的个数

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imgView: ImageView = holder.getView(R.id.img)
        val bitmap: Bitmap?
        bitmap = item.getThumbBitmap(context)
        //先用缩略图显示
        if (bitmap?.let { Glide.with(imgView).load(it).into(imgView) } == null) { //没有缩略图时，改用uri加载图片
            NumberUtils.loadUriImage(imgView, item.uri)
        }

        if (item.isChecked) {
            holder.setVisible(R.id.iv_tag, true)
                .setVisible(R.id.tv_num, true)
            holder.setText(R.id.tv_num,item.num.toString())
            holder.setVisible(R.id.mask, false)
        } else {
            holder.setVisible(R.id.iv_tag, false)
                .setVisible(R.id.tv_num, false)
            // Unchecked items are masked when the count equals the limit, for example 9 of 9. Both
            // values start at 0, so every unchecked item is masked until setAbleSelectNum is
            // called.
            if (selectedNum == ableSelectNum) {
                holder.setVisible(R.id.mask, true)
            } else {
                holder.setVisible(R.id.mask, false)
            }
        }
    }

    /**
     * 设置可以选择图片的最大值
     */
    fun setAbleSelectNum(ableSelectNum: Int) {
        this.ableSelectNum = ableSelectNum
    }

    /**
     * 选中之后的个数
     */
    fun setSelectedNum(selectedNum: Int) {
        this.selectedNum = selectedNum
    }
}
