/*
 * Offers a small popup of four choices that reports the chosen count through
 * OnCountSelectedListener and closes on touches outside it. updateTextColors marks the choice
 * matching UserSession.getDetailQueue with color_448 and gives the others color_7c. Each click
 * dismisses first and then calls confirm with 5, 10, 40, or 0 for the all option.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PopJjDwBinding
import com.link_wh.R
import app.UserSession
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class JJDWPopWindow(mContext: Context, callBack: OnCountSelectedListener) : BasePopupWindow(mContext,
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    val mContext: Context
    val callBack: OnCountSelectedListener
    private val bindView: PopJjDwBinding by lazy {
        DataBindingUtil.inflate<PopJjDwBinding>(LayoutInflater.from(mContext),R.layout.pop_jj_dw,null,false)as PopJjDwBinding
    }
    init {
        this.mContext=mContext
        this.callBack=callBack
        setContentView(bindView.root)
        // An alpha of 00 makes the popup's own background fully transparent.
        setBackgroundColor(Color.parseColor("#00000000"))
        setOutSideTouchable(true)

        bindView.valueFour.setOnClickListener(this)
        bindView.valueTwo.setOnClickListener(this)
        bindView.valueThree.setOnClickListener(this)
        bindView.valueOne.setOnClickListener(this)
    }

    fun updateTextColors() {
        // Only 10, 5 and 40 are handled; any other value leaves the current colors unchanged.
        when(UserSession.getDetailQueue()){
            // For example, a stored 10 highlights valueTwo and dims valueThree and valueFour.
            10-> {
                bindView.valueThree.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.valueTwo.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.valueFour.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
            5->{
                bindView.valueThree.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.valueTwo.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.valueFour.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
            }
            40-> {
                bindView.valueThree.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.valueTwo.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
                bindView.valueFour.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_7c))
            }
        }
    }

    /**
     * The branches match layout ids, and which bound view carries each id is set in pop_jj_dw.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.d5 -> {
                dismiss()
                callBack.confirm(5)
            }
            R.id.d10 -> {
                dismiss()
                callBack.confirm(10)
            }
            R.id.d40 -> {
                dismiss()
                callBack.confirm(40)
            }
            // The all option is reported as 0 rather than as a count.
            R.id.all -> {
                dismiss()
                callBack.confirm(0)
            }
        }
    }
    interface OnCountSelectedListener {
        fun confirm(count: Int)
    }
}
