package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Warns that an order price is out of range: the caller puts the warning in R.id.content and wires
 * R.id.rrtj (submit anyway) and R.id.cancel.
 */
public class JyPricePopWindow extends BasePopupWindow {
    public JyPricePopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_jy_price);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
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
