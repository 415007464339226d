/*
 * Shows the pop_currencycenter layout as a popup that scales out of and back into its centre over
 * 300 ms. The constructor sets the layout, and onViewCreated, which the base calls with that
 * inflated view, wires the cancel view to dismiss. Callers fill or recolour its text views through
 * the chained setters.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;

public class CurrencyCenterPopWindow extends BasePopupWindow {
    public CurrencyCenterPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_currencycenter);
    }

    public CurrencyCenterPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public CurrencyCenterPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // The layout must hold a view with id cancel, or findViewById returns null and this line
        // throws. A tap goes through the same dismiss as a programmatic close, so the shrink
        // animation still plays.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
    }

    /*popupwindow 关闭动画: 缩小到0*/
    @Override
    protected Animation onCreateDismissAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    /*popupwindow 显示动画: 从0到正常大小*/
    @Override
    protected Animation onCreateShowAnimation() {

        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}
