/*
 * Applies the add-option result to IpoDetailFragment. It always dismisses the progress dialog.
 * Only on code 1 does it store the returned optionId, switch the option icon and text colour to
 * their selected look, and toast a success string.
 */
package fragment

import bean.AddOptionBean
import bean.HttpResult
import com.link_wh.R
import utils.NumberUtils

class OnOptionAddedLambda(
    private val fragment: IpoDetailFragment,
    private val result: HttpResult<AddOptionBean>
) {
    operator fun invoke() {
        fragment.dismissProgressDialog()
        if (result.code == 1) {
            val details = fragment.stockDetails
            if (details != null) {
                // A missing data or optionId falls back to "0", and a null stockDetails means the
                // id is not kept.
                details.optionId = result.data?.optionId ?: "0"
            }
            fragment.bindView.ivOption.background =
                NumberUtils.getDrawableCompat(fragment.mContext, R.drawable.icon_detail_option_s)
            fragment.bindView.tvOption.setTextColor(
                NumberUtils.getSkinColor(
                    fragment.mContext,
                    R.color.color_448
                )
            )
            NumberUtils.showToast(NumberUtils.getStringSafe(fragment.mContext, R.string.s_tjzxcg))
        }
    }
}
