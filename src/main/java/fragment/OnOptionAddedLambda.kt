package fragment

import bean.AddOptionBean
import bean.HttpResult
import com.link_wh.R
import utils.NumberUtils
import utils.ToastUtils2

/**
 * Applies a finished add-option response to the detail screen; it also closes the progress dialog
 * on failure.
 */
class OnOptionAddedLambda(
    private val fragment: IpoDetailFragment,
    private val result: HttpResult<AddOptionBean>
) {
    operator fun invoke() {
        fragment.dismissProgressDialog()
        if (result.code == 1) {
            val details = fragment.getStockDetails()
            if (details != null) {
                // A null response body or optionId is stored as "0".
                details.optionId = result.data?.optionId ?: "0"
            }
            fragment.getBindView2().ivOption.background =
                NumberUtils.getDrawableCompat(fragment.mContext2, R.drawable.icon_detail_option_s)
            fragment.getBindView2().tvOption.setTextColor(
                NumberUtils.getSkinColor(
                    fragment.mContext2,
                    R.color.color_448
                )
            )
            ToastUtils2.show(NumberUtils.getStringSafe(fragment.mContext2, R.string.s_tjzxcg))
        }
    }
}
