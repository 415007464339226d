/*
 * A popup built from R.layout.pop_bjr that grows out of its centre when shown and shrinks back
 * into it when dismissed, each over 300 ms.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Explains an IPO figure: the caller fills R.id.title and R.id.content, then shows it centred.
 */
public class BJrPopWindow extends BasePopupWindow {
    public BJrPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_bjr);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Both scales pivot on the point half way across and down the popup itself, so it
        // collapses into its middle rather than a corner.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}
