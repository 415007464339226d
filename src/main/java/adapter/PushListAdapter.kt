/*
 * Lists push settings, labeling each row by its type. A status of 1 shows the switch on, and any
 * other status shows it off.
 */
package adapter

import bean.PushSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.skinView.SkinSwitchButton

class PushListAdapter(data: MutableList<PushSettingBean>?): BaseQuickAdapter<PushSettingBean,BaseViewHolder>(R.layout.item_pushlist,data) {
    override fun convert(holder: BaseViewHolder, item: PushSettingBean) {
        holder.setText(R.id.tv, NumberUtils.getMessageTypeName(item.type))
        holder.getView<SkinSwitchButton>(R.id.switch_btn).isChecked = item.status == 1
    }

    /**
     * On a partial refresh only an R.id.switch_btn payload is handled: it re-reads item.status and
     * leaves the label alone. Other payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: PushSettingBean, payloads: List<Any>) {
        payloads.forEach {
            when(it){
                R.id.switch_btn ->{
                    val switchBtn = holder.getView<SkinSwitchButton>(R.id.switch_btn)
                    switchBtn.isChecked = item.status == 1
                }
            }
        }
    }
    
}
