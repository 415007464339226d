/*
 * First step of setting or changing the trade password. It reads the type, captcha and old
 * password from the extras and picks the texts for that type. Once the code field is full, it
 * hands all of them, plus the entered password, to TradePasswordSet2Activity.
 */
package activity

import android.os.Bundle
import base.BaseActivity
import com.dratebex.databinding.SetJyPasswordBinding
import com.link_wh.R
import utils.NumberUtils
import views.OtpView

/**
 * Every parameter has a default, so the system can create the activity through the generated
 * no-argument constructor.
 */
class TradePasswordSetActivity(private val layoutRes: Int = R.layout.a_setjypassword) :
    BaseActivity<SetJyPasswordBinding>(), OtpView.OnOtpCompletionListener {
    /**
     * 交易密码类型 0设置交易密码  1修改交易密码
     */
    private var type = 0

    /**
     * 验证码
     */
    private var captcha = ""

    /**
     * 原交易密码
     */
    private var oldPwd = ""

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        // Missing extras become "" for the strings and 0 for type.
        oldPwd = bundle.getString("oldPwd", "")
        captcha = bundle.getString("captcha", "")
        type = bundle.getInt("type", 0)
        // Only 1 selects the change texts; 0 or any other value shows the set texts.
        if (type == 1) {
            bindingView.fakeBoldTextView.setText(NumberUtils.getStringSafe(this, R.string.s_xgjymm))
            bindingView.baseBar.title.setText(NumberUtils.getStringSafe(this, R.string.s_xgjymm))
            bindingView.textView.setText(NumberUtils.getStringSafe(this, R.string.s_qsrxlwszjymm))
        } else {
            bindingView.fakeBoldTextView.setText(NumberUtils.getStringSafe(this, R.string.s_szjymm))
            bindingView.baseBar.title.setText(NumberUtils.getStringSafe(this, R.string.s_szjymm))
            bindingView.textView.setText(NumberUtils.getStringSafe(this, R.string.s_qsrlwszjymm))
        }
        bindingView.skinOptView.setOtpCompletionListener(this)
    }

    override fun network(statusCode: Int) {
        if (statusCode == 1) {
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    /**
     * 交易密码输入完成
     */
    override fun onOtpCompleted(otp: String) {
        // The keyboard is hidden before the next screen opens. The bundle keeps the keys this
        // screen read and adds tradePassword.
        hideKeyboard()
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("captcha", captcha)
        bundle.putString("oldPwd", oldPwd)
        bundle.putString("tradePassword", otp)
        baseStartActivity(TradePasswordSet2Activity::class.java, bundle, true)
    }
}
