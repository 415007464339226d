/*
 * Drives a verification-code countdown on an optional TextView. CountDownTimer calls onTick once
 * per interval, which disables the view and shows the remaining whole seconds. onFinish re-enables
 * the view with a retry label. Type 3 changes only the text, while other types also recolour and
 * pad the view.
 */
package utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import com.link_wh.R

/**
 * 验证码计时器
 */
class CodeCountdownTimer(millisInFuture: Long, countDownInterval: Long, private val textView: TextView?,private val type:Int) : CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        if (textView != null) {
            val context = textView.context
            if (context != null)
            {
                textView.isEnabled = false
                // Seconds are truncated, so 59_500 ms left shows "59S". Type 3 gets no suffix,
                // colour change or padding.
                if (type==3)
                {
                    textView.text=(millisUntilFinished / 1000).toString() + "S"
                }else{
                    textView.text=(millisUntilFinished / 1000).toString() + "S"+ NumberUtils.getStringSafe(context,R.string.s_hcqhq)
                    textView.setTextColor(context.getColor(R.color.equal_color))
                    textView.setPadding(0,0,10,0)
                }
            }
        }
    }
    override fun onFinish() {
        if (textView != null) {
            val context = textView.context
            if (context != null) {
                textView.text=NumberUtils.getStringSafe(context, R.string.s_cxhq)
                textView.isEnabled = true
                // Only types other than 3 had their colour changed in onTick, so only they get it
                // reset here.
                if (type!=3)
                textView.setTextColor(context.getColor(R.color.color_448))
            }
        }
    }
}
