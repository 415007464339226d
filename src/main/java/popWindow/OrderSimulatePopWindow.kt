/*
 * Shows a bottom-anchored confirmation sheet for a simulated order, set up the same way as the
 * order sheet: construct it, register a listener with setCallback, then call bindOrderData to fill
 * the lazily inflated binding. Tapping fourthText, which is also styled as the buy or sell button,
 * forwards to the listener. Unlike the order sheet, there is no balance check. The order-type
 * label comes from a fixed string resource for each priceType, and the validity label is built
 * here from yxqValue and expireDate. The sheet slides in from, and back out to, the bottom edge.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PopOrderSimulateBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.NumberUtils

class OrderSimulatePopWindow(val ctx: Context) :
    BasePopupWindow(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * First accessed by setContentView in init, so inflation happens during construction and the
     * root is handed to the popup without a parent.
     */
    private val bindView: PopOrderSimulateBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.pop_order_simulate, null, false)
    }

    /**
     * Null until setCallback is called; clicks do nothing while it is unset.
     */
    private var callback: OnConfirmListener? = null


    /**
     * Not a fun interface, so Kotlin callers implement it with an object expression rather than a
     * bare lambda.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }


    init {
        setContentView(bindView.root)
        setPopupGravity(Gravity.BOTTOM)
        // The listener is read at click time, so setCallback may be called after construction.
        bindView.fourthText.setOnClickListener {
            callback?.onConfirm()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindOrderData(
        market: String?,
        name: String?,
        symbol: String?,
        assetType: Int?,
        num: String?,
        orderAmount: Double,
        currency: String?,
        direction: Int,
        priceType: Int,
        yxqValue: Int,
        editPrice: String?,
        expireDate: String?

    ) {
        bindView.let {
            NumberUtils.setMarketTag(it.pingText, market)
            // Unlike the order sheet, name goes to getNameOrDefault without an empty-string
            // fallback.
            it.name.text = "${NumberUtils.getNameOrDefault(ctx, name)} $symbol"
            // assetType 2 selects s_rzzh; any other value, including null, selects s_bzzh.
            it.ninthText.text =
                NumberUtils.getStringSafe(ctx, if (assetType == 2) R.string.s_rzzh else R.string.s_bzzh)
            it.num.text = NumberUtils.formatThousands(num)
            it.tenthDinText.text = "${NumberUtils.formatMoney(orderAmount)} $currency"

            // direction 1 gets the up colour, the bg_de_14 button and the s_mnmr text. Any other
            // value gets the down colour, bg_die_14 and s_mnmc.
            if (direction == 1) {
                it.thirdDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_mr)
                it.thirdDinText.setTextColor(NumberUtils.getSkinColor(ctx, R.color.up_color))
                it.fourthText.background = NumberUtils.getDrawableCompat(ctx, R.drawable.bg_de_14)
                it.fourthText.text = NumberUtils.getStringSafe(ctx, R.string.s_mnmr)
            } else {
                it.thirdDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_mc1)
                it.thirdDinText.setTextColor(NumberUtils.getSkinColor(ctx, R.color.down_color))
                it.fourthText.background = NumberUtils.getDrawableCompat(ctx, R.drawable.bg_die_14)
                it.fourthText.text = NumberUtils.getStringSafe(ctx, R.string.s_mnmc)
            }

            // Each branch sets three labels. The price caption is s_jg in every case, and
            // secondDinText names the order type. seventhDinText shows the entered price, or
            // s_yssjg for types 2 and 5. For example, priceType 4 with a null editPrice shows
            // s_tbxjd and "--".
            when (priceType) {
                1 -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.seventhDinText.text = editPrice ?: "--"
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_xjd)
                }

                2 -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_sjd)
                    it.seventhDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_yssjg)
                }

                3 -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    // This branch alone passes a null editPrice through unchanged, leaving the
                    // price field empty.
                    it.seventhDinText.text = editPrice
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_zqxjd)
                }

                4 -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.seventhDinText.text = editPrice ?: "--"
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_tbxjd)
                }

                5 -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_jjsjd)
                    it.seventhDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_yssjg)
                }

                else -> {
                    it.sixthText.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.seventhDinText.text = editPrice ?: "--"
                    it.secondDinText.text = NumberUtils.getStringSafe(ctx, R.string.s_jjxjd)
                }

            }

            // Values outside 1 to 5 leave validityText unchanged, so it keeps whatever the layout
            // or an earlier bind set.
            when (yxqValue) {
                1 -> {
                    it.validityText.text = NumberUtils.getStringSafe(ctx, R.string.s_dryx)

                }

                2 -> {
                    it.validityText.text = NumberUtils.getStringSafe(ctx, R.string.s_qxqyx)
                }

                3 -> {
                    // The expiry date goes before s_qyx, with "--" in its place when expireDate is
                    // null.
                    it.validityText.text = "${expireDate ?: "--"} ${NumberUtils.getStringSafe(ctx, R.string.s_qyx)}"
                }

                4 -> {
                    it.validityText.text = NumberUtils.getStringSafe(ctx, R.string.s_qbcj)
                }

                5 -> {
                    it.validityText.text = NumberUtils.getStringSafe(ctx, R.string.s_ljcj)
                }

            }
        }
    }

    /**
     * Slides from the resting position down past the bottom edge, reversing the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }


    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setCallback(onCallback: OnConfirmListener) {
        this.callback = onCallback
    }

}
