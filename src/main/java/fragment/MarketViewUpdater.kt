/*
 * Copies one MarketCNBean response into a MarketFragment. It first stores the flow and amount
 * sections on the fragment's own fields, then fills four summary cards, an update-time label and
 * two rows of d5/d20/d60 figures, and finally passes both flow sections to the chart. Every view
 * value is read back from those fragment fields rather than from the result, so the assignments
 * must run before any view is written. Missing data at any level falls back to 0.0 or an empty
 * string instead of stopping the update.
 */
package fragment

import bean.HttpResult
import bean.MarketCNBean

import com.link_wh.R

import utils.NumberUtils

/**
 * Holds no state of its own; each update() overwrites the fragment fields and texts left by the
 * previous response.
 */
internal class MarketViewUpdater(
    private val fragment: MarketFragment,
    private val result: HttpResult<MarketCNBean>
) {

    fun update() {
        // When result.data is null, all six fields become null, which clears the earlier response;
        // the cards below then show formatted 0.0.
        fragment.flowHk2cn = result.data?.flow?.hk2cn
        fragment.flowCn2hk = result.data?.flow?.cn2hk
        fragment.amountHk2sz = result.data?.amount?.hk2sz
        fragment.amountHk2sh = result.data?.amount?.hk2sh
        fragment.amountSh2hk = result.data?.amount?.sh2hk
        fragment.amountSz2hk = result.data?.amount?.sz2hk

        // Each card repeats three steps: a title from a string resource, the remaining amount, and
        // the net inflow text built from getSignPrefix plus the formatted amount. Pairing is
        // cnLeft with amountHk2sh, cnRight with amountHk2sz, hcnLeft with amountSh2hk and hcnRight
        // with amountSz2hk.
        fragment.bindView.cnLeft.title.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_hgt)
        fragment.bindView.cnLeft.remain.text = NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountHk2sh?.amtRemain ?: 0.0)
        // The netIn fallback is written twice, so a null amountHk2sh gives 0.0 to both the prefix
        // and the formatted part.
        fragment.bindView.cnLeft.zjjlx.text = NumberUtils.getSignPrefix(fragment.amountHk2sh?.netIn ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountHk2sh?.netIn ?: 0.0)
        // The color is given the same fallback value as the text, keeping sign and color in step
        // for each label.
        fragment.applyPriceColor(fragment.amountHk2sh?.netIn ?: 0.0, fragment.bindView.cnLeft.zjjlx)

        fragment.bindView.cnRight.title.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_sgt)
        fragment.bindView.cnRight.remain.text = NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountHk2sz?.amtRemain ?: 0.0)
        fragment.bindView.cnRight.zjjlx.text = NumberUtils.getSignPrefix(fragment.amountHk2sz?.netIn ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountHk2sz?.netIn ?: 0.0)
        fragment.applyPriceColor(fragment.amountHk2sz?.netIn ?: 0.0, fragment.bindView.cnRight.zjjlx)

        fragment.bindView.hcnLeft.title.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_ggth)
        fragment.bindView.hcnLeft.remain.text = NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountSh2hk?.amtRemain ?: 0.0)
        fragment.bindView.hcnLeft.zjjlx.text = NumberUtils.getSignPrefix(fragment.amountSh2hk?.netIn ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountSh2hk?.netIn ?: 0.0)
        fragment.applyPriceColor(fragment.amountSh2hk?.netIn ?: 0.0, fragment.bindView.hcnLeft.zjjlx)

        fragment.bindView.hcnRight.title.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_ggts)
        fragment.bindView.hcnRight.remain.text = NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountSz2hk?.amtRemain ?: 0.0)
        fragment.bindView.hcnRight.zjjlx.text = NumberUtils.getSignPrefix(fragment.amountSz2hk?.netIn ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.amountSz2hk?.netIn ?: 0.0)
        fragment.applyPriceColor(fragment.amountSz2hk?.netIn ?: 0.0, fragment.bindView.hcnRight.zjjlx)

        // Only flowHk2cn supplies the time; with no flowHk2cn the label shows just the resource
        // string followed by an empty suffix.
        fragment.bindView.updateTimeText.text = NumberUtils.getStringSafe(fragment.mContext, R.string.s_gxsj) + (fragment.flowHk2cn?.updateTime ?: "")

        // This row reads flowHk2cn.total.hk2sh, writing d5, d20 and d60 into wuri, ershiri and
        // liushishi in that order, each colored by its own value.
        fragment.bindView.leftZjlx.wuri.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sh?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sh?.d5 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sh?.d5 ?: 0.0, fragment.bindView.leftZjlx.wuri)
        fragment.bindView.leftZjlx.ershiri.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sh?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sh?.d20 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sh?.d20 ?: 0.0, fragment.bindView.leftZjlx.ershiri)
        fragment.bindView.leftZjlx.liushishi.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sh?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sh?.d60 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sh?.d60 ?: 0.0, fragment.bindView.leftZjlx.liushishi)

        // Same pattern as the left row but from hk2sz; nothing from flowCn2hk appears in either
        // row.
        fragment.bindView.rightZjlx.wuri.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sz?.d5 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sz?.d5 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sz?.d5 ?: 0.0, fragment.bindView.rightZjlx.wuri)
        fragment.bindView.rightZjlx.ershiri.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sz?.d20 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sz?.d20 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sz?.d20 ?: 0.0, fragment.bindView.rightZjlx.ershiri)
        fragment.bindView.rightZjlx.liushishi.text = NumberUtils.getSignPrefix(fragment.flowHk2cn?.total?.hk2sz?.d60 ?: 0.0) + NumberUtils.formatAmountWithUnit(fragment.mContext, fragment.flowHk2cn?.total?.hk2sz?.d60 ?: 0.0)
        fragment.applyPriceColor(fragment.flowHk2cn?.total?.hk2sz?.d60 ?: 0.0, fragment.bindView.rightZjlx.liushishi)

        // Both flow sections go to the chart as they are, possibly null, after all text views are
        // set.
        fragment.bindView.flowChart.setHttpData(fragment.flowHk2cn, fragment.flowCn2hk)
    }
}
