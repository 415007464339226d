package views.chart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import manager.KLineDataManage;

/**
 * Base of the stock chart views: the orientation and price precision the charts are drawn with,
 * a paint for measuring label text, and the pulse animation on the latest point.
 */
public class BaseView extends FrameLayout {

    protected boolean landscape;
    protected int precision = 2;
    /** Text measured with it is in dp; callers convert the width to pixels. */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected OnHighlightValueSelectedListener mHighlightValueSelectedListener;
    private AnimatorSet heartbeat;

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(10f);
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Pulses the view (grows and fades, then again) until releaseAnim. A null view is ignored.
     */
    protected void playHeartbeatAnimation(View view) {
        if (view == null) {
            return;
        }
        releaseAnim();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.5f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        heartbeat = new AnimatorSet();
        heartbeat.setDuration(1200);
        heartbeat.playTogether(scaleX, scaleY, alpha);
        heartbeat.start();
    }

    protected void releaseAnim() {
        if (heartbeat != null) {
            heartbeat.cancel();
            heartbeat = null;
        }
    }

    public interface OnHighlightValueSelectedListener {
        void onKHighlightValueListener(KLineDataManage data, int index, boolean isSelect);
    }
}
