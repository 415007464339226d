/*
 * Hosts a pull-to-refresh list under a title row of seven sortable cells, and keeps the title row
 * and each adapter row view scrolled horizontally to one shared offset. dispatchTouchEvent turns
 * horizontal drags into an offset held between 0 and the cells' total width minus the visible
 * title width. On release it can start a decaying fling, driven by WeakHandler ticks every 10 ms.
 * mFixX carries the offset between gestures and is pushed to a GainAdapter through setFixX. Title
 * taps are matched to a cell by the down point, and isLoading blocks further taps until onSuccess
 * or onFail runs.
 */
package views

import adapter.GainAdapter
import android.annotation.SuppressLint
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
import com.dratebex.databinding.NewRvHeaderBinding
import com.link_wh.R
import kotlin.math.abs
import utils.LogUtils
import utils.NumberUtils
import utils.WeakHandler

open class PlateStockRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {
    /**
     * Down point in view-local coordinates, set by onInterceptTouchEvent on ACTION_DOWN and read
     * on later moves by both touch methods to tell a horizontal drag from a vertical one.
     */
    private var mStartX = 0
    private var mStartY = 0

    //记录第一次点击的位置 判定是否滑动的判断
    private var mRawX = 0
    private var mRawY = 0
    // 标记是否滑动
    private var hadMove = false
    /**
     * Set per gesture on ACTION_DOWN; while false, moves never scroll the columns.
     */
    private var isEnableMoveX = false

    //移动距离
    private var mMoveOffsetX = 0

    /**
     * Icons and layouts are parallel lists: index i of each belongs to cell i, and touch handling
     * is skipped entirely if their sizes differ.
     */
    private val mIcons by lazy { arrayListOf(bindView.imageOne, bindView.imageTwo, bindView.imageThree, bindView.imageFour, bindView.imageFive, bindView.imageSix, bindView.imageSeven) }
    private val mLayouts by lazy { arrayListOf<View>(bindView.layout0, bindView.layout1, bindView.layout2, bindView.layout3, bindView.layout4, bindView.layout5, bindView.layout6) }

    //可移动的xView
    private var mMoveViewList: List<View>? = null
    /**
     * Kept as Any; only a GainAdapter receives offset updates, and only a GainAdapter gets the
     * list setup in setAdapter.
     */
    private var mAdapter: Any? = null
    /**
     * Offset at the end of the previous gesture; each new drag builds on it, e.g. mFixX 100 and
     * the finger 50 px left of the down point gives offset 150.
     */
    private var mFixX = 0
    // 右侧条目可滚动的最大距离
    private val mMaxX by lazy { getMaxWidth() - bindView.rightTitleLayout.width }
    /**
     * Inflated and attached to this layout on first access, which the init block forces during
     * construction.
     */
    internal val bindView: NewRvHeaderBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.newrv_header, this, true)
    }

    init {
        // 绑定切换排列事件
        bindView.rightTitleLayout.setOnClickListener { onTitleClick() }
        bindView.refreshLayout.setOnRefreshListener {
            mOnClickListenerRv?.onRefresh()
        }
    }

    // 获取 右侧条目列表最大值
    private fun getMaxWidth(): Int {
        // Sum of the cells' current widths, 0 before layout; with seven 100 px cells and a 300 px
        // visible title row, the largest offset is 700 − 300 = 400.
        var mMaxX = 0
        mLayouts.forEach {
            mMaxX += it.width
        }
        return mMaxX
    }

    /**
     * Fling state: downTime marks ACTION_DOWN, mFlingRate is pixels per millisecond, mFlingS is a
     * decay factor, mFlingTime is the remaining budget in ms, and mRefreshTime is the tick length.
     */
    private var downTime: Long = 0
    private var mFlingX = 0f
    private var mFlingRate = 0f
    private var mFlingS = 0.98f
    private var mFlingTime: Long = 0
    private val mRefreshTime: Long = 10

    //gesture position
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Recomputes getMaxWidth on every move, so width changes take effect on the next event.
        if (bindView.rightTitleLayout.isShown && mLayouts.size == mIcons.size) {//仅当未禁用和有Visiable View时,才能通过触摸滑动
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hadMove = false
                    mFlingTime = 0
                    downTime = System.currentTimeMillis()
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()
                    // Compares the raw screen x with moreText's width: touches in that strip leave
                    // the parent free to intercept, and the rest claim the gesture for horizontal
                    // scrolling.
                    if (mRawX > bindView.moreText.width) {// 排除More
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    }else{
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        val moveX = abs(ev.x - mStartX).toInt() //获得x轴方向的滑动距离
                        val moveY = abs(ev.y - mStartY).toInt() //获得y轴方向的滑动距离

                        //解决和listView的上下滑动冲突
                        if (moveX > 30 && moveX > moveY) {
                            // At either edge, a drag further outward hands interception back to
                            // the parent so it can take over the gesture.
                            if (mRawX - ev.rawX > 30) { //向左移动
                                if (mMoveOffsetX >= getMaxWidth() - bindView.rightTitleLayout.width) {
                                    //如果横向滚动超过可滚动控件的宽度不再要求拦截
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            else if (ev.rawX - mRawX > 30 && mMoveOffsetX <= 0) { //向右移动
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                            hadMove = true

                            // 左右滑动 实现 & 监听
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            // Offset is clamped to [0, max]; e.g. with max 400, a raw offset of
                            // −20 becomes 0 and one of 450 becomes 400.
                            mMoveOffsetX = if (mMoveOffsetX < 0) 0 else mMoveOffsetX

                            if (mMoveOffsetX + bindView.rightTitleLayout.width > getMaxWidth()) {
                                //当移动出界时 将条目重新赋值
                                mMoveOffsetX = getMaxWidth() - bindView.rightTitleLayout.width

                            }

                            // The title row and every tracked row view scroll to the same offset
                            // so columns stay aligned.
                            bindView.rightTitleLayout.scrollTo(mMoveOffsetX, 0)

                            mMoveViewList?.let {
                                for (i in it.indices) {
                                    it[i].scrollTo(mMoveOffsetX, 0)
                                }
                            }
                        }
                    }
                }

                // A cancelled drag keeps its offset as the base for the next drag but starts no
                // fling.
                MotionEvent.ACTION_CANCEL -> {
                    if (hadMove) {
                        mFixX = mMoveOffsetX
                        (mAdapter as? GainAdapter)?.setFixX(mFixX)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val mScrollTime = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        //实现手指抬起续滚
                        mFlingX = mRawX - ev.rawX
                        mFixX = mMoveOffsetX
                        (mAdapter as? GainAdapter)?.setFixX(mFixX)
                        // Rate is drag pixels per elapsed ms, e.g. 300 px over 200 ms gives 1.5,
                        // which exceeds 0.5, so mFlingS resets to 1, the budget becomes 1500 ms
                        // and the fling starts; a positive mFlingX means a leftward drag.
                        mFlingRate = abs(mFlingX) / mScrollTime
                        if (mFlingRate > 0.5f) {
                            mFlingS = 1f
                            mFlingTime = (mFlingRate * 1000).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        }
        else {
            LogUtils.error("-----error index of icons with layouts")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each fling tick multiplies mFlingS by 0.96, spends 10 ms of budget and moves by
     * ±10·(1+S)·rate·S truncated; with rate 1.5 the first tick is 10·1.96·1.44 ≈ 28 px. The result
     * is then clamped to [0, mMaxX], applied to all views and reported, and the next tick is
     * scheduled. mMaxX is computed once, on first use.
     */
    @SuppressLint("HandlerLeak")
    private var weakHandler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
        if (it.what == 1) {
            if (mFlingX != 0f) {
                mFlingS *= 0.96f
                mFlingTime -= mRefreshTime
                var mPlus = (if (mFlingX > 0) mRefreshTime else -mRefreshTime).toFloat()
                mPlus *= (1 + mFlingS)
                val mIntPlus = (mPlus * (mFlingRate * mFlingS)).toInt()
                mMoveOffsetX += mIntPlus
                if (mMoveOffsetX > mMaxX) {
                    mMoveOffsetX = mMaxX
                }
                if (mMoveOffsetX < 0) {
                    mMoveOffsetX = 0
                }

                mMoveViewList?.let { list ->
                    for (v in list) {
                        v.scrollTo(mMoveOffsetX, 0)
                    }
                }
                bindView.rightTitleLayout.scrollTo(mMoveOffsetX, 0)
                mFixX = mMoveOffsetX
                (mAdapter as? GainAdapter)?.setFixX(mFixX)
                scrollFling()
            }
        }
        false
    }

    /**
     * Clearing pending messages first keeps a single tick chain running. The chain continues only
     * while more than one tick of budget remains and the offset lies strictly between 0 and mMaxX,
     * so reaching either edge ends it.
     */
    private fun scrollFling() {
        weakHandler?.removeCallbacksAndMessages(null)
        if (mFlingS > 0 && mFlingTime > mRefreshTime && mMoveOffsetX in 1 until mMaxX) {
            weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
        }
    }

    /**
     * Hit-tests the stored down point, not the current event, against the view's screen position
     * and measured size; bounds are inclusive, so a point on a shared edge matches the earlier
     * cell in list order.
     */
    private fun isTouchPointInView(view: View): Boolean {
        val point = IntArray(2)
        view.getLocationOnScreen(point)
        val left = point[0]
        val top = point[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return mRawY in top..bottom && mRawX in left..right
    }

    /**
     * Set when a title click is dispatched and cleared only by onSuccess or onFail, so taps in
     * between are ignored.
     */
    private var isLoading = false
    private var mOnClickListenerRv: OnClickListenerRv? = null

    interface OnClickListenerRv {
        fun onClick(v: View, type: Int)
        fun onRefresh()
    }

    /**
     * The whole title row has one click listener; the tapped cell is found from the down point,
     * and if no cell contains it nothing happens.
     */
    private fun onTitleClick() {
        var index = -1
        for ((i, v) in mLayouts.withIndex()) {
            if (isTouchPointInView(v)) {
                index = i
                break
            }
        }
        if (index in 0 until mLayouts.size) {
            if (!isLoading) {
                isLoading = true
                mOnClickListenerRv?.onClick(mLayouts[index], index)
            }
        }
    }

    /**
     * ACTION_DOWN stops any running fling and records the start point. A move counts as horizontal
     * once it exceeds 30 px and its horizontal distance beats its vertical distance; this view
     * then intercepts it, taking the gesture from its children. While the title row is hidden,
     * nothing is ever intercepted.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (bindView.rightTitleLayout.isShown) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    weakHandler?.removeCallbacksAndMessages(null)//移除fling操作
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                    super.onInterceptTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = abs(ev.x - mStartX).toInt() //获得x轴方向的滑动距离
                    val moveY = abs(ev.y - mStartY).toInt() //获得y轴方向的滑动距离

                    //解决和listView的上下滑动冲突
                    moveX > 30 && moveX > moveY
                }
                else -> super.onInterceptTouchEvent(ev)
            }
        } else {
            false
        }
    }

    /**
     * Returns the sort-state tag of the icon at that index; an index outside the seven icons
     * throws.
     */
    open fun vTag(type: Int):Any{
        return mIcons[type].tag
    }

    /**
     * The layout listener removes itself while the last item is not fully visible. While every
     * item fits, it stays registered and calls loadMoreEnd(true) on each later layout pass.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(adapter: Any) {
        mAdapter = adapter
        if (adapter is GainAdapter) {
            // Set Layout Manager
            val mLayoutManager = LinearLayoutManager(context)
            bindView.recyclerView.layoutManager = mLayoutManager
            // Set Adapter
            bindView.recyclerView.adapter = adapter
            mMoveViewList = adapter.itemViews
            bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lastTotally = mLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastTotally < adapter.itemCount - 1) {
                        // Hasn't reach bottom totally.
                        bindView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        // Reach bottom totally.
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })
        }
    }

    fun setOnClickListenerRv(onClickListenerRv: OnClickListenerRv?) {
        mOnClickListenerRv = onClickListenerRv
    }

    // Reset Init Title Icons
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initCurrent(position: Int) {
        // The tapped icon cycles tag "0" or unknown → "1" (icon_xia), "1" → "2" (icon_shang), "2"
        // → "0" (icon_moren), and every other icon resets to "0". A position at or above the icon
        // count changes nothing, while a negative one resets all icons.
        if (position < mIcons.size) {
            for (i in mIcons.indices) {
                if (position == i) {
                    when (mIcons[i].tag) {
                        "2" -> {
                            mIcons[i].tag = "0"
                            mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        }
                        "1" -> {
                            mIcons[i].tag = "2"
                            mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                        }
                        else -> {
                            mIcons[i].tag = "1"
                            mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                        }
                    }

                }
                else {
                    mIcons[i].tag = "0"
                    mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                }
            }
        }
    }

    /**
     * A two-state toggle: a tapped icon tagged "1" becomes "0" but shows icon_shang, and any other
     * tag becomes "1" with icon_xia. The other icons are reset, and the same bounds rules as
     * initCurrent apply.
     */
    fun initOther(position: Int) {
        if (position < mIcons.size) {
            for (i in mIcons.indices) {
                if (position == i) {
                    if (mIcons[i].tag == "1"){
                        mIcons[i].tag = "0"
                        mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                    }else{
                        mIcons[i].tag = "1"
                        mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                    }
                }else{
                    mIcons[i].tag = "0"
                    mIcons[i].background = NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                }
            }
        }
    }

    // Add Recycler Empty UI
    fun isEmpty(size: Int) {
        // The empty-state text shows for any size below 1, including negative values.
        if (size < 1) {
            bindView.titleText.visibility = VISIBLE
        } else {
            bindView.titleText.visibility = GONE
        }
    }

    // Avoid Memory Leak
    override fun onDetachedFromWindow() {
        // Drops queued fling ticks so no scrolling runs after detachment.
        super.onDetachedFromWindow()
        weakHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Both outcomes re-enable title clicks and end the refresh animation, passing the success
     * flag.
     */
    fun onSuccess() {
        isLoading = false
        bindView.refreshLayout.finishRefresh(true)
    }
    fun onFail(){
        isLoading = false
        bindView.refreshLayout.finishRefresh(false)
    }
}
