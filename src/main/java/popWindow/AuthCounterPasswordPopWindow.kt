/*
 * A centred password dialog that scales in from its middle and back out over 300 ms, handing the
 * typed text to an OnPasswordListener. Both buttons go through onClick, which first hides the
 * keyboard for the password field and then forwards either the text or a cancel event. Neither
 * button dismisses the window itself, so the listener has to call dismiss. Outside taps reach the
 * screen but do not close it. Every dismissal clears the field, so each showing starts empty.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.databinding.PopAuthCounterPasswordBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.PasswordInputUtils

class AuthCounterPasswordPopWindow(private val mContext: Context) :
    BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    private val binding: PopAuthCounterPasswordBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_auth_counter_password, null, false)
    }
    private var callback: OnPasswordListener? = null
    /**
     * Any caller data, kept only for getTag; nothing in this class reads it.
     */
    private var tag: Any? = null

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun getTag(): Any? {
        return tag
    }

    init {
        // 将自定义布局与该窗体关联
        setContentView(binding.root)
        // 允许弹窗外部区域响应触摸
        setOutSideTouchable(true)
        // 设置不允许在外点击消失
        setOutSideDismiss(false)
        // 设置居中显示
        setPopupGravity(Gravity.CENTER)
        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // 隐藏窗体后清除密码框文字
        binding.passwordView.text = ""
    }

    override fun onCreateShowAnimation(): Animation {
        // 设置显示动画(ScaleAnimation放大缩小动画)
        val animation = ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        // 设置隐藏动画 (ScaleAnimation放大缩小动画)
        val animation = ScaleAnimation(1F, 0F, 1F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onClick(v: View) {
        // This runs before the id check, so the keyboard is hidden on any click, even for an id
        // with no branch.
        PasswordInputUtils.hideKeyboard(mContext, binding.passwordView.etPassword)
        when (v.id) {
            R.id.confirm -> {
                // The text is passed as it stands, empty string included; nothing here checks its
                // length or format.
                callback?.onPasswordEntered(binding.passwordView.text)
            }
            R.id.cancel -> {
                callback?.cancel()
            }
            else -> {}
        }
    }

    interface OnPasswordListener {
        fun onPasswordEntered(password: String)
        fun cancel()
    }

    fun getCallback(): OnPasswordListener? {
        return callback
    }

    fun setCallback(callback: OnPasswordListener?) {
        this.callback = callback
    }
}
