/*
 * Builds a header of seven tappable column titles above a RecyclerView whose rows slide sideways
 * together with those titles. Tapping a column resets the other six icons to icon_moren and
 * reports the tapped icon with its 1-based position to the registered OnClickListenerRv. A
 * horizontal drag of more than 30 pixels is taken from the children. The resulting offset is
 * applied with scrollTo to the title strip and to every view the adapter returns from
 * getMoveLayouts. On release the offset is kept in mFixX and passed to the adapter through
 * setFixX, so the next drag starts where the last one ended.
 */
package views;

import adapter.RqZBzfbAdapter;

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

public class RqRv extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private RecyclerView mRv;
    private LinearLayout mRightTitleLayout;

    private LinearLayout mZxjLayout;
    private LinearLayout mGainLayout;
    private LinearLayout mZdbzjl_layout;
    private LinearLayout mWcbzjl_layout;
    private LinearLayout mGybzjl_layout;
    private LinearLayout mMkfl_layout;
    private LinearLayout mMkcsy_layout;
    private ImageView mZxj_icon;
    private ImageView mGain_icon;
    private ImageView mZdbzjl_icon;
    private ImageView mWcbzjl_icon;
    private ImageView mGybzjl_icon;
    private ImageView mMkfl_icon;
    private ImageView mMkcsy_icon;

    /**
     * Held as Object. Only an RqZBzfbAdapter is attached to the list, and onTouchEvent casts to
     * that type on ACTION_UP, so one must be set before a drag ends.
     */
    private Object mAdapter;

    public RqRv(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public RqRv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * Each field is looked up by id in the inflated rqrv_header, and the listeners set at the end
     * need all seven column layouts to be present.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.rqrv_header, this);
        mRv = findViewById(R.id.rv1);
        mRightTitleLayout = findViewById(R.id.right_title_layout);
        mZxjLayout = findViewById(R.id.zxj_layout);
        mGainLayout = findViewById(R.id.gain_layout);
        mZdbzjl_layout = findViewById(R.id.zdbzjl_layout);
        mWcbzjl_layout = findViewById(R.id.wcbzjl_layout);
        mGybzjl_layout = findViewById(R.id.gybzjl_layout);
        mMkfl_layout = findViewById(R.id.mkfl_layout);
        mMkcsy_layout = findViewById(R.id.mkcsy_layout);
        mZxj_icon = findViewById(R.id.zxj_icon);
        mGain_icon = findViewById(R.id.gain_icon);
        mZdbzjl_icon = findViewById(R.id.zdbzjl_icon);
        mWcbzjl_icon = findViewById(R.id.wcbzjl_icon);
        mGybzjl_icon = findViewById(R.id.gybzjl_icon);
        mMkfl_icon = findViewById(R.id.mkfl_icon);
        mMkcsy_icon = findViewById(R.id.mkcsy_icon);
        // The list scrolls vertically through this manager; sideways movement of rows comes only
        // from scrollTo in onTouchEvent.
        mRv.setLayoutManager(new LinearLayoutManager(context));

        mZxjLayout.setOnClickListener(this);
        mGainLayout.setOnClickListener(this);
        mZdbzjl_layout.setOnClickListener(this);
        mWcbzjl_layout.setOnClickListener(this);
        mGybzjl_layout.setOnClickListener(this);
        mMkfl_layout.setOnClickListener(this);
        mMkcsy_layout.setOnClickListener(this);
    }


    /**
     * With no listener registered a tap changes nothing. Otherwise every column but the tapped one
     * is reset, and the tapped icon is left for the listener to set.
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
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    // Positions run 1 to 7 from zxj_layout to mkcsy_layout, in the order the cases
                    // are written.
                    mOnClickListenerRv.onClick(mZxj_icon, 1);
                }
                break;
            case R.id.gain_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mGain_icon, 2);
                }
                break;
            case R.id.zdbzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mZdbzjl_icon, 3);
                }
                break;
            case R.id.wcbzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mWcbzjl_icon, 4);
                }
                break;
            case R.id.gybzjl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mGybzjl_icon, 5);
                }
                break;
            case R.id.mkfl_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkcsy_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mMkfl_icon, 6);
                }
                break;
            case R.id.mkcsy_layout:
                if (mOnClickListenerRv != null) {
                    mZxj_icon.setImageResource(R.drawable.icon_moren);
                    mGain_icon.setImageResource(R.drawable.icon_moren);
                    mZdbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mWcbzjl_icon.setImageResource(R.drawable.icon_moren);
                    mGybzjl_icon.setImageResource(R.drawable.icon_moren);
                    mMkfl_icon.setImageResource(R.drawable.icon_moren);
                    mOnClickListenerRv.onClick(mMkcsy_icon, 7);
                }
                break;
        }
    }

    /**
     * Set only in onInterceptTouchEvent on ACTION_DOWN, and used by onTouchEvent as the reference
     * for every move.
     */
    private float mStartX = 0;

    /**
     * 用于滑动
     */
    private ArrayList<View> mMoveViewList = new ArrayList<>();
    private int mPointerId;
    /**
     * Horizontal travel in pixels that a move must exceed before this view takes the gesture from
     * its children.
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
                // After the start point is recorded, ACTION_DOWN goes to the default handling, so
                // children still receive the press.
                mStartX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dex = (int) Math.abs(ev.getX() - mStartX);
                // Returning true cancels the child's gesture and routes later events to
                // onTouchEvent. A move of 30 horizontal pixels or less stays with the children,
                // for example while the RecyclerView scrolls vertically.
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
     * Offset last applied with scrollTo during the current drag.
     */
    private int mMoveOffsetX = 0;
    /**
     * Base offset carried between drags; each new drag adds its own travel to it.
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
                // Claiming ACTION_DOWN here keeps the rest of a gesture that began where no child
                // consumed the touch.
                mPointerId = ev.getPointerId(0);
                return true; //don't call super
            case MotionEvent.ACTION_MOVE:
                int dex = (int) Math.abs(ev.getX() - mStartX);
                // Same 30 pixel threshold as interception, so small jitters do not move the
                // columns.
                if (dex > 30) {
                    // Dragging left grows the offset. With mStartX 500, the finger at 400 and
                    // mFixX 50, the offset is 500 - 400 + 50 = 150. With columns 200 wide and a
                    // 600 wide title strip, the cap is 200 * 7 - 600 = 800, where the last
                    // column's right edge meets the strip's right edge.
                    mMoveOffsetX = (int) (mStartX - ev.getX() + mFixX);
                    // keep the offset between 0 and the width of the seven columns
                    if (mMoveOffsetX < 0) {
                        mMoveOffsetX = 0;
                    } else if (mRightTitleLayout.getWidth() + mMoveOffsetX > mZxjLayout.getWidth() * 7) {
                        mMoveOffsetX = mZxjLayout.getWidth() * 7 - mRightTitleLayout.getWidth();
                    }
                    // The title strip and every row layout get the same offset, so column headers
                    // and cells stay lined up.
                    mRightTitleLayout.scrollTo(mMoveOffsetX, 0);
                    // The list is read on each move, so rows the adapter adds or removes are
                    // covered from the next move on.
                    if (mMoveViewList != null) {
                        for (int i = 0; i < mMoveViewList.size(); i++) {
                            mMoveViewList.get(i).scrollTo(mMoveOffsetX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Stores the released offset as the base for the next drag and passes it on
                // through setFixX.
                mFixX = mMoveOffsetX;
                //tell the adapter
                ((RqZBzfbAdapter) mAdapter).setFixX(mFixX);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Accepts any object. Anything other than an RqZBzfbAdapter is kept in mAdapter but is not
     * attached to the list or asked for move layouts. Null leaves the current list adapter and
     * move layouts in place.
     */
    public void setAdapter(Object adapter) {
        mAdapter = adapter;
        if (mAdapter != null && mAdapter instanceof RqZBzfbAdapter) {
            mRv.setAdapter((RqZBzfbAdapter) mAdapter);
            //直接拿到，每次删除，更新都立马有效
            mMoveViewList = ((RqZBzfbAdapter) mAdapter).getMoveLayouts();
        }
    }


    /**
     * Column tap callback: view is the tapped column's icon and pos is its 1-based index.
     */
    public interface OnClickListenerRv {
        void onClick(ImageView view, int pos);
    }

    /**
     * Null until setOnClickListenerRv is called; while it is null, onClick ignores taps.
     */
    public OnClickListenerRv mOnClickListenerRv;

    public void setOnClickListenerRv(OnClickListenerRv onClickListenerRv) {
        mOnClickListenerRv = onClickListenerRv;
    }
}
