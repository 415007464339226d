/*
 * Shows a list under a header row in which a fixed left area sits beside a block of column titles
 * that the user can drag sideways. The title block and the row views supplied by the adapter
 * always get the same horizontal offset. dispatchTouchEvent records each gesture on ACTION_DOWN,
 * moves every scrolling view on ACTION_MOVE, and on ACTION_UP saves the offset to the adapter and
 * may start a fling. The fling runs as a chain of handler messages every 10 ms until it slows
 * down, runs out of time or reaches an edge. Tapping a title reports its column index to the
 * listener, and later taps are ignored until onSuccess or onFail clears isLoading.
 */
package views

import adapter.WarrantsAdapter
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.UserSession
import com.dratebex.databinding.WarrantsrvHeaderBinding
import com.link_wh.R
import skin.support.widget.SkinCompatSupportable
import utils.LogUtils
import utils.WeakHandler
import utils.getDrawableCompat
import utils.getSkinColor
import kotlin.math.abs

open class WarrantsRefreshRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs, 0), SkinCompatSupportable {

    /**
     * Header styling depends only on whether this count is above zero, so applySkin is re-run only
     * when the value actually changes.
     */
    var filterSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                applySkin()
            }
        }

    fun isSelect(): Boolean {
        return filterSize > 0
    }

    private var mStartX: Int = 0

    private var mStartY: Int = 0

    private var mRawX = 0
    private var mRawY = 0

    /**
     * Offset at which the last drag or fling settled; the next drag adds the finger's displacement
     * to it.
     */
    private var mFixX = 0 //起始位置

    private var mMoveOffsetX = 0

    /**
     * Decay factor of the fling: set to 1 when a fling starts and multiplied by 0.96 on every
     * tick.
     */
    private var mFlingS = 0.0.toFloat()

    private var mFlingTime: Long = 0

    /**
     * Release speed in pixels per millisecond, worked out on ACTION_UP.
     */
    private var mFlingRate = 0.0.toFloat()

    /**
     * Net finger displacement of the last drag, taken as down rawX minus up rawX, so a positive
     * value means the content moves toward larger offsets.
     */
    private var mFlingX = 0.0.toFloat()

    //惯性滚动频率
    private val mRefreshTime: Long = 10

    //需要滚动的View
    private var mMoveViewList: List<View>? = null

    /**
     * Set on a column tap and cleared only by onSuccess or onFail, so a second tap made while a
     * load is pending is dropped.
     */
    private var isLoading: Boolean = false

    /**
     * True only for gestures whose ACTION_DOWN lands to the right of frameContainer, that is, on
     * the scrollable part.
     */
    private var isEnableMoveX: Boolean = false

    private var hadMove: Boolean = false

    private var downTime: Long = 0

    /**
     * Inflated into this layout on first access, which happens in init.
     */
    private val bindView: WarrantsrvHeaderBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.warrantsrv_header, this, true)
    }

    /**
     * Index i here and in mLayouts stand for the same column; touch handling runs only while both
     * lists have the same size.
     */
    private val mIcons: List<View> by lazy {
        ArrayList<View>().apply {
            add(bindView.iconOne)
            add(bindView.iconTwo)
            add(bindView.iconThree)
            add(bindView.iconFour)
            add(bindView.iconFive)
            add(bindView.iconSix)
            add(bindView.iconSeven)
            add(bindView.iconEight)
            add(bindView.iconNine)
            add(bindView.iconTen)
        }
    }

    private val mLayouts: List<View> by lazy {
        ArrayList<View>().apply {
            add(bindView.layout0)
            add(bindView.layout1)
            add(bindView.layout2)
            add(bindView.layout3)
            add(bindView.layout4)
            add(bindView.layout5)
            add(bindView.layout6)
            add(bindView.layout7)
            add(bindView.layout8)
            add(bindView.layout9)
        }
    }

    /**
     * Sums the current widths, so it is 0 before the first layout pass.
     */
    private val maxWidth: Int
        get() {
            var tempMaxWidth = 0
            for (item in mLayouts) {
                tempMaxWidth += item.width
            }
            return tempMaxWidth
        }

    /**
     * Computed once, on the first fling tick; drag clamping recomputes from maxWidth on every move
     * instead.
     */
    private val mMaxX: Int by lazy {
        maxWidth - bindView.rightTitleLayout.width
    }

    private var mOnClickListenerRv: OnClickListenerRv? = null

    fun setOnClickListenerRv(onClickListenerRv: OnClickListenerRv?) {
        mOnClickListenerRv = onClickListenerRv
    }

    private var mAdapter: Any? = null

    private var weakHandler: WeakHandler? = null

    init {
        // Counts the args of all saved filters, treating a null args list as 0, so the header
        // starts out in the right state.
        val tempFilterSize = UserSession.warrantFilter.sumBy {
            it.args?.size ?: 0
        }
        filterSize = tempFilterSize
        bindView.headerRow.setOnClickListener {
            mOnClickListenerRv?.filter()
        }

        mFlingS = 0.98.toFloat()

        // Message 1 is a single fling step; each step moves the views and then schedules the next
        // step.
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
            if (it.what == 1) {
                if (mFlingX != 0.0.toFloat()) {
                    //每次减小的速率
                    mFlingS *= 0.96.toFloat()
                    //剩余的时间
                    mFlingTime -= mRefreshTime
                    val symbol = if (mFlingX > 0) mRefreshTime else -mRefreshTime
                    //计算本次偏移距离
                    mMoveOffsetX += (symbol * (1 + mFlingS) * (mFlingS * mFlingRate)).toInt()
                    if (mMoveOffsetX > mMaxX) {
                        mMoveOffsetX = mMaxX
                    }
                    if (mMoveOffsetX < 0) {
                        mMoveOffsetX = 0
                    }
                    //更新效果
                    mMoveViewList?.apply {
                        for (index in this.indices) {
                            this[index].scrollTo(mMoveOffsetX, 0)
                        }
                    }
                    bindView.rightTitleLayout.scrollTo(mMoveOffsetX, 0)
                    mFixX = mMoveOffsetX
                    (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                    scrollFling()
                }
            }
            // Returning false leaves the message unconsumed by this callback.
            return@WeakHandler false
        }

        bindView.rightTitleLayout.setOnClickListener {
            onTitleClick()
        }

        bindView.refreshLayout.setOnRefreshListener {
            mOnClickListenerRv?.onRefresh()
        }

    }

    // 判断触摸点在 View 范围内
    private fun isTouchPointInView(view: View): Boolean {
        // Compares the view's screen rectangle, edges included, with the ACTION_DOWN raw
        // coordinates.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right: Int = left + view.measuredWidth
        val bottom: Int = top + view.measuredHeight
        return top <= mRawY && mRawY <= bottom && left <= mRawX && mRawX <= right
    }

    private fun onTitleClick() {
        // The first column whose bounds contain the down point wins; if none does, index stays -1
        // and nothing is reported.
        var index = -1
        for (i in mLayouts.indices) {
            if (isTouchPointInView(mLayouts[i])) {
                index = i
                break
            }
        }
        if (index in 0 until mLayouts.size && !isLoading) {
            isLoading = true
            mOnClickListenerRv?.onClick(mLayouts[index], index)
        }
    }

    //惯性滑动：
    private fun scrollFling() {
        // Clearing pending messages first keeps a single fling chain running.
        weakHandler?.removeCallbacksAndMessages(null)
        // The fling goes on only while more than one tick of time is left and the offset lies
        // strictly between 0 and mMaxX, so it stops at either edge.
        if (mFlingS > 0 && mFlingTime > mRefreshTime) {
            if (mMoveOffsetX in 1 until mMaxX) {
                weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
            }
        }
    }

    override fun applySkin() {
        if (isSelect()) {
            bindView.headerRow.background = context.getDrawableCompat(R.drawable.bg_1a448_10)
            bindView.headerImage.background = context.getDrawableCompat(R.drawable.icon_more_s)
            bindView.headerText.setTextColor(context.getSkinColor(R.color.color_448))
        } else {
            bindView.headerRow.background = context.getDrawableCompat(R.drawable.bg_262_10)
            bindView.headerImage.background = context.getDrawableCompat(R.drawable.icon_more_n)
            bindView.headerText.setTextColor(context.getSkinColor(R.color.color_7c))
        }
    }

    /**
     * Runs before the children and before onInterceptTouchEvent, which super calls, and always
     * passes the event on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //控制滑动距离
        val widthLayoutOne = bindView.rightTitleLayout
        //保证控件显示在屏幕上的时候才响应滑动事件
        if (widthLayoutOne.isShown && mLayouts.size == mIcons.size) {
            when (ev?.action) {
                MotionEvent.ACTION_MOVE -> {
                    // 判断是否可以对滑动进行处理，设置不允许父控件对滑动事件进行拦截
                    if (isEnableMoveX) {
                        val dx = abs(ev.x - mStartX).toInt()
                        val dy = abs(ev.y - mStartY).toInt()
                        // Movement is treated as horizontal only past 30 px and only when it is
                        // larger than the vertical movement.
                        if (dx > 30 && dx > dy) {
                            // When the content is already at the edge it is being pushed toward,
                            // the parent is allowed to intercept again, so the gesture can go to
                            // an outer scroller.
                            if (mRawX - ev.rawX > 30) {
                                if (mMoveOffsetX >= maxWidth - widthLayoutOne.width) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else if (ev.rawX - mRawX > 30) {
                                if (mMoveOffsetX <= 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            hadMove = true
                            // 计算偏移量值
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            // 给滚动的偏移量设置一个范围区间值
                            if (mMoveOffsetX < 0) mMoveOffsetX = 0
                            if (widthLayoutOne.width + mMoveOffsetX > maxWidth) {
                                mMoveOffsetX = maxWidth - widthLayoutOne.width
                            }
                            // 处理滑动值
                            widthLayoutOne.scrollTo(mMoveOffsetX, 0)

                            mMoveViewList?.apply {
                                for (index in this.indices) {
                                    this[index].scrollTo(mMoveOffsetX, 0)
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    // 判断是否触摸点在可以滚动的View上
                    // 是否可以对滑动进行处理的标识符赋值
                    hadMove = false
                    // Resetting mFlingTime stops any fling in progress from rescheduling itself.
                    mFlingTime = 0L
                    downTime = System.currentTimeMillis()
                    // 获取触摸时手指的位置
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()
                    // A touch on the fixed left area leaves the parent free to intercept; a touch
                    // on the scrollable part asks it not to.
                    if (mRawX > bindView.frameContainer.width) {
                        isEnableMoveX = true
                        // 请求不要拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // A cancelled drag keeps its offset but never starts a fling.
                MotionEvent.ACTION_CANCEL -> {
                    if (hadMove) {
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val stayTime = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        mFlingX = mRawX - ev.rawX
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                        //计算速率
                        mFlingRate = abs(mFlingX) / stayTime
                        if (mFlingRate > 0.5) {
                            mFlingS = 1.toFloat()
                            mFlingTime = (mFlingRate * 1000).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        } else {
            LogUtils.error("-----error index of icons with layouts")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * ACTION_DOWN stops any running fling and saves the local start point that dispatchTouchEvent
     * reads on moves; a clearly horizontal move is intercepted so the children stop getting it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val widthLayoutOne = bindView.rightTitleLayout
        val parent = widthLayoutOne.isShown
        if (parent) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    weakHandler?.removeCallbacksAndMessages(null)
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(ev.x - mStartX).toInt()
                    val dy = abs(ev.y - mStartY).toInt()
                    return dx > 30 && dx > dy
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /**
     * Receives pull-to-refresh, column taps along with their index, and taps on the filter header.
     */
    interface OnClickListenerRv {
        fun onRefresh()
        fun onClick(v: View, type: Int)
        fun filter()
    }

    //获取索引值
    open fun vTag(type: Int): Any {
        return mIcons[type].tag
    }

    //设置其他不变
    fun initOther(type: Int) {
        if (type < mIcons.size) {
            for (index in mIcons.indices) {
                if (type != index) {
                    mIcons[index].tag = "0"
                    mIcons[index].background = context.getDrawableCompat(R.drawable.icon_moren)
                } else {
                    when (mIcons[index].tag) {
                        "2" -> {
                            mIcons[index].tag = "0"
                            mIcons[index].background = context.getDrawableCompat(R.drawable.icon_moren)
                        }
                        "1" -> {
                            mIcons[index].tag = "2"
                            mIcons[index].background = context.getDrawableCompat(R.drawable.icon_shang)
                        }
                        else -> {
                            mIcons[index].tag = "1"
                            mIcons[index].background = context.getDrawableCompat(R.drawable.icon_xia)
                        }
                    }
                }
            }
        }

    }

    fun isEmpty(size: Int) {
        // The empty-state section is shown only when the size is below 1.
        bindView.sectionOne.visibility = if (size < 1) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued fling ticks so none run after the view has left the window.
        weakHandler?.removeCallbacksAndMessages(null)
    }

    fun onFail() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(false)
    }

    fun onSuccess() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(true)
    }

    /**
     * Any adapter is stored, but only a WarrantsAdapter is attached to the list and receives
     * offset updates; with any other type, the casts elsewhere do nothing.
     */
    fun setAdapter(adapter: Any) {
        this.mAdapter = adapter
        if (adapter is WarrantsAdapter) {
            val manager = LinearLayoutManager(context)
            bindView.itemList.layoutManager = manager
            bindView.itemList.adapter = adapter
            mMoveViewList = adapter.getScrollViews()
            bindView.itemList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // While the last item is completely visible, meaning the list fits on screen
                    // or is empty (RecyclerView reports -1 when no item is visible), load-more is
                    // marked ended on every layout. The listener removes itself only once the list
                    // holds more items than are completely visible.
                    if (manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                        bindView.itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else adapter.loadMoreModule.loadMoreEnd(true)
                }
            })
        }
    }

}
