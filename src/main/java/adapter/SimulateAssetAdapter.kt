/*
 * Lists simulated asset accounts in a load-more list. Each row shows a market icon and a title
 * chosen by the asset's type. An asset with match info is titled as a match account with its start
 * and end dates, and shows view R.id.v. Otherwise it gets a simulated-account title and R.id.v is
 * hidden.
 */
package adapter

import bean.Asset
import bean.MatchInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import utils.DateUtils
import utils.NumberUtils

class SimulateAssetAdapter(data: MutableList<Asset>?) : BaseQuickAdapter<Asset, BaseViewHolder>(R.layout.item_simulate_asset, data),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: Asset) {
        // When matchId is positive but matchInfo is null, a default MatchInfo is stored on the
        // item itself. The row then takes the match form, and the change stays in the data list
        // for later binds.
        if(item.matchId>0 && item.matchInfo == null){
            item.matchInfo = MatchInfo(0,0, 0,1)
        }
        // "HK" and "US" have their own icon and strings. Any other type, including null, uses the
        // icon_cn icon and the s_agt string.
        val tvName = when(item.type){
            "HK" -> {
                helper.setBackgroundResource(R.id.v_icon,R.mipmap.icon_hk)
                item.matchInfo?.let {
                    // Times are multiplied by 1000 before formatting as MM.dd, so startTime and
                    // endTime are treated as seconds. The L suffix makes the product a Long, so
                    // the multiplication cannot overflow Int.
                    NumberUtils.getStringSafe(context,R.string.s_hk)+ NumberUtils.getStringSafe(context,R.string.s_bszh)+"(${
                        DateUtils.formatTimestamp(
                            it.startTime * 1000L,"MM.dd")}-${DateUtils.formatTimestamp(it.endTime * 1000L,"MM.dd")})"
                }?: run {
                    NumberUtils.getStringSafe(context,R.string.s_hk)+ NumberUtils.getStringSafe(context,R.string.s_mnzh)
                }
            }
            "US" -> {
                helper.setBackgroundResource(R.id.v_icon,R.mipmap.icon_us)
                item.matchInfo?.let {
                    NumberUtils.getStringSafe(context,R.string.s_us)+ NumberUtils.getStringSafe(context,R.string.s_bszh)+"(${
                        DateUtils.formatTimestamp(
                            it.startTime * 1000L,"MM.dd")}-${DateUtils.formatTimestamp(it.endTime * 1000L,"MM.dd")})"
                }?: run {
                    NumberUtils.getStringSafe(context,R.string.s_us)+ NumberUtils.getStringSafe(context,R.string.s_mnzh)
                }
            }
            else -> {
                helper.setBackgroundResource(R.id.v_icon,R.mipmap.icon_cn)
                item.matchInfo?.let {
                    NumberUtils.getStringSafe(context,R.string.s_agt)+ NumberUtils.getStringSafe(context,R.string.s_bszh)+"(${
                        DateUtils.formatTimestamp(
                            it.startTime * 1000L,"MM.dd")}-${DateUtils.formatTimestamp(it.endTime * 1000L,"MM.dd")})"
                }?: run {
                    NumberUtils.getStringSafe(context,R.string.s_agt)+ NumberUtils.getStringSafe(context,R.string.s_mnzh)
                }
            }
        }
        // Both branches set the visibility, so a recycled row never keeps R.id.v from an asset of
        // the other kind.
        item.matchInfo?.let {
            helper.setGone(R.id.v,false)
        } ?: helper.setGone(R.id.v,true)
        helper.setText(R.id.tv_name,tvName)
    }
}
