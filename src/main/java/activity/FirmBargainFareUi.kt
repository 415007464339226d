package activity

import bean.FareBean
import bean.HttpResult

import com.link_wh.R

import kotlin.math.abs

import utils.NumberUtils

internal fun FirmBargainActivity.updateFareUi(
    result: HttpResult<FareBean>,
    mParam: String
) {
    // Falls back to 0.0 when the fare is missing or blank
    val totalFareStr = result.data?.totalFare?.takeIf { it.isNotBlank() } ?: "0.0"
    // Throws NumberFormatException when the fare text is not a number.
    val totalFare = totalFareStr.toDouble()

    // Zero when the fare exceeds the available funds, so both views below show no buyable
    // quantity.
    val diff = (availableFunds - totalFare).coerceAtLeast(0.0)

    val tradeFare = NumberUtils.divideToDouble(diff.toString(), mParam)
    val stepCount = NumberUtils.divideDown(tradeFare.toString(), priceStep.toString(), 0)
    positionNum = NumberUtils.multiplyDouble(stepCount, priceStep.toDouble())

    binding.editNum.hint =
        NumberUtils.getStringFormatted(
            this,
            R.string.s_zdjyg,
            NumberUtils.formatAuto(abs(positionNum)
        )
        )
    binding.positionText.text = NumberUtils.formatThousands(abs(positionNum))
}
