/*
 * Binds rows of split and dividend records. Each row shows a label chosen from item.type, a
 * formatted time and the record's scheme, quantities and prices as given.
 */
package adapter

import bean.SplitsRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratebex.databinding.FhpxItemBinding
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class FhpxListAdapter(data: List<SplitsRecordBean.ListBean>?) :
    BaseQuickAdapter<SplitsRecordBean.ListBean, BaseDataBindingHolder<FhpxItemBinding>>(
        R.layout.item_fhpx,
        data?.toMutableList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<FhpxItemBinding>, item: SplitsRecordBean.ListBean) {
        val binding = holder.dataBinding

        // Types 1, 2 and 3 have their own labels. Any other value, 0 included, gets the s_zzg1
        // label.
        when (item.type)
        {
            1->{
                binding!!.seventhText.text=NumberUtils.getStringSafe(context, R.string.s_cg1)
            }

            2->{
                binding!!.seventhText.text=NumberUtils.getStringSafe(context, R.string.s_hg)
            }

            3->{
                binding!!.seventhText.text=NumberUtils.getStringSafe(context, R.string.s_sg)
            }

            else->
            {
                binding!!.seventhText.text=NumberUtils.getStringSafe(context, R.string.s_zzg1)
            }
        }

        // dealTime is turned into milliseconds by appending "000" to its text, e.g. 12 becomes
        // 12000. toLong throws NumberFormatException if that text is not a whole number.
        holder.setText(R.id.time, DateUtils.formatTimestamp("${item.dealTime}000".toLong(),"yyyy-MM-dd HH:mm"))
            .setText(R.id.desc, item.scheme)
            .setText(R.id.chicangbianhua, item.registerNum)
            .setText(R.id.chicangbianhua1, item.paymentNum)
            .setText(R.id.chicangcb, item.registerPrice)
            .setText(R.id.chicangcb1, item.paymentPrice)
    }
}
