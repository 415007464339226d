/*
 * Binds BannerBean items into item_banner views for a banner pager. It draws each image with 5dp
 * rounded corners and shows the debug view only when ApiUrls.isRelease() is false.
 */
package adapter

import android.view.View
import android.widget.ImageView

import bean.BannerBean

import com.link_wh.R
import com.zhpan.bannerview.BannerViewHolder
import com.zhpan.bannerview.BaseBannerAdapter

import utils.ApiUrls
import utils.NumberUtils

class BannerImageAdapter : BaseBannerAdapter<Any>() {
    // 绑定视图
    override fun bindData(holder: BannerViewHolder<Any>, item: Any?, position: Int, pageSize: Int) {
        // Items that are not BannerBean are skipped, so the recycled view keeps whatever it was
        // last bound to.
        if (item is BannerBean) {
            holder.run {
                findViewById<ImageView>(R.id.image)
                    .run {
                        // A null or blank image falls back to the local loading drawable instead
                        // of leaving the slot empty.
                        if (item.image.isNullOrBlank()){
                            NumberUtils.loadRoundedRes(this, R.drawable.loading, NumberUtils.dpToPx(5F))
                        }else{
                            NumberUtils.loadRoundedUrl(this, item.image, NumberUtils.dpToPx(5F))
                        }
                    }
                // Visibility is set on every bind, so a recycled view cannot carry over the other
                // state.
                setVisibility(
                    R.id.debug, if (ApiUrls.isRelease()) View.GONE else View.VISIBLE
                )
            }
        }
    }

    // 获取布局资源
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }
}
