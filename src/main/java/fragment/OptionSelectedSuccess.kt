/*
 * Suspending callable that, in order, hides the fragment's progress dialog, swaps the option
 * icon's background drawable, turns the option label white, sets the stock details' optionId to
 * "0" and shows a toast built from a string resource.
 */
package fragment

import com.link_wh.R
import kotlinx.coroutines.CoroutineScope
import utils.NumberUtils

internal class OptionSelectedSuccess(
    private val fragment: IpoDetailFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()

        fragment.bindView.ivOption.background =
            NumberUtils.getDrawableCompat(
                fragment.mContext,
                R.drawable.icon_detail_option
            )

        fragment.bindView.tvOption
            .setTextColor(
                NumberUtils.getSkinColor(
                    fragment.mContext,
                    R.color.white
                )
            )

        // When stockDetails is null the optionId update is skipped, but the toast below still
        // shows.
        fragment.stockDetails?.apply {
            optionId = "0"
        }
        NumberUtils.showToast(
            NumberUtils.getStringSafe(
                fragment.mContext,
                R.string.s_sczxcg
            )
        )
    }
}
