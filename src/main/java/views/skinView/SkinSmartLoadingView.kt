package views.skinView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.link_wh.R
import skin.support.widget.SkinCompatSupportable
import utils.NumberUtils

/**
 * The login button: start() turns it into a loading state, backToStart() restores it after a
 * failed request, and onSuccess() reports back once the success state has been shown.
 */
class SkinSmartLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), SkinCompatSupportable {

    /** Called when the success state has been shown. */
    fun interface AnimationOKListener {
        fun animationOKFinish()
    }

    private var normalText: CharSequence = ""
    private var isLoading = false

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        applySkin()
    }

    /** Shows the loading state; the text comes back with backToStart(). */
    fun start() {
        if (isLoading) return
        isLoading = true
        normalText = text
        text = "…"
    }

    fun backToStart() {
        if (!isLoading) return
        isLoading = false
        text = normalText
    }

    /** Ends the loading state and hands over to the listener on the next frame. */
    fun onSuccess(listener: AnimationOKListener) {
        isLoading = false
        text = "✓"
        post { listener.animationOKFinish() }
    }

    override fun applySkin() {
        setBackgroundColor(NumberUtils.getSkinColor(context, R.color.color_448))
    }
}
