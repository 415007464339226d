/*
 * Lock-screen view that verifies the user with a drawn pattern, or offers biometric or password
 * login, depending on the login type stored in UserSession. refreshLoginType must be called to
 * choose the visible panel and to attach this view as the pattern listener. After that, onComplete
 * checks each drawn pattern against a stored hash and counts down the attempts left, writing the
 * count back to UserSession. Results go to the host through onCallback.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.AppConfig
import app.LanguageSettings
import app.UserSession
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.dratebex.databinding.LoginCounterBinding
import com.link_wh.R
import utils.DeviceInfo
import utils.JsonUtils
import utils.Md5Utils
import utils.NumberUtils

class LoginCounterView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr), View.OnClickListener, OnPatternChangeListener {
    private val bindView: LoginCounterBinding by lazy { DataBindingUtil.inflate<LoginCounterBinding>(LayoutInflater.from(context), com.link_wh.R.layout.view_login_counter, this, true) }
    private var mFirstHit=""
    /**
     * Local copy of the attempts left. It is loaded from UserSession here and again each time the
     * pattern panel is shown.
     */
    private var mAuthFingerCount=0

    var onCallback: OnCallback? = null

    init {
        bindView.textSecond.setOnClickListener(this)
        bindView.textThird.setOnClickListener(this)
        bindView.textFourth.setOnClickListener(this)
        bindView.layoutFirst.setOnClickListener(this)
        mFirstHit=""
        mAuthFingerCount=UserSession.fingerPasswordWrongCount
    }

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

    }

    override fun onClear(view: PatternLockerView) {

    }

    /**
     * Passes clicks on the password-login and face-login rows to the host callback. Clicks on any
     * other view do nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.mmdl,R.id.mmdl_face,R.id.mmdl_gesture->{
                onCallback?.passwordLogin()
            }

            R.id.face_layout->{
                onCallback?.faceLogin()
            }


        }
    }

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        // A pattern touching fewer than four points is rejected without using up an attempt.
        if (hitIndexList.size < 4) {
            bindView.lockerView.setInError(true)
            bindView.textSixth.text = NumberUtils.getStringSafe(mContext,R.string.s_zsljsgd)
            bindView.textSixth.setTextColor(NumberUtils.getColorCompat(mContext,R.color.up_color))
            return
        }
        // A stored count of zero or less means no attempts remain, so the pattern is not checked
        // at all.
        if (UserSession.fingerPasswordWrongCount > 0) {
            // Gson serializes the hit indexes, so [0,1,2,5] becomes the text "[0,1,2,5]". The
            // uppercase MD5 of that text must equal the stored fingerPassword.
            val saveHitIndexList=JsonUtils.gson.toJson(hitIndexList)
            if(Md5Utils.md5Upper(saveHitIndexList)==UserSession.fingerPassword){
                bindView.lockerView.setInError(false)
                bindView.textSixth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                bindView.textSixth.setText(NumberUtils.getStringSafe(mContext,R.string.s_yztg))
                onCallback?.certifySuccess(2)
            }else{
                // Each mismatch decrements the count and stores it. With 3 left, a wrong pattern
                // stores 2 and shows a message formatted with 2. The wrong pattern that reaches 0
                // stores 0 and shows the exhausted message instead.
                mAuthFingerCount--
                if (mAuthFingerCount > 0){
                    UserSession.setFingerPasswordWrongCount(mAuthFingerCount)
                    bindView.lockerView.setInError(true)
                    bindView.textSixth.setText(NumberUtils.getStringFormatted(mContext,R.string.s_mmcw,mAuthFingerCount))
                    bindView.textSixth.setTextColor(NumberUtils.getColorCompat(mContext,R.color.up_color))
                }else{
                    UserSession.setFingerPasswordWrongCount(mAuthFingerCount)
                    bindView.lockerView.setInError(true)
                    bindView.textSixth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.up_color))
                    bindView.textSixth.text = NumberUtils.getStringSafe(mContext,R.string.s_yddzdcwcs)
                }
            }
        } else {
            bindView.lockerView.setInError(true)
            bindView.textSixth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.up_color))
            bindView.textSixth.text = NumberUtils.getStringSafe(mContext,R.string.s_yddzdcwcs)
        }
    }

    override fun onStart(view: PatternLockerView) {

    }

    /**
     * Builds the market list for the header text, then shows the panel for the current login type.
     */
    fun refreshLoginType(){
        var mesg = StringBuffer()
        val isEn = LanguageSettings.getLanguage() == "en"
        if(AppConfig.hasHkMarket){
            mesg.append(NumberUtils.getStringSafe(context, R.string.s_hk))
        }
        if(AppConfig.hasUsMarket){
            // A separator is added only when text already precedes it. With HK and US enabled in
            // English, the result is the HK string, a comma, then the US string. Other languages
            // use the ideographic comma.
            if(!mesg.isBlank()){
                mesg.append(if(isEn){","}else{"、"})
            }
            mesg.append(NumberUtils.getStringSafe(context, R.string.s_us))
        }
        if(AppConfig.hasCnMarket){
            if(!mesg.isBlank()){
                mesg.append(if(isEn){","}else{"、"})
            }
            mesg.append(NumberUtils.getStringSafe(context, R.string.s_hs1))
        }
        bindView.textFirst.setText(NumberUtils.getStringFormatted(context, R.string.s_gmhqss,mesg))
        // Type 2 shows the pattern panel. Type 1 shows layoutFirst only when DeviceInfo reports
        // biometrics available, and every other case falls back to layoutFifth.
        when (UserSession.loginCounterType) {
            2 -> {
                bindView.layoutSecond.setVisibility(View.VISIBLE)
                bindView.layoutFirst.visibility = View.GONE
                bindView.layoutFifth.visibility = View.GONE
                mFirstHit=""
                mAuthFingerCount=UserSession.fingerPasswordWrongCount
                // Re-reads the attempts left, so the pattern starts in the error state when none
                // remain.
                if(mAuthFingerCount>0){
                    bindView.lockerView.setInError(false)
                    bindView.textSixth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.color_448))
                    bindView.textSixth.text = NumberUtils.getStringSafe(mContext,R.string.s_hzjsta)
                }else{
                    bindView.lockerView.setInError(true)
                    bindView.textSixth.setTextColor(NumberUtils.getSkinColor(mContext,R.color.up_color))
                    bindView.textSixth.text =NumberUtils.getStringSafe(mContext,R.string.s_yddzdcwcs)
                }
            }
            1 -> if (DeviceInfo.isBiometricAvailable(mContext)) {
                bindView.layoutSecond.visibility = View.GONE
                bindView.layoutFirst.visibility = View.VISIBLE
                bindView.layoutFifth.visibility = View.GONE

            } else {
                bindView.layoutSecond.visibility = View.GONE
                bindView.layoutFirst.visibility = View.GONE
                bindView.layoutFifth.visibility = View.VISIBLE
            }
            else -> {
                bindView.layoutSecond.visibility = View.GONE
                bindView.layoutFirst.visibility = View.GONE
                bindView.layoutFifth.visibility = View.VISIBLE
            }
        }

        // The listener is attached only here, so drawn patterns are ignored until refreshLoginType
        // has run.
        bindView.lockerView.setOnPatternChangedListener(this)
    }

    /**
     * Hooks for the host. certifySuccess receives 2 after a pattern match.
     */
    interface OnCallback{
        fun forgetPassword()
        fun passwordLogin()
        fun faceLogin()
        fun certifySuccess(type:Int)
    }
}
