/*
 * Shows OptionalsBean rows either as a sortable list under a column header or as a two-column
 * recommendation grid, and initOption and initRecommend switch between the two. The sort field,
 * sort direction, gain/chg show field and style are kept in UserSession. Taps on the header in
 * onClick and the adapter's gain child click change that state, repaint the arrow icons and ask
 * OnCallback to re-sort or rebind. applySkin repaints the header from the stored state for the
 * current optionStyle. When the wide title row is shown, dispatchTouchEvent and
 * onInterceptTouchEvent turn horizontal drags into one offset, which is applied to that row and to
 * every view the adapter's scroll provider exposes; a WeakHandler loop then carries the motion on
 * as a decaying fling. Long presses open an edit popup whose buttons forward the pressed row's id,
 * and a row click opens a detail activity unless NumberUtils.checkTradeAccess returns true.
 */
package views

import activity.StockDetailLandActivity
import activity.StockDetailsActivity
import adapter.OptionCustomAdapter
import adapter.OptionRecommendAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.OptionalsBean
import bean.SelectBean
import com.dratebex.databinding.ViewOptionHeaderBinding
import com.link_wh.R
import app.UserSession
import kotlin.math.abs
import popWindow.OptionEditPopWindow
import popWindow.OptionStylePopWindow
import razerdp.basepopup.BasePopupWindow
import skin.support.widget.SkinCompatRelativeLayout
import utils.LogUtils
import utils.NumberUtils
import utils.WeakHandler
import views.decoration.OptionRecommendDecoration

/**
 * The layout attributes read in init fix which widgets the view drives. With isShowSwitchButton
 * set it uses titleLayout3, icons v0–v6 and getScrollProvider; otherwise it uses titleLayout4,
 * icons v00–v06 and getScrollBiddingProvider. Sort field, direction, show field and style live in
 * UserSession rather than in the view, apart from the mShowField cache.
 */
class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SkinCompatRelativeLayout(context, attrs, 0), View.OnClickListener {

    //region 是否显示横屏按钮
    private var isShowLandButton: Boolean = false
    //endregion

    //region 自选样式是否可切换
    private var isShowSwitchButton: Boolean = false
    //endregion

    //region 是否显示推荐
    var isShowRecommend: Boolean = false
    //endregion

    //region 是否显示添加自选按钮
    var isShowAddButton: Boolean = false
    //endregion

    //region 是否长按编辑自选
    private var isSupportEdit: Boolean = false
    //endregion

    //region 自选op样式
    var optionStyle: Int = 0

    /**
     * Sort-arrow icons of the scrolling header, index-aligned with mLayouts and matched to sort
     * fields through their tags. The set is chosen from isShowSwitchButton at first access, so
     * nothing may read it before init has parsed the attributes, and later changes to the flag
     * never swap it.
     */
    private val mIcons: MutableList<ImageView> by lazy {
        if (isShowSwitchButton) {
            arrayListOf(
                bindView.v0, bindView.v1, bindView.v2, bindView.v3, bindView.v4, bindView.v5, bindView.v6
            )
        } else {
            arrayListOf(
                bindView.v00, bindView.v01, bindView.v02, bindView.v03, bindView.v04, bindView.v05, bindView.v06
            )
        }
    }

    /**
     * Tap targets of the scrolling header columns, in the same order as mIcons. onTitleClick
     * reports an index into this list and getMaxWidth sums their widths. The same first-access
     * rule as mIcons applies.
     */
    private val mLayouts: MutableList<View> by lazy {
        if (isShowSwitchButton) {
            arrayListOf(
                bindView.layout0,
                bindView.layout1,
                bindView.layout2,
                bindView.layout3,
                bindView.layout4,
                bindView.layout5,
                bindView.layout6
            )
        } else {
            arrayListOf(
                bindView.layout00,
                bindView.layout01,
                bindView.layout02,
                bindView.layout03,
                bindView.layout04,
                bindView.layout05,
                bindView.layout06
            )
        }
    }

    /**
     * Inflated with attachToParent true, so the header layout becomes this view's child; the first
     * read in init builds the whole UI.
     */
    internal val bindView: ViewOptionHeaderBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_option_header,
            this,
            true
        )
    }

    /**
     * Built on the first long press. Its four buttons route to onClick, which reads the row id
     * that the long-click listener stored in text, so text must be set before the popup is shown.
     */
    internal val mEditPopWindow: OptionEditPopWindow by lazy {
        OptionEditPopWindow(context).apply {
            binding.deleteOption.setOnClickListener(this@OptionView)
            binding.topOption.setOnClickListener(this@OptionView)
            binding.bottomOption.setOnClickListener(this@OptionView)
            binding.editOption.setOnClickListener(this@OptionView)
        }
    }

    /**
     * The chosen type is only forwarded to onCallback.switchOptionStyle; optionStyle itself is not
     * changed here.
     */
    private val mOptionStylePopWindow: OptionStylePopWindow by lazy {
        OptionStylePopWindow(context).apply {
            setCallBack(object : OptionStylePopWindow.OptionStyleCallBack {
                override fun switchStyle(type: Int) {
                    onCallback?.switchOptionStyle(type)
                }
            })
        }
    }

    /**
     * Adapter for the grid that initRecommend installs. An item click opens StockDetailsActivity,
     * and a tap on select_layout flips that row's isSelect flag in place.
     */
    val optionRecommendAdapter: OptionRecommendAdapter by lazy {
        val context = context
        OptionRecommendAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = (adapter.getItem(position) as OptionalsBean)
                // Navigation happens only when checkTradeAccess returns false.
                if (!NumberUtils.checkTradeAccess(context, item.market)) {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    // A null or blank securityType becomes 1; any other value must parse as an
                    // integer or parseInt throws. A null greyFlag becomes 3.
                    bundle.putInt("securityType", Integer.parseInt((item.securityType ?: "").ifBlank { "1" }))
                    bundle.putInt("greyFlag", item.greyFlag?.toInt() ?: 3)
                    val intent = Intent(context, StockDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            addChildClickViewIds(R.id.select_layout)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.select_layout -> {
                        val item = (adapter.getItem(position) as OptionalsBean)
                        item.isSelect = !item.isSelect
                        // Passes R.id.select_iv as the change payload, so an adapter that handles
                        // payloads can rebind just that part of the row.
                        notifyItemChanged(position, R.id.select_iv)
                    }
                }
            }
        }
    }

    /**
     * Adapter for the main list. The role of its gain child view depends on optionStyle, and long
     * presses open the edit popup.
     */
    val optionAdapter: OptionCustomAdapter by lazy {
        val context = context

        OptionCustomAdapter().apply {
            addChildClickViewIds(R.id.gain)

            setOnItemClickListener { adapter, view, position ->
                val item = (adapter.getItem(position) as OptionalsBean)
                if (!NumberUtils.checkTradeAccess(context, item.market)) {
                    val bundle = Bundle()
                    bundle.putString("symbol", item.symbol)
                    bundle.putString("market", item.market)
                    bundle.putInt("securityType", Integer.parseInt((item.securityType ?: "").ifBlank { "1" }))
                    bundle.putInt("greyFlag", item.greyFlag?.toInt() ?: 3)
                    // isShowLandButton true opens StockDetailsActivity; false opens
                    // StockDetailLandActivity with the extra from set to true.
                    if (isShowLandButton) {
                        val intent = Intent(context, StockDetailsActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        bundle.putBoolean("from", true)
                        val intent = Intent(context, StockDetailLandActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            // Styles 0 and 1 treat a tap on gain as a switch between the gain and chg show fields.
            // Every other style treats it like a row click and opens a detail screen.
            setOnItemChildClickListener { adapter, view, position ->
                when (optionStyle) {
                    0, 1 -> when (view.id) {
                        R.id.gain -> {
                            // The sort field follows the toggle only when it already sorts by the
                            // paired field. Example: show gain with sort gain turns the sort into
                            // chg, stores it, calls sortOption and returns before the show field
                            // is stored. Show gain with sort latestPrice leaves the sort alone,
                            // stores chg and calls switchChg("chg").
                            val showField = UserSession.getOptionShowField()
                            var sort = UserSession.getOptionSortField()
                            //涨跌幅 gain 涨跌额 chg
                            val newShowField:String
                            if (showField != "gain") {
                                if (sort.isNotBlank() && sort == "chg") {
                                    sort = "gain"
                                }
                                // Only the label of the header used by this style changes:
                                // zdfText1 in style 1, zdfText0 in style 0.
                                if (optionStyle == 1) {
                                    bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zdf)
                                } else {
                                    bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zdf)

                                }
                                newShowField = "gain"
                            } else {
                                if (sort.isNotBlank() && sort == "gain") {
                                    sort = "chg"
                                }
                                if (optionStyle == 1) {
                                    bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                                } else {
                                    bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                                }
                                newShowField = "chg"
                            }
                            // A changed, non-blank sort field takes priority: the host is asked to
                            // re-sort, and switchChg is not called on this path.
                            if (sort.isNotBlank() && sort != UserSession.getOptionSortField()) {
                                UserSession.setOptionSortField(sort)
                                onCallback?.sortOption()
                                return@setOnItemChildClickListener
                            }
                            if (newShowField != UserSession.getOptionShowField()) {
                                UserSession.setOptionShowField(newShowField)
                                onCallback?.switchChg(newShowField)
                            }
                        }
                    }
                    else -> {
                        // Same navigation rules as the item click above.
                        val item = (adapter.getItem(position) as OptionalsBean)
                        if (!NumberUtils.checkTradeAccess(context, item.market)) {
                            val bundle = Bundle()
                            bundle.putString("symbol", item.symbol)
                            bundle.putString("market", item.market)
                            bundle.putInt("securityType", Integer.parseInt((item.securityType ?: "").ifBlank { "1" }))
                            bundle.putInt("greyFlag", item.greyFlag?.toInt() ?: 3)
                            if (isShowLandButton) {
                                val intent = Intent(context, StockDetailsActivity::class.java)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            } else {
                                bundle.putBoolean("from", true)
                                val intent = Intent(context, StockDetailLandActivity::class.java)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }

            // Returns isSupportEdit, so the long press is consumed only when editing is enabled;
            // otherwise it falls through to normal handling.
            setOnItemLongClickListener { adapter, view, position ->
                if (isSupportEdit) {
                    val item = (adapter.getItem(position) as OptionalsBean)
                    val nameView = adapter.getViewByPosition(position, R.id.name)
                    val currentMarket = NumberUtils.getRegionCode(item.market)
                    // Region code of the following row, or an empty string for the last row.
                    val nextMarket =
                        if (position < adapter.data.lastIndex) NumberUtils.getRegionCode((adapter.data[position + 1] as OptionalsBean).market) else ""
                    // The flag is true when the row is the last of a run sharing one region code.
                    // Example: rows with codes A, A, B give false at position 0, true at position
                    // 1 because the next code differs, and true at position 2 as the last row.
                    mEditPopWindow.updateSortOptions(item.putSort, adapter.data.size == 1 || position == adapter.data.lastIndex || currentMarket != nextMarket)
                    // Kept on the popup so onClick can hand it to deleteOption, pinOption,
                    // moveToEnd or editOption.
                    mEditPopWindow.text = item.id
                    // Anchored to the pressed row's name view, at its end and vertically centred.
                    mEditPopWindow.linkTo(nameView).setPopupGravity(
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    ).showPopupWindow(nameView)
                }
                isSupportEdit
            }
        }
    }

    /**
     * Fling tick interval in milliseconds, set to 10 in init. It is also the amount mFlingTime
     * drops on each tick.
     */
    private val mRefreshTime: Long
    /**
     * Fling speed factor. It is reset to 1 when a fling starts and multiplied by 0.96 on every
     * tick, so step size decays geometrically.
     */
    private var mFlingS: Float
    /**
     * Remaining fling budget in milliseconds. It starts at mFlingRate × 1000, and the fling stops
     * once it is no longer above mRefreshTime.
     */
    private var mFlingTime: Long = 0
    /**
     * Signed travel of the last drag, down X minus up X. It is positive after a leftward swipe,
     * which increases the offset.
     */
    private var mFlingX: Float = 0f
    /**
     * Average drag speed from touch down to up, in pixels per millisecond.
     */
    private var mFlingRate: Float = 0f
    /**
     * Set on ACTION_DOWN when the touch starts to the right of leftLayout's width; only then do
     * moves scroll the columns.
     */
    private var isEnableMoveX: Boolean = false
    /**
     * Time of ACTION_DOWN, used to derive mFlingRate.
     */
    private var downTime: Long = 0
    /**
     * Screen coordinates of ACTION_DOWN. They feed drag distance, fling direction and the
     * onTitleClick hit test.
     */
    private var mRawX: Int = 0
    private var mRawY: Int = 0
    /**
     * View-local coordinates of ACTION_DOWN. onInterceptTouchEvent records them, and both touch
     * methods measure the 30-pixel threshold from them.
     */
    private var mStartX: Int = 0
    private var mStartY: Int = 0
    /**
     * True once a move in this gesture passed the threshold; it decides whether UP or CANCEL
     * commit the offset.
     */
    private var hadMove: Boolean = false
    /**
     * Offset committed at the end of the last drag or fling tick; each new drag adds its travel to
     * it.
     */
    private var mFixX: Int = 0
    /**
     * Current horizontal scroll offset of the title row and the moved views, kept at 0 or above.
     */
    private var mMoveOffsetX: Int = 0
    /**
     * Row views that scroll with the header, taken from the adapter's provider in initOption. It
     * is null until then, so drags move only the title row.
     */
    private var mMoveViewList: List<View>? = null
    /**
     * Highest offset a fling tick may reach: total column width minus the visible title row width.
     * Example: seven 200 px columns in a 900 px row give 500. Because it is lazy it keeps the
     * widths measured at first use, while drags recompute the limit each time through getMaxWidth.
     */
    private val mMaxX: Int by lazy {
        getMaxWidth() - (if (isShowSwitchButton) bindView.titleLayout3 else bindView.titleLayout4).width
    }

    /**
     * Spacing for the recommendation grid; the last argument matches its two-column
     * GridLayoutManager.
     */
    private val mOptionRecommendDecoration: OptionRecommendDecoration by lazy {
        OptionRecommendDecoration(
            context.resources.getDimension(R.dimen.size_12dp),
            context.resources.getDimension(R.dimen.size_15dp),
            2
        )
    }

    /**
     * Show field last pushed into the rows by applySkin; rows are rebound only when the stored
     * field differs from it.
     */
    private var mShowField: String = ""
    /**
     * Runs the fling ticks; onDetachedFromWindow and every ACTION_DOWN clear its queue.
     */
    private var weakHandler: WeakHandler? = null

    /**
     * Every call goes through ?., so while no callback is set the events are dropped.
     */
    var onCallback: OnCallback? = null

    /**
     * Runs after the property initializers above it. The flags must be set from the attributes
     * before applySkin runs and before mIcons or mLayouts are first read. mRefreshTime and mFlingS
     * have no initializer and must be assigned in this block.
     */
    init {
        // Seeds the cache from the stored value, so applySkin rebinds rows only after that value
        // changes.
        mShowField = UserSession.getOptionShowField()

        // Without attributes every flag stays false and optionStyle stays 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, com.dratebex.R.styleable.OptionView)
            try {
                isShowLandButton = typedArray.getBoolean(com.dratebex.R.styleable.OptionView_ov_isShowLandButton, false)
                isShowSwitchButton = typedArray.getBoolean(com.dratebex.R.styleable.OptionView_ov_isShowSwitchButton, false)
                isShowRecommend = typedArray.getBoolean(com.dratebex.R.styleable.OptionView_ov_isShowRecommend, false)
                isShowAddButton = typedArray.getBoolean(com.dratebex.R.styleable.OptionView_ov_isShowAddButton, false)
                isSupportEdit = typedArray.getBoolean(com.dratebex.R.styleable.OptionView_ov_supportEdit, false)
                optionStyle = typedArray.getInt(com.dratebex.R.styleable.OptionView_ov_optionStyle, 0)
            } finally {
                // Recycled in finally, so the typed array is released even if reading an attribute
                // fails.
                typedArray.recycle()
            }
        }

        //横屏按钮和切换按钮都不显示时显示占位视图
        when {
            isShowLandButton || isShowSwitchButton -> bindView.placeholderView.visibility = GONE
            else -> {
                bindView.placeholderView.visibility = VISIBLE

                // The margin is applied only when leftLayout sits in a LinearLayout; other parent
                // types keep their params.
                if (bindView.leftLayout.layoutParams is LinearLayout.LayoutParams) {
                    (bindView.leftLayout.layoutParams as LinearLayout.LayoutParams).also {
                        it.marginStart = NumberUtils.marginPx(context)
                        bindView.leftLayout.layoutParams = it
                    }
                }
            }
        }
        //判断是否显示横屏按钮
        bindView.hp.visibility =
            if (isShowLandButton) VISIBLE else GONE
        //判断是否显示切换按钮
        bindView.style.visibility = if (isShowSwitchButton) VISIBLE else GONE

        // Fixed size lets adapter changes skip resizing the RecyclerView itself.
        bindView.optionRecyclerView.setHasFixedSize(true)
        bindView.optionRecyclerView.setItemViewCacheSize(11)
        (bindView.optionRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            // Adds and changes have no animation and change animations are off, so payload rebinds
            // from notifyItemChanged update rows in place. Moves and removals still animate over
            // 200 ms.
            addDuration = 0
            changeDuration = 0
            moveDuration = 200
            removeDuration = 200
            supportsChangeAnimations = false
        }

        // Both buttons go to onClick: hp calls switchLand, style opens the style popup.
        bindView.hp.setOnClickListener(this)
        bindView.style.setOnClickListener(this)
        // The whole title row takes the click. onTitleClick then works out the column from the
        // ACTION_DOWN screen point.
        bindView.titleLayout3.setOnClickListener {
            onTitleClick()
        }
        bindView.titleLayout4.setOnClickListener {
            onTitleClick()
        }
        // Paints the header for the starting style and sort state; it needs bindView and the flags
        // set above.
        applySkin()

        // Sort headers for styles 0, 1 and 2, each cycled in onClick.
        bindView.zxjLayout0.setOnClickListener(this)
        bindView.zdfLayout0.setOnClickListener(this)
        bindView.zxjLayout1.setOnClickListener(this)
        bindView.zdfLayout1.setOnClickListener(this)
        bindView.zxjLayout2.setOnClickListener(this)
        bindView.zdeLayout2.setOnClickListener(this)
        bindView.zdfLayout2.setOnClickListener(this)

        mFlingS = 0.98f
        mRefreshTime = 10L
        // Fling loop: message 1 moves the offset one step, then calls scrollFling, which schedules
        // the next step. The handler uses the current thread's looper, or the main looper when the
        // thread has none.
        weakHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) {
            when (it.what) {
                1 -> {
                    if (mFlingX != 0f) {
                        // Each tick shrinks the speed factor and the budget, then moves by 10 ×
                        // direction × (1 + S) × (rate × S). Example: at rate 1 px/ms the first
                        // tick has S = 0.96 and a step of 10 × 1.96 × 0.96 ≈ 18.8, stored as 18
                        // px. The next tick gives 17 px.
                        mFlingS *= 0.96f
                        mFlingTime -= mRefreshTime
                        mMoveOffsetX += (mRefreshTime * (if (mFlingX > 0) 1 else -1) * (1 + mFlingS) * (mFlingRate * mFlingS)).toInt()
                        // Clamped to 0..mMaxX, so a fling cannot scroll past either end.
                        if (mMoveOffsetX > mMaxX) {
                            mMoveOffsetX = mMaxX
                        }

                        if (mMoveOffsetX < 0) {
                            mMoveOffsetX = 0
                        }

                        // Moves every row view and the title row to the same offset, so the
                        // columns stay aligned.
                        mMoveViewList?.apply {
                            for (i in 0 until size) {
                                get(i).scrollTo(mMoveOffsetX, 0)
                            }
                        }

                        (if (isShowSwitchButton) bindView.titleLayout3 else bindView.titleLayout4).scrollTo(
                            mMoveOffsetX,
                            0
                        )

                        // Commits the offset as the base for the next drag and passes it to the
                        // provider chosen by isShowSwitchButton, as the end of a drag does.
                        mFixX = mMoveOffsetX
                        if (isShowSwitchButton) {
                            optionAdapter.getScrollProvider().setScrollX(mFixX)
                        } else {
                            optionAdapter.getScrollBiddingProvider().setScrollX(mFixX)
                        }

                        // scrollFling decides whether another tick follows.
                        scrollFling()

                        false
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Hit test of the last ACTION_DOWN screen point against the view's on-screen rectangle, using
     * its measured size. Edges count as inside, so a point on the shared border of two neighbours
     * matches the first one checked.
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

    /**
     * Maps a tap on the title row to the first layout in mLayouts whose bounds hold the down
     * point. Example: a point inside layout2 reports that view and position 2. With no match
     * position stays -1 and no callback is made.
     */
    private fun onTitleClick() {
        var position = -1
        run loop@{
            for (i in mLayouts.indices) {
                val inThere = isTouchPointInView(mLayouts[i])
                if (inThere) {
                    position = i
                    return@loop
                }
            }
        }
        if (position in 0 until mLayouts.size) {
            onCallback?.onClick(mLayouts[position], position)
        }
    }

    /**
     * Sum of the columns' current widths; it is 0 before layout.
     */
    private fun getMaxWidth(): Int {
        var all = 0
        for (v in mLayouts) {
            all += v.width
        }
        return all
    }

    /**
     * Paints the arrow for the column at position from UserSession's direction and resets every
     * other icon. A position of -1 matches no index, so all icons show the default; a position at
     * or beyond the icon count changes nothing.
     */
    private fun refreshIcons(position: Int) {
        if (position < mIcons.size) {
            for (i in mIcons.indices) {
                when (position) {
                    i -> {
                        when (UserSession.getOptionSort()) {
                            "DESC" -> {
                                mIcons[i]
                                    .setBackground(
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                    )
                            }

                            "ASC" -> {
                                mIcons[i]
                                    .setBackground(
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                    )
                            }

                            else -> {
                                mIcons[i]
                                    .setBackground(
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                    )
                            }
                        }
                    }

                    else -> {
                        mIcons[i].setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears any pending tick, then schedules one more only while speed remains, the budget
     * exceeds one tick and the offset lies in 1 until mMaxX. Reaching either end therefore stops
     * the fling.
     */
    private fun scrollFling() {
        weakHandler?.removeCallbacksAndMessages(null)
        if (mFlingS > 0 && mFlingTime > mRefreshTime && mMoveOffsetX in 1 until mMaxX) {
            weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
        }
    }

    /**
     * Repaints the header for optionStyle from UserSession; it runs from init and whenever the
     * skin library calls it. With the switch button shown, the stored style replaces the attribute
     * value first.
     */
    override fun applySkin() {
        super.applySkin()

        if (isShowSwitchButton) {
            val optionStyle = UserSession.getOptionShowStyle()
            if (this.optionStyle != optionStyle) {
                this.optionStyle = optionStyle
            }
        }

        // Style 1 and the default branch each have a price column and one column for gain or chg.
        // Style 2 has separate price, gain and chg columns. Styles 3 and 4 use the scrolling
        // header.
        when (optionStyle) {
            //时间线
            1 -> {
                bindView.style.setImageResource(R.drawable.icon_option_timeline_s)
                bindView.titleLayout0.visibility = GONE
                bindView.titleLayout1.visibility = VISIBLE
                bindView.titleLayout2.visibility = GONE
                bindView.titleLayout3.visibility = GONE
                bindView.titleLayout4.visibility = GONE

                // A sort on gain or chg also decides what that column shows: the field is stored
                // as the show field and pushed into every row. For any other sort only latestPrice
                // can light the price arrow, and the label follows the stored show field.
                val sort = UserSession.getOptionSortField()
                //涨跌幅 gain 涨跌额 chg
                when (sort) {
                    "gain", "chg" -> {
                        bindView.zdfIcon1.setBackground(
                            when (UserSession.getOptionSort()) {
                                "DESC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                }
                                "ASC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                }
                                else -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                }
                            }
                        )

                        bindView.zxjIcon1.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )

                        if (sort == "chg") {
                            bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                        } else {
                            bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zdf)
                        }
                        UserSession.setOptionShowField(sort)

                        // Rows are rebound with the R.id.gain payload only when the field changed,
                        // so repeated skin passes skip the loop.
                        if (optionAdapter.data.isNotEmpty() && mShowField != sort) {
                            mShowField = sort
                            for (i in optionAdapter.data.indices) {
                                (optionAdapter.data[i] as OptionalsBean).showField = sort
                                optionAdapter.notifyItemChanged(i, R.id.gain)
                            }
                        }
                    }
                    else -> {
                        bindView.zxjIcon1.setBackground(
                            if (sort == "latestPrice") {
                                when (UserSession.getOptionSort()) {
                                    "DESC" -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                    }
                                    "ASC" -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                    }
                                    else -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                    }
                                }
                            } else {
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            }
                        )

                        bindView.zdfIcon1.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )

                        val showField = UserSession.getOptionShowField()
                        if (showField == "chg") {
                            bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                        } else {
                            bindView.zdfText1.text = NumberUtils.getStringSafe(context, R.string.s_zdf)
                        }

                        if (optionAdapter.data.isNotEmpty() && mShowField != showField) {
                            mShowField = showField
                            for (i in optionAdapter.data.indices) {
                                (optionAdapter.data[i] as OptionalsBean).showField = showField
                                optionAdapter.notifyItemChanged(i, R.id.gain)
                            }
                        }
                    }
                }
            }
            2 -> {
                bindView.style.setImageResource(R.drawable.icon_option_chg_s)
                bindView.titleLayout0.visibility = GONE
                bindView.titleLayout1.visibility = GONE
                bindView.titleLayout2.visibility = VISIBLE
                bindView.titleLayout3.visibility = GONE
                bindView.titleLayout4.visibility = GONE

                // A sort field other than these three leaves all three icons as they were.
                val sort = UserSession.getOptionSortField()
                //涨跌幅 gain 涨跌额 chg
                when (sort) {
                    "latestPrice" -> {
                        bindView.zxjIcon2.setBackground(
                            when (UserSession.getOptionSort()) {
                                "DESC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                }
                                "ASC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                }
                                else -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                }
                            }
                        )

                        (bindView.zdeIcon2).setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                        bindView.zdfIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                    "gain" -> {
                        (bindView.zdfIcon2).setBackground(
                            when (UserSession.getOptionSort()) {
                                "DESC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                }
                                "ASC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                }
                                else -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                }
                            }
                        )

                        bindView.zxjIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                        bindView.zdeIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                    "chg" -> {
                        (bindView.zdeIcon2).setBackground(
                            when (UserSession.getOptionSort()) {
                                "DESC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                }
                                "ASC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                }
                                else -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                }
                            }
                        )

                        bindView.zxjIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                        bindView.zdfIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                }
            }
            // The title row shown here is the one touch scrolling uses when isShowSwitchButton is
            // set.
            3 -> {
                bindView.style.setImageResource(R.drawable.icon_option_all_s)
                bindView.titleLayout0.visibility = GONE
                bindView.titleLayout1.visibility = GONE
                bindView.titleLayout2.visibility = GONE
                bindView.titleLayout3.visibility = VISIBLE
                bindView.titleLayout4.visibility = GONE

                // Finds the icon whose tag equals the stored sort field. No match gives -1, which
                // refreshIcons turns into all default arrows.
                if (mLayouts.size == mIcons.size) {
                    val sortField = UserSession.getOptionSortField()
                    val index = run loop@{
                        mIcons.forEachIndexed { index, view ->
                            if (view.tag == sortField) {
                                return@loop index
                            }
                        }
                        return@loop -1
                    }

                    refreshIcons(index)
                    return
                }
            }
            // The title row shown here is the one touch scrolling uses when isShowSwitchButton is
            // not set.
            4 -> {
                bindView.style.setImageResource(R.drawable.icon_option_all_s)
                bindView.titleLayout0.visibility = GONE
                bindView.titleLayout1.visibility = GONE
                bindView.titleLayout2.visibility = GONE
                bindView.titleLayout3.visibility = GONE
                bindView.titleLayout4.visibility = VISIBLE

                if (mLayouts.size == mIcons.size) {
                    val sortField = UserSession.getOptionSortField()
                    val index = run loop@{
                        mIcons.forEachIndexed { index, view ->
                            if (view.tag == sortField) {
                                return@loop index
                            }
                        }
                        return@loop -1
                    }

                    refreshIcons(index)
                    return
                }
            }
            //默认
            else -> {
                // Any style outside 1 to 4, including 0, uses this default header.
                bindView.style.setImageResource(R.drawable.icon_option_default_s)
                bindView.titleLayout0.visibility = VISIBLE
                bindView.titleLayout1.visibility = GONE
                bindView.titleLayout2.visibility = GONE
                bindView.titleLayout3.visibility = GONE
                bindView.titleLayout4.visibility = GONE

                val sort = UserSession.getOptionSortField()
                //涨跌幅 gain 涨跌额 chg
                when (sort) {
                    "gain", "chg" -> {
                        bindView.zdfIcon0.setBackground(
                            when (UserSession.getOptionSort()) {
                                "DESC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                }
                                "ASC" -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                }
                                else -> {
                                    NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                }
                            }
                        )

                        bindView.zxjIcon0.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )

                        if (sort == "chg") {
                            bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                        } else {
                            bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zdf)
                        }
                        UserSession.setOptionShowField(sort)

                        if (optionAdapter.data.isNotEmpty() && mShowField != sort) {
                            mShowField = sort
                            for (i in optionAdapter.data.indices) {
                                (optionAdapter.data[i] as OptionalsBean).showField = sort
                                optionAdapter.notifyItemChanged(i, R.id.gain)
                            }
                        }
                    }
                    else -> {
                        bindView.zxjIcon0.setBackground(
                            if (sort == "latestPrice") {
                                when (UserSession.getOptionSort()) {
                                    "DESC" -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                                    }
                                    "ASC" -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                                    }
                                    else -> {
                                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                                    }
                                }
                            } else {
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            }
                        )

                        bindView.zdfIcon0.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )

                        val showField = UserSession.getOptionShowField()
                        if (showField == "chg") {
                            bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zde)
                        } else {
                            bindView.zdfText0.text = NumberUtils.getStringSafe(context, R.string.s_zdf)
                        }

                        if (optionAdapter.data.isNotEmpty() && mShowField != showField) {
                            mShowField = showField
                            for (i in optionAdapter.data.indices) {
                                (optionAdapter.data[i] as OptionalsBean).showField = showField
                                optionAdapter.notifyItemChanged(i, R.id.gain)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives horizontal scrolling while the scrolling title row is shown, and always passes the
     * event on to super afterwards so children still get their touches. mStartX and mStartY come
     * from onInterceptTouchEvent, which super calls on ACTION_DOWN, so the MOVE branch depends on
     * that earlier DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = if (isShowSwitchButton) bindView.titleLayout3 else bindView.titleLayout4
        if (view.isShown && mLayouts.size == mIcons.size) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hadMove = false

                    mFlingTime = 0

                    // Gesture start, for the fling speed.
                    downTime = System.currentTimeMillis()

                    mRawX = ev.rawX.toInt()

                    mRawY = ev.rawY.toInt()

                    // Touches to the right of leftLayout's width scroll the columns, so the parent
                    // is asked not to intercept. Touches on the left part leave the parent free.
                    if (mRawX > bindView.leftLayout.width) {
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        val disX = abs(ev.x - mStartX).toInt()
                        val disY = abs(ev.y - mStartY).toInt()

                        // Needs more than 30 px of horizontal travel since DOWN, and more
                        // horizontal than vertical travel.
                        if (disX > 30 && disX > disY) {
                            //向左滑动，位移量为正
                            if (mRawX - ev.rawX > 30) {
                                // At either end, moving further the same way hands the gesture
                                // back to the parent so an outer scroller can take it; the local
                                // drag still runs for this event.
                                if (mMoveOffsetX >= getMaxWidth() - view.width) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else if (ev.rawX - mRawX > 30 && mMoveOffsetX <= 0) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }

                            hadMove = true

                            // Offset is down X minus current X plus the committed offset. Example:
                            // committed 100, down at 500 and finger at 420 gives 180, which is
                            // then clamped to 0..total width minus row width.
                            mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                            if (mMoveOffsetX < 0) {
                                mMoveOffsetX = 0
                            }

                            if (view.width + mMoveOffsetX > getMaxWidth()) {
                                mMoveOffsetX = getMaxWidth() - view.width
                            }
                            view.scrollTo(mMoveOffsetX, 0)

                            // Moved row views follow the title row, so cells stay under their
                            // headers.
                            mMoveViewList?.apply {
                                for (i in 0 until size) {
                                    get(i).scrollTo(mMoveOffsetX, 0)
                                }
                            }
                        }
                    }
                }

                // When an ancestor takes over, the offset reached is committed without a fling.
                MotionEvent.ACTION_CANCEL -> {
                    if (hadMove) {
                        mFixX = mMoveOffsetX
                        if (isShowSwitchButton) {
                            optionAdapter.getScrollProvider().setScrollX(mFixX)
                        } else {
                            optionAdapter.getScrollBiddingProvider().setScrollX(mFixX)
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val duration = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        // Positive after a leftward swipe, so the fling keeps moving the way the
                        // finger did.
                        mFlingX = mRawX - ev.rawX

                        mFixX = mMoveOffsetX

                        if (isShowSwitchButton) {
                            optionAdapter.getScrollProvider().setScrollX(mFixX)
                        } else {
                            optionAdapter.getScrollBiddingProvider().setScrollX(mFixX)
                        }

                        // A fling starts only above 0.5 px/ms. Example: 300 px in 200 ms gives
                        // 1.5, a budget of 1500 ms and a first step of 10 × 1.96 × 1.44 ≈ 28 px.
                        mFlingRate = (abs(mFlingX) / duration)
                        if (mFlingRate > 0.5) {
                            mFlingS = 1f
                            mFlingTime = (mFlingRate * 1000).toLong()

                            scrollFling()
                        }
                    }
                }
            }
        } else {
            // Reached on every event while the scrolling title row is hidden, as well as on a size
            // mismatch.
            LogUtils.log("-----error index of icons with layouts")
        }

        // The event always reaches super, whichever branch ran.
        return super.dispatchTouchEvent((ev))
    }

    /**
     * Advances the sort on the column at position and repaints the arrows. A new column starts at
     * DESC, then DESC goes to ASC and ASC to no direction, with the field kept. Example: column 2
     * at ASC tapped again clears the direction and shows the default arrow; tapping column 4 then
     * stores its tag and DESC. A null tag stores an empty field, and sortOption is not called
     * here.
     */
    fun initCurrent(position: Int) {
        if (position < mIcons.size) {
            for (i in mIcons.indices) {

                when (position) {
                    i -> {
                        if (UserSession.getOptionSortField() != mIcons[i].tag) {
                            UserSession.setOptionSortField(mIcons[i].tag?.toString() ?: "")
                            UserSession.setOptionSort("")
                        }
                        when (UserSession.getOptionSort()) {
                            "ASC" -> {
                                UserSession.setOptionSort("")

                                mIcons[i]
                                    .setBackground(NumberUtils.getDrawableCompat(context, R.drawable.icon_moren))
                            }
                            "DESC" -> {
                                UserSession.setOptionSort("ASC")

                                mIcons[i]
                                    .setBackground(NumberUtils.getDrawableCompat(context, R.drawable.icon_shang))
                            }
                            else -> {
                                UserSession.setOptionSort("DESC")

                                mIcons[i]
                                    .setBackground(NumberUtils.getDrawableCompat(context, R.drawable.icon_xia))
                            }
                        }
                    }

                    else -> {
                        mIcons[i]
                            .setBackground(NumberUtils.getDrawableCompat(context, R.drawable.icon_moren))
                    }
                }
            }
        }
    }

    /**
     * Shows the header and list and hides the grid. Wiring runs only while the list lacks an
     * OptionCustomAdapter, so repeated calls add no duplicate listeners.
     */
    fun initOption() {
        if (bindView.optionRecyclerView.adapter == null || (bindView.optionRecyclerView.adapter !is OptionCustomAdapter)) {
            val linearLayoutManager = LinearLayoutManager(context)

            bindView.optionRecyclerView.removeItemDecoration(mOptionRecommendDecoration)
            bindView.optionRecyclerView.layoutManager = linearLayoutManager
            bindView.optionRecyclerView.adapter = optionAdapter
            // Must be set for drags and flings to move row views; the provider is the same one
            // that receives setScrollX.
            mMoveViewList =
                if (isShowSwitchButton) optionAdapter.getScrollProvider().getMovedViews() else optionAdapter.getScrollBiddingProvider().getMovedViews()

            // Forwards the list's scroll state and visible range to the callback.
            bindView.optionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    onCallback?.returnScrollState(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onCallback?.returnFirstAndLastPosition(
                        linearLayoutManager.findFirstVisibleItemPosition(),
                        linearLayoutManager.findLastVisibleItemPosition(),
                    )
                }
            })

            // After each layout, a fully visible last item tells the load-more module there is
            // nothing more, and the listener stays. Once the list overflows the screen, the
            // listener removes itself. Example: an empty list reports -1 against itemCount − 1 =
            // -1, so loadMoreEnd runs.
            bindView.optionRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        < optionAdapter.itemCount - 1
                    ) {
                        bindView.optionRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        optionAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })
        }

        bindView.headerLayout.visibility = VISIBLE
        bindView.optionRecyclerView.visibility = VISIBLE
        bindView.recommendRecyclerView.visibility = GONE
    }

    /**
     * Shows the grid and hides header and list. Setup runs only while the grid lacks an
     * OptionRecommendAdapter, so the decoration is added once.
     */
    fun initRecommend() {
        if (bindView.recommendRecyclerView.adapter == null || (bindView.recommendRecyclerView.adapter !is OptionRecommendAdapter)) {
            bindView.recommendRecyclerView.layoutManager = GridLayoutManager(context, 2)
            bindView.recommendRecyclerView.addItemDecoration(mOptionRecommendDecoration)
            bindView.recommendRecyclerView.adapter = optionRecommendAdapter
        }

        bindView.headerLayout.visibility = GONE
        bindView.optionRecyclerView.visibility = GONE
        bindView.recommendRecyclerView.visibility = VISIBLE
    }

    /**
     * True once any adapter is set on the main list, whatever its type.
     */
    fun isBindAdapter(): Boolean {
        return bindView.optionRecyclerView.adapter != null
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.hp -> {
                onCallback?.switchLand()
            }

            R.id.style -> {
                mOptionStylePopWindow.linkTo(bindView.leftLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                    .showPopupWindow(bindView.leftLayout)
                mOptionStylePopWindow.refreshStyleIcons()
            }

            // Each edit button closes the popup first, then passes the id stored by the long-click
            // listener.
            R.id.delete_option -> {
                mEditPopWindow.dismiss()
                onCallback?.deleteOption(mEditPopWindow.text)
            }

            R.id.top_option -> {
                mEditPopWindow.dismiss()
                onCallback?.pinOption(mEditPopWindow.text)
            }

            R.id.bottom_option -> {
                mEditPopWindow.dismiss()
                onCallback?.moveToEnd(mEditPopWindow.text)
            }

            R.id.edit_option -> {
                mEditPopWindow.dismiss()
                onCallback?.editOption(mEditPopWindow.text)
            }

            // The direction cycles from none to DESC, DESC to ASC, and ASC to none, which also
            // clears the field. When another column holds the sort, a tap here starts again at
            // DESC.
            R.id.zxj_layout0 -> {
                if (UserSession.getOptionSortField() != "latestPrice") {
                    bindView.zdfIcon0
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                }

                when (if (UserSession.getOptionSortField() == "latestPrice") UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zxjIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                            )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                            )
                    }
                }

                onCallback?.sortOption()
            }

            // This column sorts by whichever field is currently shown, gain or chg, so after a
            // show-field switch the same header cycles a different field. Example: with show chg
            // and sort latestPrice DESC, a tap gives sort chg DESC and resets the price arrow.
            R.id.zdf_layout0 -> {
                if (UserSession.getOptionSortField() != UserSession.getOptionShowField()) {
                    bindView.zxjIcon0
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                }

                when (if (UserSession.getOptionSortField() == UserSession.getOptionShowField()) UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zdfIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField(UserSession.getOptionShowField())

                        bindView.zdfIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                            )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField(UserSession.getOptionShowField())

                        bindView.zdfIcon0
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                            )
                    }
                }

                onCallback?.sortOption()
            }

            // Same cycle as zxj_layout0, for the style 1 header.
            R.id.zxj_layout1 -> {
                if (UserSession.getOptionSortField() != "latestPrice") {
                    bindView.zdfIcon1
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                }

                when (if (UserSession.getOptionSortField() == "latestPrice") UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zxjIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                            )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                            )
                    }
                }

                onCallback?.sortOption()
            }

            // Same cycle as zdf_layout0, for the style 1 header.
            R.id.zdf_layout1 -> {
                if (UserSession.getOptionSortField() != UserSession.getOptionShowField()) {
                    bindView.zxjIcon1
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                }

                when (if (UserSession.getOptionSortField() == UserSession.getOptionShowField()) UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zdfIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                            )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField(UserSession.getOptionShowField())

                        bindView.zdfIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                            )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField(UserSession.getOptionShowField())

                        bindView.zdfIcon1
                            .setBackground(
                                NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                            )
                    }
                }

                onCallback?.sortOption()
            }

            // Style 2 has three columns, so moving the sort here resets both other arrows.
            R.id.zxj_layout2 -> {
                if (UserSession.getOptionSortField() != "latestPrice") {
                    bindView.zdfIcon2
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    bindView.zdeIcon2
                        .setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                }

                when (if (UserSession.getOptionSortField() == "latestPrice") UserSession.getOptionSort() else "") {

                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zxjIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }

                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                        )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField("latestPrice")

                        bindView.zxjIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                        )
                    }
                }

                onCallback?.sortOption()
            }

            // Fixed to gain, independent of the show field.
            R.id.zdf_layout2 -> {
                if (UserSession.getOptionSortField() != "gain") {
                    bindView.zxjIcon2.setBackground(
                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                    )
                    bindView.zdeIcon2.setBackground(
                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                    )
                }

                when (if (UserSession.getOptionSortField() == "gain") UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zdfIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField("gain")

                        bindView.zdfIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                        )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField("gain")

                        bindView.zdfIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                        )
                    }
                }

                onCallback?.sortOption()
            }

            // Fixed to chg, independent of the show field.
            R.id.zde_layout2 -> {
                if (UserSession.getOptionSortField() != "chg") {
                    bindView.zxjIcon2.setBackground(
                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                    )
                    bindView.zdfIcon2.setBackground(
                        NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                    )
                }

                when (if (UserSession.getOptionSortField() == "chg") UserSession.getOptionSort() else "") {
                    "ASC" -> {
                        UserSession.setOptionSort("")
                        UserSession.setOptionSortField("")

                        bindView.zdeIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_moren)
                        )
                    }
                    "DESC" -> {
                        UserSession.setOptionSort("ASC")
                        UserSession.setOptionSortField("chg")

                        bindView.zdeIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_shang)
                        )
                    }
                    else -> {
                        UserSession.setOptionSort("DESC")
                        UserSession.setOptionSortField("chg")

                        bindView.zdeIcon2.setBackground(
                            NumberUtils.getDrawableCompat(context, R.drawable.icon_xia)
                        )
                    }
                }

                onCallback?.sortOption()
            }
        }
    }

    /**
     * Drops pending fling ticks, so none run after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        weakHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Takes the gesture from children only while the scrolling title row is shown and a move
     * passes the threshold. Example: 40 px across and 10 px down intercepts; 25 px across does
     * not.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val view = if (isShowSwitchButton) bindView.titleLayout3 else bindView.titleLayout4
        return if (view.isShown) {
            val intercept: Boolean
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any running fling.
                    weakHandler?.removeCallbacksAndMessages(null)

                    // Start point that both touch methods measure the threshold from.
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                    intercept = super.onInterceptTouchEvent(ev)
                }

                MotionEvent.ACTION_MOVE -> {
                    val disX = abs(ev.x - mStartX).toInt()
                    val disY = abs(ev.y - mStartY).toInt()
                    intercept = disX > 30 && (disX > disY)
                }
                else -> {
                    intercept = super.onInterceptTouchEvent(ev)
                }
            }
            intercept
        } else {
            // With the title row hidden, children always get the touch.
            false
        }
    }

    /**
     * Same effect as assigning onCallback directly.
     */
    fun setOnCallBack(onCallback: OnCallback) {
        this.onCallback = onCallback
    }

    /**
     * deleteOption, pinOption, moveToEnd and editOption get the id stored from the long-pressed
     * row. onClick gets a title column and its index. sortOption follows each stored sort change,
     * and the two return methods mirror the main list's scroll listener.
     */
    interface OnCallback {
        fun addOption()
        fun deleteOption(optionId: String?)
        fun pinOption(optionId: String?)
        fun moveToEnd(optionId: String?)
        fun editOption(optionId: String?)
        fun onClick(v: View, position: Int)
        /**
         * Called with gain or chg after a gain toggle that did not also move the sort field.
         */
        fun switchChg(showField: String)
        fun returnFirstAndLastPosition(firstVisiblePosition: Int, lastVisiblePosition: Int)
        fun returnScrollState(scrollState: Int)
        fun sortOption()
        /**
         * Called from the hp button.
         */
        fun switchLand()
        /**
         * Receives the type picked in the style popup.
         */
        fun switchOptionStyle(type: Int)
    }
}
