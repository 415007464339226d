/*
 * Builds a header of five tappable column titles above a RecyclerView whose rows slide sideways in
 * step with the titles. A tap resets the other four icons to icon_moren and hands the tapped icon,
 * with its position from 1 to 5, to OnClickListenerRv. Horizontal drags past 30 pixels are taken
 * from the children and turned into one scroll offset. That offset is applied to the title strip
 * and to every layout from RzZBzfbAdapter.getMoveLayouts. On release it becomes the base for the
 * next drag and is passed to the adapter.
 */
package views;

import adapter.RzZBzfbAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.link_wh.R;

import java.util.ArrayList;

public class RzRv extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private RecyclerView mRv;
    private LinearLayout mRightTitleLayout;

    private LinearLayout mZxjLayout;
    private LinearLayout mGainLayout;
    private LinearLayout mZdbzjl_layout;
    private LinearLayout mWcbzjl_layout;
    private LinearLayout mGybzjl_layout;
    private ImageView mZxj_icon;
    private ImageView mGain_icon;
    private ImageView mZdbzjl_icon;
    private ImageView mWcbzjl_icon;
    private ImageView mGybzjl_icon;

    /**
     * Only an RzZBzfbAdapter is attached or asked for move layouts, and ACTION_UP in onTouchEvent
     * casts to that type, so a drag must not end before such an adapter is set.
     */
    private Object mAdapter;

    public RzRv(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public RzRv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * Each field comes from the inflated rzrv_header by id, and the click wiring at the end needs
     * all five column layouts to be present.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.rzrv_header, this);
        mRv = findViewById(R.id.rv1);
        mRightTitleLayout = findViewById(R.id.right_title_layout);
        mZxjLayout = findViewById(R.id.zxj_layout);
        mGainLayout = findViewById(R.id.gain_layout);
        mZdbzjl_layout = findViewById(R.id.zdbzjl_layout);
        mWcbzjl_layout = findViewById(R.id.wcbzjl_layout);
        mGybzjl_layout = findViewById(R.id.gybzjl_layout);
        mZxj_icon = findViewById(R.id.zxj_icon);
        mGain_icon = findViewById(R.id.gain_icon);
        mZdbzjl_icon = findViewById(R.id.zdbzjl_icon);
        mWcbzjl_icon = findViewById(R.id.wcbzjl_icon);
        mGybzjl_icon = findViewById(R.id.gybzjl_icon);
        mRv.setLayoutManager(new LinearLayoutManager(context));

        mZxjLayout.setOnClickListener(this);
        mGainLayout.setOnClickListener(this);
        mZdbzjl_layout.setOnClickListener(this);
        mWcbzjl_layout.setOnClickListener(this);
        mGybzjl_layout.setOnClickListener(this);
    }


    /**
     * With no listener registered a tap changes no icon. Otherwise every column but the tapped one
     * is reset, and the tapped icon is left to the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zxj_layout:
                if (mOnClickListenerRv != null) {
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    // Positions 1 to 5 follow the case order from zxj_layout to gybzjl_layout.
                    mOnClickListenerRv.onClick(mZxj_icon, 1);
                }
                break;
            case R.id.gain_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mGain_icon, 2);
                }
                break;
            case R.id.zdbzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mZdbzjl_icon, 3);
                }
                break;
            case R.id.wcbzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mWcbzjl_icon, 4);
                }
                break;
            case R.id.gybzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mGybzjl_icon, 5);
                }
                break;
        }
    }

    /**
     * Press position of the current gesture, set only while deciding interception, and the
     * reference for every move in onTouchEvent.
     */
    private float mStartX = 0;

    /**
     * 用于滑动
     */
    private ArrayList<View> mMoveViewList = new ArrayList<>();
    private int mPointerId;
    /**
     * Horizontal pixels a move must exceed before the columns start to slide.
     */
    private int mTriggerMoveDis = 30;

    /**
     * 是否拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //true：自己动
        //false：同步动，事件传递给子view，子view也必须是可滚动的view
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dex = (int) Math.abs(ev.getX() - mStartX);
                // Past 30 horizontal pixels the gesture is taken from the children and later
                // events go to onTouchEvent. Shorter moves, such as vertical list scrolling, reach
                // the children.
                if (dex > mTriggerMoveDis) {
                    //自己处理
                    return true;
                } else {
                    //传递下去
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Offset last passed to scrollTo in the current drag.
     */
    private int mMoveOffsetX = 0;
    /**
     * Offset kept between drags, so a new drag continues from where the last one ended.
     */
    private int mFixX = 0;

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN keeps the rest of a gesture that no child consumed.
                mPointerId = ev.getPointerId(0);
                return true; //don't call super
            case MotionEvent.ACTION_MOVE:
                int dex = (int) Math.abs(ev.getX() - mStartX);
                if (dex > 30) {
                    // Example: mStartX 300, the finger at 380 and mFixX 120 give 300 - 380 + 120 =
                    // 40, a move right by 80 pixels. With columns 150 wide and a 450 wide strip,
                    // the cap is 150 * 5 - 450 = 300.
                    mMoveOffsetX = (int) (mStartX - ev.getX() + mFixX);
                    // keep the offset between 0 and the width of the five columns
                    if (mMoveOffsetX < 0) {
                        mMoveOffsetX = 0;
                    } else if (mRightTitleLayout.getWidth() + mMoveOffsetX > mZxjLayout.getWidth() * 5) {
                        mMoveOffsetX = mZxjLayout.getWidth() * 5 - mRightTitleLayout.getWidth();
                    }
                    // Header and row layouts get the same offset, which keeps cells under their
                    // column titles.
                    mRightTitleLayout.scrollTo(mMoveOffsetX, 0);
                    if (mMoveViewList != null) {
                        // The list is read at each move, so rows added to it since the last move
                        // scroll too.
                        for (int i = 0; i < mMoveViewList.size(); i++) {
                            mMoveViewList.get(i).scrollTo(mMoveOffsetX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The released offset becomes the base for the next drag.
                mFixX = mMoveOffsetX;
                //tell the adapter
                ((RzZBzfbAdapter) mAdapter).setFixX(mFixX);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Objects of another type are stored but not attached. Null leaves the current list adapter
     * and move layouts in place.
     */
    public void setAdapter(Object adapter) {
        mAdapter = adapter;
        if (mAdapter != null && mAdapter instanceof RzZBzfbAdapter) {
            mRv.setAdapter((RzZBzfbAdapter) mAdapter);
            //直接拿到，每次删除，更新都立马有效
            mMoveViewList = ((RzZBzfbAdapter) mAdapter).getMoveLayouts();
        }
    }


    /**
     * Column tap callback: the tapped column's icon and its 1-based position.
     */
    public interface OnClickListenerRv {
        void onClick(ImageView view, int pos);
    }

    /**
     * Null until it is set; taps are ignored while it is null.
     */
    public OnClickListenerRv mOnClickListenerRv;

    public void setOnClickListenerRv(OnClickListenerRv onClickListenerRv) {
        mOnClickListenerRv = onClickListenerRv;
    }
}
