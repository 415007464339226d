package popWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.UserSession
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.JsonUtils
import utils.Md5Utils
import utils.NumberUtils

/**
 * Asks for the gesture pattern before a protected action. A drawn pattern of 4 or more points is
 * checked against the stored one (upper-case MD5 of its JSON index list, as the gesture screens
 * keep it); a match calls onPatternConfirmed, a miss uses up one of the stored attempts. The
 * "forgot" link calls forgetPassword. The tag tells the caller which action asked.
 */
class PatternLockerPopWindow(context: Context) : BasePopupWindow(context), OnPatternChangeListener {
    interface OnPatternListener {
        fun onPatternConfirmed()

        fun forgetPassword()
    }

    private var listener: OnPatternListener? = null
    private var tag = 0
    private val titleView: TextView
    private val lockerView: PatternLockerView

    init {
        setContentView(R.layout.pop_pattern_locker)
        setPopupGravity(Gravity.BOTTOM)
        titleView = findViewById(R.id.title)
        lockerView = findViewById(R.id.pattern_locker_view)
        lockerView.setOnPatternChangedListener(this)
        findViewById<View>(R.id.wjmm).setOnClickListener { listener?.forgetPassword() }
    }

    fun setCallback(listener: OnPatternListener) {
        this.listener = listener
    }

    fun setTag(tag: Int) {
        this.tag = tag
    }

    fun getTag(): Int = tag

    fun clearPattern() {
        lockerView.clearHitState()
    }

    override fun onStart(view: PatternLockerView) {}

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

    override fun onClear(view: PatternLockerView) {}

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        if (hitIndexList.size < 4) {
            showError(NumberUtils.getStringSafe(context, R.string.s_zsljsgd))
            return
        }
        var attemptsLeft = UserSession.getFingerPasswordWrongCount()
        if (attemptsLeft <= 0) {
            showError(NumberUtils.getStringSafe(context, R.string.s_yddzdcwcs))
            return
        }
        if (Md5Utils.md5Upper(JsonUtils.gson.toJson(hitIndexList)) == UserSession.getFingerPassword()) {
            lockerView.setInError(false)
            UserSession.setFingerPasswordWrongCount(5)
            titleView.text = NumberUtils.getStringSafe(context, R.string.s_hzjsta)
            titleView.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
            listener?.onPatternConfirmed()
        } else {
            attemptsLeft--
            UserSession.setFingerPasswordWrongCount(attemptsLeft)
            showError(
                if (attemptsLeft > 0) NumberUtils.getStringFormatted(context, R.string.s_mmcw, attemptsLeft)
                else NumberUtils.getStringSafe(context, R.string.s_yddzdcwcs)
            )
        }
    }

    private fun showError(text: String) {
        lockerView.setInError(true)
        titleView.text = text
        titleView.setTextColor(NumberUtils.getColorCompat(context, R.color.up_color))
    }
}
