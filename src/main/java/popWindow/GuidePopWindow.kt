/*
 * Shows a full-screen guide overlay whose layout is picked by type, closes on a tap on its root or
 * outside it, and pulses a ring view shortly after construction. The popup is its own
 * LifecycleOwner so that lifecycleScope can run the delayed animation, and onDismiss cancels that
 * scope and clears the animation.
 */
package popWindow

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.link_wh.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class GuidePopWindow(
    mContext: Context,
    private val type: Int
    //类型为1时展示市场页的引导
    //如果是2则展示详情页的引导,其它展示默认引导
) :
    BasePopupWindow(mContext),
    LifecycleOwner {

    private var ring: View? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        setBackgroundColor(NumberUtils.getColorCompat(context, R.color.color_33000))
        // 1 picks the market guide layout, 2 the detail guide, and any other value, for example 0,
        // falls back to the option guide.
        when (type) {
            1 -> setContentView(R.layout.pop_guide_market)
            2 -> setContentView(R.layout.pop_guide_detail)
            else -> setContentView(R.layout.pop_guide_option)
        }
        setupViews()
    }

    private fun setupViews() {
        bindLifecycleOwner(this@GuidePopWindow)
        setOutSideDismiss(true)
        //点击根布局关闭弹窗
        (findViewById<View>(R.id.root) as FrameLayout).setOnClickListener {
            dismiss()
        }
        ring = findViewById(R.id.ring)
        //获取到圆圈的控件
        lifecycleScope.launch {
            delay(300)
            //延迟300毫秒后在主线程执行
            withContext(Dispatchers.Main) {
                //加载动画的动作
                ring?.startAnimation(
                    AnimationUtils.loadAnimation(
                        context, R.anim.ring_on_anima
                    )
                )
            }
        }
    }

    fun getType() = type
    //用于给上一层提供当前页面的类型

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDismiss() {
        // Cancelling keeps a still-pending delay from starting the ring animation after the popup
        // is gone; setupViews runs only from init, so the animation is not scheduled again for
        // this instance.
        lifecycleScope.cancel()
        ring?.clearAnimation()
        super.onDismiss()
    }

}
