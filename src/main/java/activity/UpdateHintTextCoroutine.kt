/*
 * Sets the quantity field's hint to a formatted maximum: maxBuyNum when direction is 1, otherwise
 * dealNum. When isChangeNum is 1 it also writes dealNum into the field, so it reads the activity's
 * current state.
 */
package activity

import com.link_wh.R

import utils.NumberUtils

class UpdateHintTextCoroutine(private val activity: SimulateFirmBargainActivity) {
    fun update() {
        if (activity.direction == 1) {
            activity.getBinding().editNum.hint = NumberUtils.getStringFormatted(activity, R.string.s_zdjyg, "" + activity.maxBuyNum)
        } else {
            if (activity.isChangeNum == 1) {
                activity.getBinding().editNum.setText(activity.dealNum.toString())
            }
            activity.getBinding().editNum.hint = NumberUtils.getStringFormatted(activity, R.string.s_zdjyg, "" + activity.dealNum)
        }
    }
}
