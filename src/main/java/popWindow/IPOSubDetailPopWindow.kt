/*
 * Presents a full-width confirmation sheet for an IPO subscription at the bottom of the screen,
 * sliding up on show and back down on dismiss. The caller fills it through bindDetail before
 * showing it. Confirm dismisses the sheet and then invokes the OnConfirmListener passed to the
 * constructor, while cancel only dismisses.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import bean.IPOBean
import com.dratebex.databinding.IpoSubBinding2
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.NumberUtils

class IPOSubDetailPopWindow(mContext: Context, callBack: OnConfirmListener) : BasePopupWindow(mContext,
    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    val mContext: Context
    val callBack:OnConfirmListener
    /**
     * The binding is inflated on first access, which happens in init when its root becomes the
     * content view.
     */
    private val bindView: IpoSubBinding2 by lazy {
        DataBindingUtil.inflate<IpoSubBinding2>(LayoutInflater.from(mContext),R.layout.d_ipo_sub,null,false)as IpoSubBinding2
    }
    init {
        this.mContext=mContext
        this.callBack=callBack
        setContentView(bindView.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        bindView.cancel.setOnClickListener(this)
        bindView.confirm.setOnClickListener(this)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.IDLE)
                    .to(Direction.BOTTOM)
            )
            .toDismiss()
    }

    fun bindDetail(ipoType: Int, ipoBean: IPOBean, tradeNum:Int, totalAmount:Double, fee:Double, financeAmount:Double, financeInterest:Double){
        bindView.name.text= NumberUtils.getNameOrDefault(context,ipoBean.name?:"")
        // The binding hands d_ipo_sub's symbol view to symbol and its fee view (sxf) to sxf.
        bindView.symbol.text= ipoBean.symbol
        bindView.rgsl.setText(NumberUtils.formatThousands(tradeNum))
        bindView.rgze.setText(NumberUtils.formatMoney(totalAmount))
        bindView.sxf.setText(NumberUtils.formatMoney(fee))
        // An ipoType of 0 takes the cash path and hides the financing rows; any other value takes
        // the financing path and shows them. Both branches set visibility, so one instance can be
        // rebound for either type. The cash path leaves the rzje and rzlx text unchanged, but
        // those rows are hidden.
        if(ipoType==0){
            bindView.rgfs.setText(NumberUtils.getStringSafe(context,R.string.s_xjrg))
            bindView.leftLayout.visibility= View.GONE
            bindView.interestLayout.visibility=View.GONE
            bindView.content.text=NumberUtils.getStringSafe(mContext, R.string.s_tsbdwqy)
        }else{
            bindView.rgfs.setText(NumberUtils.getStringSafe(context,R.string.s_rzrg))
            bindView.rzje.setText(NumberUtils.formatMoney(financeAmount))
            bindView.rzlx.setText(NumberUtils.formatMoney(financeInterest))
            // The ratio is multiplied by 100 before formatting, so 0.035 becomes 3.5 and then gets
            // a % sign appended.
            bindView.content.setText(NumberUtils.getStringFormatted(mContext, R.string.s_tsbddqyrz,NumberUtils.formatAuto(ipoBean.financeInterestRatio*100)+"%"))
            bindView.leftLayout.visibility= View.VISIBLE
            bindView.interestLayout.visibility=View.VISIBLE
        }

    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                // The popup is dismissed before the listener runs, so onConfirm is called while
                // the popup is already closing.
                dismiss()
                callBack.onConfirm()
            }
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    /**
     * The caller implements this to act on the confirm button.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }
}
