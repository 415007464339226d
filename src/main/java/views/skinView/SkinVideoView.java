/*
 * Video view whose background is the current skin's bg_1314 color. That color is fetched again
 * every time applySkin runs, including once in the constructor. The view sizes itself to the space
 * its parent offers and ignores the video's dimensions.
 */
package views.skinView;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;

import com.link_wh.R;

import skin.support.widget.SkinCompatSupportable;

import utils.NumberUtils;

/**
 * 此类用于根据皮肤设置 VideoView 的背景色
 */
public class SkinVideoView extends VideoView implements SkinCompatSupportable {
    private final Context mContext;

    public SkinVideoView(Context context) {
        this(context, null);
    }

    public SkinVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        applySkin();
    }

    @Override
    public void applySkin() {
        setBackgroundColor(NumberUtils.getSkinColor(mContext, R.color.bg_1314));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a wanted size of 0 returns the spec size for EXACTLY and AT_MOST,
        // and 0 for UNSPECIFIED. For example, an AT_MOST 1080 width gives 1080.
        int width = View.getDefaultSize(0, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener);
    }

}
