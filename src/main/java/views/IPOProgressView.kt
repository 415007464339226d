/*
 * Renders an IPOBean as a row of dated milestones joined by progress bars: cash subscription
 * start, subscription end, publish, an optional grey-market step, and listing. Below the row, a
 * detail block shows exact deadlines and the grey-market window. Callers pass the bean to setData,
 * which formats each seconds-based timestamp and decides which milestones count as reached from
 * the bean's schedule value and isSupportGrey flag. It then fills the bar that leaves the last
 * reached milestone in proportion to the time already elapsed. The bean is kept in mIpoBean so
 * that applySkin can run setData again and re-resolve skin colors and drawables.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import bean.IPOBean

import com.dratebex.databinding.IpoProgressBinding
import com.link_wh.R

import skin.support.widget.SkinCompatLinearLayout

import utils.DateUtils
import utils.NumberUtils

class IPOProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs, 0) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout during construction. Because this initializer runs before any setData call can
     * happen, every binding field read in setData is already in place.
     */
    private val bindView: IpoProgressBinding =
        DataBindingUtil.inflate<IpoProgressBinding>(
            LayoutInflater.from(context),
            R.layout.view_ipo_progress,
            this,
            true
        )
    /**
     * Last value handed to setData, which may be null. It is null until the first call, and is
     * overwritten on every call. It exists so that applySkin can redraw the same bean with the
     * current skin's resources.
     */
    private var mIpoBean: IPOBean? = null

    /**
     * Calling super first lets the base layout re-skin itself. Running setData afterwards resolves
     * every color again through NumberUtils.getSkinColor and reapplies the drawable resources, so
     * the timeline matches the new skin. If no bean has been set, setData just stores null again
     * and changes nothing.
     */
    override fun applySkin() {
        super.applySkin()
        setData(mIpoBean)
    }


    /**
     * The SetTextI18n warning is suppressed because tvGreyTime's text is built from a string
     * template. This method is the only place that writes to the child views. A null bean is
     * stored, but every view keeps what the previous call put there.
     */
    @SuppressLint("SetTextI18n")
    fun setData(ipoBean: IPOBean?) {
        mIpoBean = ipoBean
        // Everything below runs only for a non-null bean. Inside the block, it and ipoBean refer
        // to the same smart-cast object, and the code uses both names.
        ipoBean?.let {
            // Later of the cash and financing subscription deadlines
            val financeEndTime = it.cashEndTime.coerceAtLeast(it.financeEndTime)
            // All bean times are in seconds, hence the multiplication by 1000 before formatting as
            // month-day. A value of 0 shows as --. The end date uses the merged financeEndTime.
            // For example, cashEndTime 1000 and financeEndTime 0 give 1000, so a missing financing
            // deadline does not blank the end date while the cash deadline is set.
            bindView.tvCashBeginDate.text =
                if (it.cashBeginTime == 0L) "--" else DateUtils.formatTimestamp(it.cashBeginTime * 1000, "MM-dd")
            bindView.tvSubscribeEndDate.text =
                if (financeEndTime == 0L) "--" else DateUtils.formatTimestamp(
                    financeEndTime * 1000,
                    "MM-dd"
                )
            // Publish, grey and listing dates follow the same rule: a zero timestamp shows as --,
            // and anything else is formatted as month-day from seconds times 1000. The grey date
            // is written even when the grey column ends up hidden below.
            bindView.tvPublishDate.text =
                if (it.publishTime == 0L) "--" else DateUtils.formatTimestamp(
                    it.publishTime * 1000,
                    "MM-dd"
                )
            bindView.tvGreyDate.text =
                if (it.greyBeginTime == 0L) "--" else DateUtils.formatTimestamp(
                    it.greyBeginTime * 1000,
                    "MM-dd"
                )
            bindView.tvListingDate.text =
                if (it.listingTime == 0L) "--" else DateUtils.formatTimestamp(
                    it.listingTime * 1000,
                    "MM-dd"
                )
            // With grey support, the grey column, its dot and the grey-to-listing bar are shown,
            // and schedule values 1 to 5 are handled, with 5 as the final stage. Without grey
            // support those three views are hidden and 4 is the final stage. Every branch in both
            // whens sets all five dots, all four bars and all ten label colors, so none of these
            // carry over from a previous bean.
            if (it.isSupportGrey) {
                bindView.layoutGrey.visibility = VISIBLE
                bindView.dotGrey.visibility = VISIBLE
                bindView.progressToListing.visibility = VISIBLE
                // In every branch, the 448 ring and color_448 mark milestones already reached, and
                // the b5 ring with color_7c mark those still ahead. At most one bar is partly
                // filled: the bar leaving the last reached milestone. Bars before it are 100 and
                // bars after it are 0.
                when (it.schedule) {
                    // Final stage: all five milestones take the reached style and all four bars
                    // are full. Neither this branch nor stage 4 touches layoutDetail's margins or
                    // background, so those keep whatever an earlier call with another stage set.
                    5 -> {
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.progressToSubscribeEnd.progress = 100
                        bindView.progressToPublish.progress = 100
                        bindView.progressAfterPublish.progress = 100
                        bindView.progressToListing.progress = 100
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                    }
                    4 -> {
                        // Only this branch sets layoutDetail and viewGreyMarker to VISIBLE, and no
                        // branch sets them back. Once a bean at this stage has been shown, they
                        // stay visible on later calls with other stages.
                        bindView.layoutDetail.visibility = VISIBLE
                        bindView.viewGreyMarker.visibility = VISIBLE
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.progressToSubscribeEnd.progress = 100
                        bindView.progressToPublish.progress = 100
                        bindView.progressAfterPublish.progress = 100
                        // Fraction of the grey-to-listing interval already elapsed, with now taken
                        // in seconds. For example, greyBeginTime 1000, listingTime 1400 and now
                        // 1100 give 100 / 400 = 0.25, which becomes a bar value of 25. Both parts
                        // pass through Math.abs, so the fraction is never negative. The 1f factor
                        // makes the division floating point rather than Long integer division.
                        val completeProgress =
                            1f * Math.abs(System.currentTimeMillis() / 1000 - it.greyBeginTime) / Math.abs(
                                it.listingTime - it.greyBeginTime
                            )
                        // When the two times are equal, the divisor is 0 and the Float division
                        // yields Infinity or NaN. Infinity times 100 converts to Int.MAX_VALUE, so
                        // the guard substitutes 0 instead. toInt truncates, so 0.257 gives 25, not
                        // 26.
                        bindView.progressToListing.progress = ((if (it.listingTime == it.greyBeginTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    // Published, grey market not yet begun: the first three milestones are
                    // reached, the first two bars are full, and the bar after publish fills toward
                    // greyBeginTime.
                    3 -> {
                        // The detail block gets the result of NumberUtils.mmToPx(context, 20f) as
                        // both its start and end margin. The params are edited only when they are
                        // LinearLayout.LayoutParams; any other type is left unchanged but is still
                        // assigned back.
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        // Assigning the params back through setLayoutParams makes the view request
                        // a new layout, so the edited margins take effect. Editing the object in
                        // place would not trigger this.
                        bindView.layoutDetail.layoutParams = layoutParams
                        // The bg_262_10 background and the margins above are applied in stages 1
                        // to 3 and in the fallback branch of both whens, but not in the final
                        // stages.
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.progressToSubscribeEnd.progress = 100
                        bindView.progressToPublish.progress = 100
                        // Same elapsed-fraction formula as the grey-to-listing bar, measured here
                        // from publishTime to greyBeginTime. For example, publishTime 2000,
                        // greyBeginTime 2600 and now 2300 give 300 / 600 = 0.5, which becomes 50.
                        val completeProgress = 1f * Math.abs(
                            System.currentTimeMillis() / 1000 - it.publishTime
                        ) / Math.abs(it.greyBeginTime - it.publishTime)
                        // Equal publish and grey times would make the divisor 0, so the bar shows
                        // 0 instead of an overflowed value.
                        bindView.progressAfterPublish.progress = ((if (it.greyBeginTime == it.publishTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        // The last bar is forced to 0 so a full bar left by a final-stage bean
                        // does not linger.
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    // Subscription closed, not yet published: cash start and subscription end are
                    // reached, and the publish bar fills from the merged financeEndTime toward
                    // publishTime.
                    2 -> {
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.progressToSubscribeEnd.progress = 100
                        // For example, financeEndTime 500, publishTime 900 and now 800 give 300 /
                        // 400 = 0.75, which becomes a bar value of 75. The merged end time is
                        // used, so the later of the two deadlines is the starting point.
                        val completeProgress = 1f * Math.abs(
                            System.currentTimeMillis() / 1000 - financeEndTime
                        ) / Math.abs(it.publishTime - financeEndTime)
                        // Equal start and end times would make the divisor 0, so the bar shows 0.
                        bindView.progressToPublish.progress = ((if (it.publishTime == financeEndTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    // Subscription open: only the cash-start milestone is reached, and every bar
                    // after the first is 0.
                    1 -> {
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        // Elapsed fraction from cashBeginTime to the merged end time. For example,
                        // cashBeginTime 100, financeEndTime 300 and now 150 give 50 / 200 = 0.25,
                        // which becomes 25.
                        val completeProgress =
                            1f * Math.abs(System.currentTimeMillis() / 1000 - it.cashBeginTime) / Math.abs(
                                financeEndTime - it.cashBeginTime
                            )
                        // When the start equals the merged end time, the bar shows 0 rather than
                        // overflowing through a zero divisor.
                        bindView.progressToSubscribeEnd.progress = ((if (financeEndTime == it.cashBeginTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        bindView.progressToPublish.progress = 0
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    else -> {
                        // Any schedule outside 1 to 5, including 0 and negative values, resets the
                        // timeline. All bars go to 0, all dots and labels take the not-reached
                        // style, and the detail block is restyled as in stages 1 to 3.
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        // Bars are cleared before the dots here, while other branches set the dots
                        // first. All of these are independent property writes, so the order has no
                        // effect.
                        bindView.progressToSubscribeEnd.progress = 0
                        bindView.progressToPublish.progress = 0
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                }
            } else {
                // Without grey support, the grey column, its dot and the last bar become GONE, so
                // they take no space in the row. The stages below shift down by one, and the bar
                // after publish spans publish to listing.
                bindView.layoutGrey.visibility = GONE
                bindView.dotGrey.visibility = GONE
                bindView.progressToListing.visibility = GONE
                when (it.schedule) {
                    // Final stage without grey support: every milestone takes the reached style
                    // and every bar is full, including the hidden grey dot, grey labels and last
                    // bar. Those hidden views therefore already match if a later bean turns grey
                    // support on.
                    4 -> {
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.progressToSubscribeEnd.progress = 100
                        bindView.progressToPublish.progress = 100
                        bindView.progressAfterPublish.progress = 100
                        bindView.progressToListing.progress = 100
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                    }
                    // Published, not yet listed. With no grey step in between,
                    // progressAfterPublish measures publishTime to listingTime here, not
                    // publishTime to greyBeginTime as in the grey branch.
                    3 -> {
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.progressToSubscribeEnd.progress = 100
                        bindView.progressToPublish.progress = 100
                        // For example, publishTime 1000, listingTime 1800 and now 1200 give 200 /
                        // 800 = 0.25, which becomes a bar value of 25.
                        val completeProgress = 1f * Math.abs(
                            System.currentTimeMillis() / 1000 - it.publishTime
                        ) / Math.abs(it.listingTime - it.publishTime)
                        // Equal publish and listing times would make the divisor 0, so the guard
                        // shows 0.
                        bindView.progressAfterPublish.progress = ((if (it.publishTime == it.listingTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        // The hidden last bar is still reset to 0 so it is correct if grey support
                        // appears on a later bean.
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    // Same stage as grey stage 2: cash start and subscription end are reached, and
                    // the publish bar runs from the merged financeEndTime to publishTime.
                    2 -> {
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.progressToSubscribeEnd.progress = 100
                        // For example, financeEndTime 1000, publishTime 1500 and now 1100 give 100
                        // / 500 = 0.2, which becomes 20.
                        val completeProgress =
                            1f * Math.abs(System.currentTimeMillis() / 1000 - financeEndTime) / Math.abs(
                                it.publishTime - financeEndTime
                            )
                        // Equal times would make the divisor 0, so the guard shows 0 instead.
                        bindView.progressToPublish.progress = ((if (it.publishTime == financeEndTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    // Same stage as grey stage 1: only cash start is reached, and the first bar
                    // fills from cashBeginTime to the merged end time.
                    1 -> {
                        val layoutParams = bindView.layoutDetail.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_448)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        // For example, cashBeginTime 200, merged end 600 and now 500 give 300 /
                        // 400 = 0.75, which becomes 75.
                        val completeProgress =
                            1f * Math.abs(System.currentTimeMillis() / 1000 - it.cashBeginTime) / Math.abs(
                                financeEndTime - it.cashBeginTime
                            )
                        // When the start equals the merged end, the bar shows 0 rather than
                        // overflowing through a zero divisor.
                        bindView.progressToSubscribeEnd.progress = ((if (financeEndTime == it.cashBeginTime) {
                            0f
                        } else {
                            completeProgress
                        }) * 100).toInt()
                        bindView.progressToPublish.progress = 0
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                    else -> {
                        // In this branch, no stage reached sets every dot background to the
                        // unreached ring.
                        val layoutParams = bindView.layoutDetail.layoutParams
                        // The margins and background match stages 1 to 3, so before subscription
                        // opens the detail block looks the same as it does once the timeline is
                        // under way.
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = NumberUtils.mmToPx(context, 20f)
                            layoutParams.marginEnd = NumberUtils.mmToPx(context, 20f)
                        }
                        bindView.layoutDetail.layoutParams = layoutParams
                        bindView.layoutDetail.background =
                            NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
                        bindView.progressToSubscribeEnd.progress = 0
                        bindView.progressToPublish.progress = 0
                        bindView.progressAfterPublish.progress = 0
                        bindView.progressToListing.progress = 0
                        bindView.dotCashBegin.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotSubscribeEnd.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotPublish.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotGrey.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.dotListing.setBackgroundResource(R.drawable.oval_ring_b5)
                        bindView.tvCashBeginLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvCashBeginDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvSubscribeEndDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvPublishDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvGreyDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingLabel.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                        bindView.tvListingDate.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
                    }
                }
            }
            // A null greyFlag counts as 3, so the block runs. When the flag is 2 or 4, the block
            // is skipped entirely, and the cash and finance rows keep the visibility and text from
            // the previous call. Any other value rewrites both rows.
            if (ipoBean.greyFlag ?: 3 != 2 && ipoBean.greyFlag ?: 3 != 4) {
                // The cash row is hidden when cashEndTime is 0. Otherwise it is shown with a full
                // date-time from DateUtils.formatTimestampBeijing. This row uses the raw
                // cashEndTime, not the merged value used for the timeline dates.
                if (ipoBean.cashEndTime == 0L) {
                    bindView.layoutCashEnd.visibility = GONE
                } else {
                    bindView.layoutCashEnd.visibility = VISIBLE
                    bindView.tvCashEndTime.text = DateUtils.formatTimestampBeijing(
                        ipoBean.cashEndTime * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                // Finance row visibility depends only on isSupportFinance. The text uses the raw
                // financeEndTime, not the later-of value computed at the top, and a zero time gets
                // no -- placeholder here.
                if (!ipoBean.isSupportFinance) {
                    bindView.layoutFinanceEnd.visibility = GONE
                } else {
                    bindView.layoutFinanceEnd.visibility = VISIBLE
                    bindView.tvFinanceEndTime.text = DateUtils.formatTimestampBeijing(
                        ipoBean.financeEndTime * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
            }
            // The grey window is built as one string: the full start date and clock time, a dash,
            // then only the end clock time. For example, a window starting at 09:30 and ending at
            // 16:00 on the same day reads yyyy-MM-dd 09:30-16:00. The end date is never printed.
            if (ipoBean.isSupportGrey) {
                bindView.tvGreyTime.text = "${
                    DateUtils.formatTimestampBeijing(
                        ipoBean.greyBeginTime * 1000,
                        "yyyy-MM-dd HH:mm"
                    )
                }-${DateUtils.formatTimestampBeijing(ipoBean.greyEndTime * 1000, "HH:mm")}"
                bindView.layoutGreyTime.visibility = VISIBLE
            } else {
                // With grey unsupported, the row is hidden, and tvGreyTime keeps whatever text a
                // previous bean gave it.
                bindView.layoutGreyTime.visibility = GONE
            }
        }
    }
}
