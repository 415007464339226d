/*
 * Lets the user pick a chart interval of 1, 5, 15, 30 or 60 minutes from a transparent popup that
 * closes on touches outside it. init builds each label from its number plus the localized s_min
 * string and routes all five clicks to onClick. onClick dismisses the popup and then passes the
 * minutes to OnIntervalSelectedListener. updateIntervalColors reads UserSession.getDetailKlineMin,
 * highlights the matching label with color_448 and dims the rest with color_7c. Colors change only
 * when it is called, so it must run before showing the popup for the current setting to appear.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PopMinBinding
import com.link_wh.R
import app.UserSession
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

/**
 * SetTextI18n is suppressed because init builds each label by concatenating a number with a string
 * resource in setText.
 */
@SuppressLint("SetTextI18n")
class KLineMinPopWindow(mContext: Context, callBack: OnIntervalSelectedListener) : BasePopupWindow(mContext,
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    val mContext: Context
    val callBack: OnIntervalSelectedListener
    private val bindView: PopMinBinding by lazy {
        DataBindingUtil.inflate<PopMinBinding>(LayoutInflater.from(mContext),R.layout.pop_min,null,false)as PopMinBinding
    }
    init {
        this.mContext=mContext
        this.callBack=callBack
        setContentView(bindView.root)
        // The 00 alpha byte leaves only the content visible.
        setBackgroundColor(Color.parseColor("#00000000"))
        setOutSideTouchable(true)
        // The text views are not in numeric order. textFirst holds 1 minute, textFourth 5,
        // textSecond 15, textThird 30 and textFifth 60.
        bindView.textFifth.setText("60"+NumberUtils.getStringSafe(mContext,R.string.s_min))
        bindView.textThird.setText("30"+NumberUtils.getStringSafe(mContext,R.string.s_min))
        bindView.textSecond.setText("15"+NumberUtils.getStringSafe(mContext,R.string.s_min))
        bindView.textFourth.setText("5"+NumberUtils.getStringSafe(mContext,R.string.s_min))
        bindView.textFirst.setText("1"+NumberUtils.getStringSafe(mContext,R.string.s_min))
        bindView.textFirst.setOnClickListener(this)
        bindView.textFourth.setOnClickListener(this)
        bindView.textSecond.setOnClickListener(this)
        bindView.textThird.setOnClickListener(this)
        bindView.textFifth.setOnClickListener(this)
    }

    fun updateIntervalColors() {
        // Every handled case sets all five colors, so moving from one interval to another never
        // leaves two labels highlighted. A value other than 1, 5, 15, 30 or 60 leaves the previous
        // colors in place. For example, a stored 15 highlights textSecond.
        when(UserSession.getDetailKlineMin()){
            60-> {
                bindView.textFifth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.textThird.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textSecond.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFourth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFirst.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
            30->{
                bindView.textFifth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textThird.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.textSecond.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFourth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFirst.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
            15-> {
                bindView.textFifth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textThird.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textSecond.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.textFourth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFirst.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
            5-> {
                bindView.textFifth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textThird.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textSecond.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFourth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.textFirst.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
            1-> {
                bindView.textFifth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textThird.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textSecond.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFourth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.textFirst.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
            }
        }
    }

    override fun onClick(v: View) {
        // Each branch dismisses before calling back, so the listener runs while the popup is
        // already closing. Which view carries each id from min1 to min60 is set in pop_min.
        when (v.id) {
            R.id.min1 -> {
                dismiss()
                callBack.confirm(1)
            }
            R.id.min15 -> {
                dismiss()
                callBack.confirm(15)
            }
            R.id.min30 -> {
                dismiss()
                callBack.confirm(30)
            }
            R.id.min5 -> {
                dismiss()
                callBack.confirm(5)
            }
            R.id.min60 -> {
                dismiss()
                callBack.confirm(60)
            }
        }
    }
    /**
     * The count parameter carries the chosen minutes: 1, 5, 15, 30 or 60.
     */
    interface OnIntervalSelectedListener {
        fun confirm(count: Int)
    }
}
