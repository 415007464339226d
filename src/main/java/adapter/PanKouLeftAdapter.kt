/*
 * Binds rows of order-book depth data (WDBean) into a list through BaseQuickAdapter, with the row
 * layout picked once from the market and type. The full convert fills every cell of a row, while
 * the payload convert redraws only the parts named by each payload and flashes the volume or count
 * cell. Price text and colour both depend on precision and preClose, which stay shared across rows
 * and change only through refreshPrecisionAndPreClose. That method stores new values and then
 * posts an R.id.price payload to every row. Markets other than HKEX and US show volume divided by
 * 100 and floored.
 */
package adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView
import kotlin.math.floor

/**
 * The market match is exact and case-sensitive, so any string other than "HKEX" or "US" gets the
 * cn layouts. Type 1 picks the "2" variant, and every other type value picks the plain layout.
 */
class PanKouLeftAdapter(data: MutableList<WDBean>?, val market: String, type: Int) : BaseQuickAdapter<WDBean, BaseViewHolder>(
    if (market == "HKEX") {
        when {
            type == 1 -> R.layout.item_pankou_buy_hk2
            else -> R.layout.item_pankou_buy_hk
        }
    } else if (market == "US") {
        when {
            type == 1 -> R.layout.item_pankou_buy_us2
            else -> R.layout.item_pankou_buy_us
        }
    } else {
        when {
            type == 1 -> R.layout.item_pankou_buy_cn2
            else -> R.layout.item_pankou_buy_cn
        }
    }, data) {

    // Taken from the first row bound while the value is still 0. If that view has not been
    // measured yet its height is 0, and the next bind tries again.
    var itemHeight = 0
    // Every price is coloured against this value. While it is still the default 0.0, any positive
    // price shows in the up colour until refreshPrecisionAndPreClose is called.
    private var preClose: Double = 0.0
    // This is the decimal-place count passed to formatPrecisionHalf for every price cell.
    private var precision: Int = 3

    // Flashes the view's alpha from 0 up to 1 and back to 0 over 600 ms, so the view ends fully
    // transparent. The animator lives in the view's tag. A flash that is still running is
    // cancelled and restarted rather than stacked, so rapid updates restart the flash instead of
    // queuing it.
    private fun blinkView(v: android.view.View) {
        val animation = v.animation
        val animator: ObjectAnimator
        if (animation == null) {
            animator = ObjectAnimator.ofFloat(v, "alpha", *floatArrayOf(0.0F, 1.0F, 0.0F))
            animator.duration = 600
            // With auto-cancel set, starting another alpha animator on the same view cancels this
            // one.
            animator.setAutoCancel(true)
            v.tag = animator
        }
        val tag = v.tag
        if (tag != null && tag is android.animation.ObjectAnimator) {
            val mOmg = tag as android.animation.ObjectAnimator
            if (mOmg.isRunning || mOmg.isStarted) {
                mOmg.cancel()
            }
            mOmg.start()
        }
    }

    // Runs the same steps as blinkView. The volume cell flashes through this method, and the HKEX
    // count cell flashes through blinkView.
    private fun pulseView(v: android.view.View) {
        val animation = v.animation
        val animator: ObjectAnimator
        if (animation == null) {
            animator = ObjectAnimator.ofFloat(v, "alpha", *floatArrayOf(0.0F, 1.0F, 0.0F))
            animator.duration = 600
            animator.setAutoCancel(true)
            v.tag = animator
        }
        val tag = v.tag
        if (tag != null && tag is android.animation.ObjectAnimator) {
            val mOmg = tag as android.animation.ObjectAnimator
            if (mOmg.isRunning || mOmg.isStarted) {
                mOmg.cancel()
            }
            mOmg.start()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean) {
        // The height is recorded only once, from the first holder that reports a nonzero height.
        if (itemHeight == 0) {
            itemHeight = holder.itemView.height
        }
        if (market == "HKEX") {
            val tvNo = holder.getView<TextView>(R.id.no)
            val tvPrice = holder.getView<DinTextView>(R.id.price)
            val tvVol = holder.getView<DinTextView>(R.id.vol)
            val tvNum = holder.getView<DinTextView>(R.id.num)

            tvNo.text = item.depthNo.toString()
            // A zero price shows "-", but the colour check below still runs. For example, with
            // preClose 10.0 a zero price shows "-" in the down colour.
            if (item.price == 0.0) {
                tvPrice.text = "-"
            } else {
                tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
            }
            // Worked cases with preClose 10.0: a price of 10.5 gets up_color and 9.8 gets
            // down_color. Exactly 10.0 gets equal_color, which is read through getColorCompat
            // rather than the skin lookup.
            if (item.price > preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (item.price < preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
            }
            if (item.vol == 0.0) {
                tvVol.text = "-"
            } else {
                tvVol.text = NumberUtils.formatAmountWithUnit(context, item.vol)
            }
            // A null count is shown as 0.
            tvNum.text = (item.no ?: 0).toString()
        } else if (market == "US") {
            val tvPrice = holder.getView<DinTextView>(R.id.price)
            val tvVol = holder.getView<DinTextView>(R.id.vol)
            if (item.price == 0.0) {
                tvPrice.text = "-"
            } else {
                tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
            }
            if (item.price > preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (item.price < preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
            }
            if (item.vol == 0.0) {
                tvVol.text = "-"
            } else {
                tvVol.text = NumberUtils.formatAmountWithUnit(context, item.vol)
            }
        } else {
            val tvNo = holder.getView<TextView>(R.id.no)
            val tvPrice = holder.getView<DinTextView>(R.id.price)
            val tvVol = holder.getView<DinTextView>(R.id.vol)

            tvNo.text = item.depthNo.toString()
            if (item.price == 0.0) {
                tvPrice.text = "-"
            } else {
                tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
            }
            if (item.price > preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (item.price < preClose) {
                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
            }
            if (item.vol == 0.0) {
                tvVol.text = "-"
            } else {
                // Volume is shown in units of 100. For example, 12345 becomes floor(123.45) = 123
                // before unit formatting, and a nonzero volume under 100 shows 0 rather than "-".
                tvVol.text = NumberUtils.formatAmountWithUnit(context, floor(item.vol / 100))
            }
        }
        // Holders are recycled, so both branches set the background. That way a row leaving
        // position 0 loses the highlight.
        if (holder.layoutPosition == 0) {
            holder.itemView.setBackgroundColor(NumberUtils.getSkinColor(context, R.color.color_2EF3))
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.translate))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: WDBean, payloads: List<Any>
    ) {
        // Every payload in the list is handled in order, so several changes that reach this row in
        // one bind are all applied.
        super.convert(holder, item, payloads)
        val itItr = payloads.iterator()
        while (itItr.hasNext()) {
            val payload = itItr.next()
            // Payload 1 redraws price, volume and (for HKEX) count, and may flash those cells. It
            // leaves the depth number and the row background as they were.
            if (payload == 1) {
                if (market == "HKEX") {
                    val tvPrice = holder.getView<DinTextView>(R.id.price)
                    val layoutVol = holder.getView<View>(R.id.vol_layout)
                    val tvVol = holder.getView<DinTextView>(R.id.vol)
                    val layoutNum = holder.getView<View>(R.id.num_layout)
                    val tvNum = holder.getView<DinTextView>(R.id.num)
                    if (item.price == 0.0) {
                        tvPrice.text = "-"
                    } else {
                        tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
                    }
                    if (item.price > preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    } else if (item.price < preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    } else {
                        tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
                    }
                    if (item.vol == 0.0) {
                        tvVol.text = "-"
                    } else {
                        tvVol.text = NumberUtils.formatAmountWithUnit(context, item.vol)
                    }
                    tvNum.text = (item.no ?: 0).toString()
                    // The flash runs only when is_bh is set. If neither is_duo nor is_di is set,
                    // the layer keeps whatever background it had before, and the flash still runs.
                    // When is_bh is false the layer is hidden at once by setting alpha to 0.
                    if (item.is_bh) {
                        if (item.is_duo) {
                            layoutVol.setBackgroundResource(R.color.color_up_66)
                        } else if (item.is_di) {
                            layoutVol.setBackgroundResource(R.color.color_down_66)
                        }
                        pulseView(layoutVol)
                    } else {
                        layoutVol.alpha = 0F
                    }
                    // The second set of flags (is_bh2, is_duo2, is_di2) drives the count cell in
                    // the same way the first set drives the volume cell.
                    if (item.is_bh2) {
                        if (item.is_duo2) {
                            layoutNum.setBackgroundResource(R.color.color_up_66)
                        } else if (item.is_di2) {
                            layoutNum.setBackgroundResource(R.color.color_down_66)
                        }
                        blinkView(layoutNum)
                    } else {
                        layoutNum.alpha = 0F
                    }
                } else if (market == "US") {
                    val tvPrice = holder.getView<DinTextView>(R.id.price)
                    val layoutVol = holder.getView<View>(R.id.vol_layout)
                    val tvVol = holder.getView<DinTextView>(R.id.vol)
                    if (item.price == 0.0) {
                        tvPrice.text = "-"
                    } else {
                        tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
                    }
                    if (item.price > preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    } else if (item.price < preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    } else {
                        tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
                    }
                    if (item.vol == 0.0) {
                        tvVol.text = "-"
                    } else {
                        tvVol.text = NumberUtils.formatAmountWithUnit(context, item.vol)
                    }
                    if (item.is_bh) {
                        if (item.is_duo) {
                            layoutVol.setBackgroundResource(R.color.color_up_66)
                        } else if (item.is_di) {
                            layoutVol.setBackgroundResource(R.color.color_down_66)
                        }
                        pulseView(layoutVol)
                    } else {
                        layoutVol.alpha = 0F
                    }
                } else {
                    val tvPrice = holder.getView<DinTextView>(R.id.price)
                    val layoutVol = holder.getView<View>(R.id.vol_layout)
                    val tvVol = holder.getView<DinTextView>(R.id.vol)
                    if (item.price == 0.0) {
                        tvPrice.text = "-"
                    } else {
                        tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
                    }
                    if (item.price > preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    } else if (item.price < preClose) {
                        tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    } else {
                        tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
                    }
                    if (item.vol == 0.0) {
                        tvVol.text = "-"
                    } else {
                        // This is the same divide-by-100 rule as the full bind, so both bind paths
                        // show the same number.
                        tvVol.text = NumberUtils.formatAmountWithUnit(context, floor(item.vol / 100))
                    }
                    if (item.is_bh) {
                        if (item.is_duo) {
                            layoutVol.setBackgroundResource(R.color.color_up_66)
                        } else if (item.is_di) {
                            layoutVol.setBackgroundResource(R.color.color_down_66)
                        }
                        pulseView(layoutVol)
                    } else {
                        layoutVol.alpha = 0F
                    }
                }
            } else if (payload == R.id.price) {
                // This payload is the one posted by refreshPrecisionAndPreClose. It reformats the
                // price with the current precision and recolours it against the current preClose,
                // and changes nothing else.
                val tvPrice = holder.getView<DinTextView>(R.id.price)
                if (item.price == 0.0) {
                    tvPrice.text = "-"
                } else {
                    tvPrice.text = NumberUtils.formatPrecisionHalf(item.price, precision)
                }
                if (item.price > preClose) {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                } else if (item.price < preClose) {
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                } else {
                    tvPrice.setTextColor(NumberUtils.getColorCompat(context, R.color.equal_color))
                }
            } else if (payload == R.id.vol) {
                // Volume text and the flash layer are updated together, so a volume change can
                // trigger a flash without redrawing the price.
                val layoutVol = holder.getView<View>(R.id.vol_layout)
                val tvVol = holder.getView<DinTextView>(R.id.vol)
                if (item.vol == 0.0) {
                    tvVol.text = "-"
                } else {
                    // Markets other than HKEX and US show volumes divided by 100
                    tvVol.text = NumberUtils.formatAmountWithUnit(context, if ("HKEX" != market && "US" != market) floor(item.vol / 100) else item.vol)
                }
                if (item.is_bh) {
                    if (item.is_duo) {
                        layoutVol.setBackgroundResource(R.color.color_up_66)
                    } else if (item.is_di) {
                        layoutVol.setBackgroundResource(R.color.color_down_66)
                    }
                    pulseView(layoutVol)
                } else {
                    layoutVol.alpha = 0F
                }
            } else if (payload == R.id.num && "HKEX" == market) {
                // Count payloads are acted on only for HKEX; in other markets this branch is
                // skipped and the payload has no effect. Payloads that match none of these values
                // are skipped in the same way.
                val layoutNum = holder.getView<View>(R.id.num_layout)
                val tvNum = holder.getView<DinTextView>(R.id.num)
                tvNum.text = (item.no ?: 0).toString()
                if (item.is_bh2) {
                    if (item.is_duo2) {
                        layoutNum.setBackgroundResource(R.color.color_up_66)
                    } else if (item.is_di2) {
                        layoutNum.setBackgroundResource(R.color.color_down_66)
                    }
                    blinkView(layoutNum)
                } else {
                    layoutNum.alpha = 0F
                }
            }
        }
    }

    // Rows are redrawn only when the precision or preClose actually changes, so calling again with
    // the same pair does nothing. The fields are set before the notifications go out, because the
    // price payload bind reads them.
    fun refreshPrecisionAndPreClose(precision: Int, preClose: Double) {
        if (this.precision != precision || this.preClose != preClose) {
            this.precision = precision
            this.preClose = preClose
            // Each row gets a price-only payload rather than a full rebind, so the flash state and
            // other cells stay as they are. When data is empty, no notifications are sent.
            for (i in 0 until data.size) {
                notifyItemChanged(i, R.id.price)
            }
        }
    }
}
