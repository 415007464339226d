/*
 * Binds account-type rows: name, status text and description, a background picked by type, and an
 * action button whose visibility, enabled state and label all follow the status.
 */
package adapter

import android.widget.RelativeLayout
import bean.AccountTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

/**
 * Describe: 账户类型列表
 */
class AccountTypeAdapter(data: MutableList<AccountTypeBean>?) : BaseQuickAdapter<AccountTypeBean, BaseViewHolder>(R.layout.item_zhtype, data) {
    override fun convert(holder: BaseViewHolder, item: AccountTypeBean) {
        holder.setText(R.id.zh, item.name)
                .setText(R.id.type, item.statusStr)
                .setText(R.id.desc, item.desc)
        val bg = holder.getView<RelativeLayout>(R.id.bg)
        // Type 2 gets the rongzizh background, and every other type value gets biaozhunzh.
        if (item.type == 2){
            bg.setBackgroundResource(R.mipmap.rongzizh)
        }else{
            bg.setBackgroundResource(R.mipmap.biaozhunzh)
        }
        // Status 1 or 2 hides the button. Status 0 shows it enabled with s_kt, and any other
        // status shows it disabled with s_shz. Every branch sets the button's state, so recycled
        // rows keep nothing from before.
        if (item.status == 1 || item.status == 2){
            holder.setGone(R.id.rzkt,true)
        }else{
            holder.setGone(R.id.rzkt,false)
            if (item.status == 0){
                holder.setEnabled(R.id.rzkt,true)
                holder.setText(R.id.rzkt,NumberUtils.getStringSafe(context,R.string.s_kt))
            }else{
                holder.setEnabled(R.id.rzkt,false)
                holder.setText(R.id.rzkt,NumberUtils.getStringSafe(context,R.string.s_shz))
            }
        }
    }
}
