package views.skinView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import event.LogoffCancelEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.hypot

/**
 * The circle that grows from the login button over the whole screen after a successful login,
 * then leaves the login screen. The value handed to startShowAni is the login's ignoreDestroy: it
 * is posted as a LogoffCancelEvent, so the main screen can tell that a pending account deletion
 * was cancelled by this login.
 */
class SkinCircleBigView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 0f
    private var cx = 0f
    private var cy = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    fun setColorBg(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Centre of the circle, in screen coordinates. */
    fun setXY(x: Int, y: Int) {
        cx = x.toFloat()
        cy = y.toFloat()
        invalidate()
    }

    /** Grows the circle, then opens cls with bundle and closes the login screen. */
    fun startShowAni(activity: Activity, cls: Class<out Activity>, bundle: Bundle, ignore: Int) {
        grow(activity) {
            activity.startActivity(Intent(activity, cls).putExtras(bundle))
            activity.finish()
            EventBus.getDefault().post(LogoffCancelEvent(ignore))
        }
    }

    /** Grows the circle, then closes the login screen, back to the one that opened it. */
    fun startShowAni(activity: Activity, ignore: Int) {
        grow(activity) {
            activity.finish()
            EventBus.getDefault().post(LogoffCancelEvent(ignore))
        }
    }

    private fun grow(activity: Activity, end: () -> Unit) {
        val decor = activity.window.decorView
        val target = hypot(decor.width.toFloat(), decor.height.toFloat())
        ValueAnimator.ofFloat(radius, maxOf(target, radius)).apply {
            duration = 400L
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The centre is given in screen coordinates; the view fills the decor view from its origin.
        val location = IntArray(2)
        getLocationOnScreen(location)
        canvas.drawCircle(cx - location[0], cy - location[1], radius, paint)
    }
}
