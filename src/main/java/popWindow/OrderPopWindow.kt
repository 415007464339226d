/*
 * Shows a bottom-anchored confirmation sheet for an order before it is placed. The caller
 * constructs the popup, registers a listener with setCallback and fills the views with
 * bindOrderData. Tapping the mr button then forwards to that listener, and does nothing if none is
 * set. bindOrderData writes the order fields straight into the lazily inflated binding. It picks
 * buy or sell styling from direction, a balance hint from comparing orderAmount with balance, and
 * a price-type label looked up in AppConfig's basic data. The show and dismiss animations slide
 * the sheet in from, and back out to, the bottom edge.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.AppConfig
import app.LanguageSettings
import com.dratebex.databinding.PopOrderBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.NumberUtils

/**
 * Width matches the parent and height wraps the content, so the sheet spans the screen width and
 * grows to fit the inflated layout.
 */
class OrderPopWindow(val ctx: Context) : BasePopupWindow(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * First accessed by setContentView in init, so inflation happens during construction; no
     * parent is given, and the root is handed to the popup instead.
     */
    private val bindView: PopOrderBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.pop_order, null, false)
    }

    /**
     * Null until setCallback is called; while it is null the confirm click does nothing.
     */
    private var callback: OnConfirmListener? = null


    /**
     * Declared as a fun interface so Kotlin callers can pass a plain lambda to setCallback.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }


    init {
        setContentView(bindView.root)
        setPopupGravity(Gravity.BOTTOM)
        // The listener is read at click time, so one registered after construction still takes
        // effect.
        bindView.mr.setOnClickListener {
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
        balance: Double,
        direction: Int,
        fxValue: Int,
        priceType: Int,
        yxqValue: Int,
        editPrice: String?,
        expireDate: String

    ) {
        bindView.let {
            NumberUtils.setMarketTag(it.pingView, market)
            // A null name becomes an empty string before the default-name lookup.
            it.name.text = "${NumberUtils.getNameOrDefault(ctx, name ?: "")} $symbol"
            // assetType 2 selects s_rzzh; any other value, including null, selects s_bzzh.
            it.zhlx.text =
                NumberUtils.getStringSafe(ctx, if (assetType == 2) R.string.s_rzzh else R.string.s_bzzh)
            it.num.text = NumberUtils.formatThousands(num)
            it.extraView.text = "${NumberUtils.formatMoney(orderAmount)} $currency"

            // Currency name inserted into the balance hint; any currency other than HKD or USD,
            // including null, falls back to s_rmb.
            val hbStr = when (currency) {
                "HKD" -> NumberUtils.getStringSafe(ctx, R.string.s_hkd)
                "USD" -> NumberUtils.getStringSafe(ctx, R.string.s_usd)
                else -> NumberUtils.getStringSafe(ctx, R.string.s_rmb)
            }
            // Both branches make the hint visible and differ only in its string. With a balance of
            // 1000.0, an orderAmount of 1200.0 uses srl_wxtsyy1 and 800.0 uses s_tsbdwqy. An
            // amount equal to the balance takes the second branch.
            if (orderAmount > balance) {
                it.labelView.isVisible = true
                it.labelView.text = NumberUtils.getStringFormatted(ctx, R.string.srl_wxtsyy1, hbStr)
            } else {
                it.labelView.isVisible = true
                it.labelView.text = NumberUtils.getStringFormatted(ctx, R.string.s_tsbdwqy, hbStr)
            }

            // direction 1 gets the buy styling and every other value gets the sell styling. The
            // hint chosen above is hidden again when fxValue is 2 on the buy side or 1 on the sell
            // side, so this block has to run after the hint is set.
            if (direction == 1) {
                if (fxValue == 2) {
                    it.labelView.isGone = true
                }
                it.fx.text = NumberUtils.getStringSafe(ctx, R.string.s_mr)
                it.fx.setTextColor(NumberUtils.getSkinColor(ctx, R.color.up_color))
                it.mr.background = NumberUtils.getDrawableCompat(ctx, R.drawable.bg_de_14)
                it.mr.text = NumberUtils.getStringSafe(ctx, R.string.s_mr)
            } else {
                if (fxValue == 1) {
                    it.labelView.isGone = true
                }
                it.fx.text = NumberUtils.getStringSafe(ctx, R.string.s_mc1)
                it.fx.setTextColor(NumberUtils.getSkinColor(ctx, R.color.down_color))
                it.mr.background = NumberUtils.getDrawableCompat(ctx, R.drawable.bg_die_14)
                it.mr.text = NumberUtils.getStringSafe(ctx, R.string.s_mc1)
            }

            // Localized label of the first configured price type matching priceType
            val data = AppConfig.getBasicData()
            // Stays empty when the basic data, its price types or a matching entry is missing, or
            // when the matching entry has no translation for the current language.
            var typeText = ""
            val priceTypes = data?.order?.trade?.priceType
            if (priceTypes != null) {
                for (index in priceTypes.indices) {
                    val i = priceTypes[index]
                    // Entries with a null value never match.
                    if (i.value != null && priceType == i.value) {
                        // Language codes tc and en pick those translations; any other code falls
                        // back to zh_CN.
                        typeText = when (LanguageSettings.getLanguage()) {
                            "tc" -> i.trans?.tc
                            "en" -> i.trans?.en
                            else -> i.trans?.zh_CN
                        } ?: ""
                        break
                    }
                }
            }

            it.valueView.text = typeText

            // priceType always gets s_jg. Types 2 and 5 show s_yssjg instead of the entered
            // price. Types 1, 4 and unlisted ones show "--" when editPrice is null.
            when (priceType) {
                1 -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = editPrice ?: "--"
                }

                2 -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = NumberUtils.getStringSafe(ctx, R.string.s_yssjg)
                }

                // Here a null editPrice is not replaced by "--", so the price field is left empty.
                3 -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = editPrice
                }

                4 -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = editPrice ?: "--"
                }

                5 -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = NumberUtils.getStringSafe(ctx, R.string.s_yssjg)
                }

                else -> {
                    it.priceType.text = NumberUtils.getStringSafe(ctx, R.string.s_jg)
                    it.priceTypeTv.text = editPrice ?: "--"
                }

            }

            // The validity label for yxqValue and expireDate is built by
            // NumberUtils.getExpireTypeLabel.
            it.validityView.text = NumberUtils.getExpireTypeLabel(ctx, yxqValue, expireDate)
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
