/*
 * Shows a warrant list as a header of ten sortable column titles, a filter button and a
 * RecyclerView, and scrolls the column header and the adapter's row views sideways together.
 * onInterceptTouchEvent records where a touch starts and claims clearly horizontal moves.
 * dispatchTouchEvent turns a drag into an offset clamped to the scrollable width and applies it
 * with scrollTo to the title layout and to every view from getScrollViews. On release, a fast
 * enough swipe starts a fling: WeakHandler message 1 moves one step and scrollFling queues the
 * next, each step slower than the last. The settled offset mFixX is passed to the WarrantsAdapter.
 * A tap on the title row is matched to a column by its screen position, and isLoading blocks
 * further taps until onSuccess is called.
 */
package views

import adapter.WarrantsAdapter
import android.content.Context
import android.os.Handler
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
import com.dratebex.databinding.WarrantsHeaderBinding
import com.link_wh.R
import kotlin.math.abs
import skin.support.widget.SkinCompatSupportable
import utils.LogUtils
import utils.NumberUtils
import utils.WeakHandler

class WarrantsRv @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0), SkinCompatSupportable {

    // Attached to this layout on inflation; the first read happens in init through the filterSize
    // setter, which calls applySkin.
    private val bindView: WarrantsHeaderBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.warrantsrv_header2, this, true
        )!!
    }

    /**
     * 筛选项目个数
     */
    var filterSize = 0
        set(value) {
            field = value
            // Re-skins the filter button so it matches the new count.
            applySkin()
        }
    // Index-aligned with mLayouts: index i is the column type passed to onClick and initOther, and
    // dispatchTouchEvent only works when the two lists are the same size.
    private val mIcons by lazy {
        arrayListOf<View>(
            bindView.v0,
            bindView.v1,
            bindView.v2,
            bindView.v3,
            bindView.v4,
            bindView.v5,
            bindView.v6,
            bindView.v7,
            bindView.v8,
            bindView.v9
        )
    }

    private val mLayouts by lazy {
        arrayListOf<View>(
            bindView.layout0,
            bindView.layout1,
            bindView.layout2,
            bindView.layout3,
            bindView.layout4,
            bindView.layout5,
            bindView.layout6,
            bindView.layout7,
            bindView.layout8,
            bindView.layout9
        )
    }

    // Local coordinates of the last down, set in onInterceptTouchEvent and reused by
    // dispatchTouchEvent to measure movement.
    private var mStartX = 0
    private var mStartY = 0
    // Screen coordinates of the last down, used as the drag origin and for title hit-testing.
    private var mRawX = 0
    private var mRawY = 0
    private var hadMove: Boolean = false
    // Offset settled by the last drag or fling step; a new drag adds to it.
    private var mFixX: Int = 0
    private var mMoveViewList: List<View>? = null
    private var mFlingTime: Long = 0
    private var mFlingX: Float = 0f
    // Fling decay factor, reset to 1 when a fling starts and multiplied by 0.96 on each step.
    private var mFlingS: Float = 0.98f
    private val mRefreshTime: Long = 10
    // Release speed in pixels per millisecond.
    private var mFlingRate: Float = 0f
    private var mMoveOffsetX: Int = 0
    private var downTime: Long = 0
    private var isEnableMoveX = false
    private var weakHandler: WeakHandler? = null

    // 可横向滚动的最大距离，首次使用时计算一次
    private val mMaxX: Int by lazy {
        getMaxWidth() - bindView.rightTitleLayout.width
    }
    private var onClickListenerRv: OnClickListenerRv? = null

    // Set when a title tap is passed on, cleared by onSuccess; taps are ignored while it is set.
    private var isLoading = false

    /**
     * 是否加载完成
     */
    fun onSuccess() {
        isLoading = false
    }

    /**
     * 是否进行筛选
     */
    fun isSelect(): Boolean {
        return filterSize > 0
    }

    /**
     * 列表item点击监听
     *
     * @param onClickListenerRv
     */
    fun setOnClickListenerRv(onClickListenerRv: OnClickListenerRv?) {
        this.onClickListenerRv = onClickListenerRv
    }

    // Returns the sort state tag set by initOther ("0", "1" or "2"), or the view's tag as it
    // stands if initOther never touched that column.
    fun vTag(type: Int): Any = mIcons[type].tag

    init {
        val mLooper = Looper.myLooper() ?: Looper.getMainLooper()
        // Counts the arguments across all saved filters; for example, filters with 2 and 3 args
        // give 5, which turns on the highlighted skin.
        filterSize = UserSession.warrantFilter.sumBy { it.args?.size ?: 0 }

        bindView.filterLayout.setOnClickListener {
            onClickListenerRv?.filter()
        }
        // Message 1 is one fling step. The step is ±10 × (1 + s) × rate × s after s decays. For
        // example, with a rate of 2 px/ms the first step has s = 0.96, giving 10 × 1.96 × 1.92 ≈
        // 37 px. A positive mFlingX means the finger moved left, so the offset grows.
        weakHandler = WeakHandler(mLooper, Handler.Callback {
            when (it.what) {
                1 -> {
                    if (mFlingX != 0f) {

                        mFlingS *= 0.96f
                        // Each step uses 10 ms of the time budget; scrollFling stops once 10 ms or
                        // less is left.
                        mFlingTime -= mRefreshTime
                        mMoveOffsetX += ((if (mFlingX > 0) mRefreshTime else -mRefreshTime) * (1.0f + mFlingS)
                                * (mFlingRate * mFlingS)).toInt()
                        // Clamped to [0, mMaxX] so the header never scrolls past its first or last
                        // column.
                        if (mMoveOffsetX > mMaxX) {
                            mMoveOffsetX = mMaxX
                        }
                        if (mMoveOffsetX < 0) {
                            mMoveOffsetX = 0
                        }
                        mMoveViewList?.forEach { view ->
                            view.scrollTo(mMoveOffsetX, 0)
                        }

                        bindView.rightTitleLayout.scrollTo(mMoveOffsetX, 0)
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                        scrollFling()
                    }
                }
            }
            false
        })
        bindView.rightTitleLayout.setOnClickListener {
            onTitleClick()
        }
    }

    // The total width of the ten columns, which is the width of the scrollable content.
    private fun getMaxWidth(): Int {
        var i = 0
        mLayouts.forEach {
            i += it.width
        }
        return i
    }

    /**
     * 检测是否点到哪一个item
     */
    private fun onTitleClick() {
        // Uses the raw point from the last ACTION_DOWN, not the listener's view. The first layout
        // that contains the point wins, because the bounds are inclusive and a point on a shared
        // edge matches the earlier column.
        val index = mLayouts.indexOfFirst { isTouchPointInView(it) }

        if (index >= 0 && index < mLayouts.size && !isLoading) {
            isLoading = true
            onClickListenerRv?.onClick(mLayouts[index], index)
        }
    }

    /**
     * 坐标是否在view内
     */
    private fun isTouchPointInView(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return (mRawY in top..bottom) && (mRawX in left..right)
    }

    private fun scrollFling() {
        // Clears any queued step so only one is ever pending. The chain ends when the time runs
        // out or the offset reaches 0 or mMaxX. A rate of 2 gives a budget of 2000 ms, which is at
        // most about 199 steps.
        weakHandler?.removeCallbacksAndMessages(null)
        if (mFlingS > 0 && mFlingTime > mRefreshTime) {
            val maxX = mMaxX

            if (mMoveOffsetX >= 1 && mMoveOffsetX < maxX) {
                weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)

            }
        }
    }

    /**
     * 设置RecyclerView的adapter
     */
    fun setAdapter(adapter: Any) {
        this.mAdapter = adapter
        when (adapter) {
            is WarrantsAdapter -> {
                val manager = LinearLayoutManager(context)
                bindView.recyclerView.layoutManager = manager
                bindView.recyclerView.adapter = adapter
                mMoveViewList = adapter.getScrollViews()

                // While every item fits on screen, this marks load-more as ended on each layout
                // pass and stays registered. It removes itself once the last item is no longer
                // fully visible.
                bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                            bindView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                })
            }
        }
    }

    private var mAdapter: Any? = null

    // For the chosen column the tag goes "1" (icon_xia), then "2" (icon_shang), then "0"
    // (icon_moren); an unset tag counts as "0". Every other column resets to "0", and a type of 10
    // or more changes nothing.
    fun initOther(type: Int) {
        if (type < mIcons.size) {
            for (j in mIcons.indices) {
                if (type != j) {
                    mIcons[j].tag = "0"
                    mIcons[j].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                } else {
                    val tag = mIcons[j].tag
                    if (tag == "2") {
                        mIcons[j].tag = "0"
                        mIcons[j].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                    } else if (tag == "1") {
                        mIcons[j].tag =
                            "2"
                        mIcons[j].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                    } else {
                        mIcons[j].tag =
                            "1"
                        mIcons[j].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                    }
                }
            }
        }
    }

    // Shows the empty view when size is below 1, otherwise hides it.
    fun isEmpty(size: Int) {
        bindView.emptyLayout.emptyText.text = NumberUtils.getStringSafe(context, R.string.s_zwxgwl)
        if (size < 1) {
            bindView.emptyLayout.emptyContainer.visibility = VISIBLE
        } else {
            bindView.emptyLayout.emptyContainer.visibility = GONE
        }
    }

    // Called by the skin framework and by the filterSize setter; the highlighted look applies
    // while filterSize > 0.
    override fun applySkin() {
        if (isSelect()) {
            bindView.filterLayout.background =
                NumberUtils.getDrawableCompat(context, R.drawable.bg_1a448_10)
            bindView.filterIcon.background =
                NumberUtils.getDrawableCompat(context, R.drawable.icon_more_s)
            bindView.titleText.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
        } else {
            bindView.filterLayout.background =
                NumberUtils.getDrawableCompat(context, R.drawable.bg_262_10)
            bindView.filterIcon.background =
                NumberUtils.getDrawableCompat(context, R.drawable.icon_more_n)
            bindView.titleText.setTextColor(NumberUtils.getSkinColor(context, R.color.color_7c))
        }
    }

    // Steals the gesture from child rows only when the horizontal distance is over 30 px and
    // larger than the vertical one; for example, dx 40 with dy 10 is intercepted, and dx 40 with
    // dy 50 is not.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (bindView.rightTitleLayout.isShown) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any running fling.
                    weakHandler?.removeCallbacksAndMessages(null)
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    return abs(ev.x - mStartX).toInt() > 30 && abs(ev.x - mStartX).toInt() > abs(ev.y - mStartY).toInt()
                }
            }
            return super.onInterceptTouchEvent(ev)
        } else {
            return false
        }
    }

    // Runs before children get the event, so drags are tracked even when a row consumes the touch.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (bindView.rightTitleLayout.isShown && mLayouts.size == mIcons.size) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hadMove = false
                    mFlingTime = 0
                    downTime = System.currentTimeMillis()
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()
                    // Only touches to the right of frameContainer can drag sideways, and those ask
                    // the parent not to intercept.
                    if (mRawX > bindView.frameContainer.width) {
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        val x = abs(ev.x - mStartX).toInt()
                        val y = abs(ev.y - mStartY).toInt()
                        if (x > 30 && x > y) {
                            // At either scroll edge, the parent is allowed to intercept again so
                            // it can take the gesture.
                            if (mRawX - ev.rawX > 30) {
                                if (mMoveOffsetX >= getMaxWidth() - bindView.rightTitleLayout.width) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else if (ev.rawX - mRawX > 30) {
                                if (mMoveOffsetX <= 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            hadMove = true
                            // For example, down at rawX 500, now at 420, with mFixX 100, the
                            // offset is 180.
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            if (mMoveOffsetX < 0)
                                mMoveOffsetX = 0
                            if (bindView.rightTitleLayout.width + mMoveOffsetX > getMaxWidth())
                                mMoveOffsetX = getMaxWidth() - bindView.rightTitleLayout.width
                            bindView.rightTitleLayout.scrollTo(mMoveOffsetX, 0)
                            mMoveViewList?.forEach { view ->
                                view.scrollTo(mMoveOffsetX, 0)
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // On cancel the offset is kept as it is, with no fling.
                    if (hadMove) {
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val timeDiff = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        // For example, a drag of 300 px released after 200 ms gives a rate of 1.5,
                        // which is above 0.5, so a fling starts with a budget of 1500 ms.
                        mFlingX = mRawX - ev.rawX
                        mFixX = mMoveOffsetX
                        (mAdapter as? WarrantsAdapter)?.setScrollX(mFixX)
                        mFlingRate = abs(mFlingX) / timeDiff
                        if (mFlingRate > 0.5) {
                            mFlingS = 1.0f
                            mFlingTime = (1000 * mFlingRate).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        } else {
            // The touch is still passed to super when the sizes differ.
            LogUtils.e("-----error index of icons with layouts")
        }
        return super.dispatchTouchEvent(ev)
    }

    // onClick receives the tapped column layout and its index; filter is called by the filter
    // button.
    interface OnClickListenerRv {
        fun onClick(v: View, type: Int)
        fun filter()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any queued fling steps once the view leaves the window.
        weakHandler?.removeCallbacksAndMessages(null)
    }
}
