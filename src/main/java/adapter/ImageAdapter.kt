/*
 * Binds LocalMedia thumbnails. An item with a uri loads it through Glide into R.id.img and shows
 * the delete icon. An item without a uri hides both views.
 */
package adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class ImageAdapter(data: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_image, data) {

  private var listener: OnThumbPictureClickListener? = null
  override fun convert(helper: BaseViewHolder, item: LocalMedia) {
      val img = helper.getView<ImageView>(R.id.img)!!
      val iv_del = helper.getView<ImageView>(R.id.iv_del)!!
      if (item.uri == null){
          img.visibility = View.GONE
          iv_del.visibility = View.GONE
      }else{
          // The image is resized and given rounded corners before display. Visibility is set on
          // every bind because recycled holders can still carry the previous item's state.
          Glide.with(img).load(item.uri)
              .apply(RequestOptions().override(487, 374).transform(RoundedCorners(22)))
              .into(img)
          img.visibility = View.VISIBLE
          iv_del.visibility = View.VISIBLE
      }

  }
    fun setOnThumbPictureClickListener(callback: OnThumbPictureClickListener?) {
        listener = callback
    }

    interface OnThumbPictureClickListener {
        fun onThumbPictureClick(
            imageView: ImageView,
            imageGroupList: SparseArray<ImageView>?,
            urlList: List<Any>?
        )
    }
}
